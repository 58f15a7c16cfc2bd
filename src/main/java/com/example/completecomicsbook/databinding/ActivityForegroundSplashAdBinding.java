/*
 * Base type for the activity_foreground_splash_ad binding. It holds only the ad frame and offers
 * ways to inflate the layout or attach to one already inflated. The overloads without a component
 * pass DataBindingUtil's default component on to the component-taking versions. The data binding
 * library picks the concrete subclass for this layout, which fills the frame through the protected
 * constructor.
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
 * Binding for activity_foreground_splash_ad. It has no variables, only the frame the splash ad
 * is shown in.
 */
public abstract class ActivityForegroundSplashAdBinding extends ViewDataBinding {
  /**
   * Final, and filled once by the subclass from the layout's views, so it stays tied to this
   * inflated view tree.
   */
  @NonNull
  public final FrameLayout flForegroundSplashAd;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityForegroundSplashAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flForegroundSplashAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flForegroundSplashAd = flForegroundSplashAd;
  }

  @NonNull
  public static ActivityForegroundSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default component, which is null unless one was set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForegroundSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityForegroundSplashAdBinding>inflateInternal(inflater, R.layout.activity_foreground_splash_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForegroundSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForegroundSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityForegroundSplashAdBinding>inflateInternal(inflater, R.layout.activity_foreground_splash_ad, null, false, component);
  }

  /**
   * Attaches to a root that was inflated elsewhere instead of inflating a new one.
   */
  public static ActivityForegroundSplashAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForegroundSplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_foreground_splash_ad layout.
    return (ActivityForegroundSplashAdBinding)bind(component, view, R.layout.activity_foreground_splash_ad);
  }
}
