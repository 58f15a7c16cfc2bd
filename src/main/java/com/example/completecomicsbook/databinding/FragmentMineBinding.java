/*
 * Abstract data binding for the mine fragment layout. It holds the id'd views, including the
 * nested binding of the included top bar, and the MineFragment holder, whose setHolder in the
 * concrete subclass triggers rebinding. The static inflate overloads all funnel into
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine. The bind overloads funnel into
 * ViewDataBinding.bind. When no binding component is given, both take the default one from
 * DataBindingUtil.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;
import com.example.completecomicsbook.ui.fragment.MineFragment;

/**
 * Binding for R.layout.fragment_mine. It exposes the views that have ids, plus a holder fragment
 * whose methods handle the clicks on the five entries.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMineAd;

  /**
   * The binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final ViewActivityTopBinding includeMineTop;

  @NonNull
  public final ImageView ivMineHeadImg;

  @NonNull
  public final LinearLayout llMinePersonInfo;

  /**
   * Must be changed through setHolder so the binding is marked dirty and rebinds the click
   * listeners.
   */
  @Bindable
  protected MineFragment mHolder;

  /**
   * _localFieldCount is the number of observable fields, passed through to ViewDataBinding
   * unchanged.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMineAd, ViewActivityTopBinding includeMineTop, ImageView ivMineHeadImg,
      LinearLayout llMinePersonInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMineAd = flMineAd;
    this.includeMineTop = includeMineTop;
    this.ivMineHeadImg = ivMineHeadImg;
    this.llMinePersonInfo = llMinePersonInfo;
  }

  /**
   * The concrete subclass stores the holder, sets its dirty bit and requests a rebind.
   */
  public abstract void setHolder(@Nullable MineFragment Holder);

  @Nullable
  public MineFragment getHolder() {
    // Returns null until setHolder has been called with a fragment.
    return mHolder;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller has to attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The default component is read at call time, so a component set later through DataBindingUtil
    // applies to later binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_mine layout.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
