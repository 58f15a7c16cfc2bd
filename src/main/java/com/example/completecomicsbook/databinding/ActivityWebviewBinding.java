/*
 * Gives typed access to the two id views of the web-view screen: the binding of the included top
 * bar and the WebView. The binding is built through static inflate and bind overloads keyed on
 * R.layout.activity_webview. The class declares no variables or setters, so a binding of this type
 * only holds views.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

/**
 * Binding for activity_webview: the top bar and the web view. It has no variables, only views
 * with ids.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * The binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final ViewActivityTopBinding includeWebViewTop;

  @NonNull
  public final WebView wvWebView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewActivityTopBinding includeWebViewTop, WebView wvWebView) {
    // _localFieldCount is forwarded unchanged, and both views are stored once the base class is
    // set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeWebViewTop = includeWebViewTop;
    this.wvWebView = wvWebView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and forward to
    // their deprecated counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // bind wraps a root that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_webview layout.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
