/*
 * Base type for the activity_main binding. It holds the nested home top bar binding and the
 * fragment frame, and offers the static inflate and bind entry points. The overloads without a
 * component hand DataBindingUtil's default component to the component-taking versions. The data
 * binding library picks the concrete subclass for this layout, which fills both fields through the
 * protected constructor.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

/**
 * Binding for activity_main: the home top bar and the frame that holds the fragment. It has no
 * variables, only views with ids.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final ViewHomepageTopBinding includeHomepageTop;

  /**
   * The frame the fragment is placed in. It is final and set once from the layout's views.
   */
  @NonNull
  public final FrameLayout navHostFragment;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomepageTopBinding includeHomepageTop, FrameLayout navHostFragment) {
    // ViewDataBinding is set up with the root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHomepageTop = includeHomepageTop;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Attaches to a root view inflated elsewhere, for example by setContentView, instead of
   * inflating again.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
