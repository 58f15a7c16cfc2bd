/*
 * Base type for the activity_page_reader binding. It holds the ad frame, the nested top bar
 * binding and the page list, and offers the static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil's default component to their component-taking versions.
 * The data binding library picks the concrete subclass for this layout, which fills all three
 * fields through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.completecomicsbook.R;

/**
 * Binding for activity_page_reader: the top bar, the page list and the ad frame. It has no
 * variables, only views with ids.
 */
public abstract class ActivityPageReaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPageReadAd;

  /**
   * The binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final ViewActivityTopBinding includePageReaderTop;

  /**
   * Final, and set once from the layout's views, so it stays tied to this inflated view tree.
   */
  @NonNull
  public final RecyclerView rvPageReadImgList;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityPageReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPageReadAd, ViewActivityTopBinding includePageReaderTop,
      RecyclerView rvPageReadImgList) {
    // The root and the local field count go to ViewDataBinding before the three view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPageReadAd = flPageReadAd;
    this.includePageReaderTop = includePageReaderTop;
    this.rvPageReadImgList = rvPageReadImgList;
  }

  @NonNull
  public static ActivityPageReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityPageReaderBinding>inflateInternal(inflater, R.layout.activity_page_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPageReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityPageReaderBinding>inflateInternal(inflater, R.layout.activity_page_reader, null, false, component);
  }

  /**
   * Attaches to a root that was already inflated, for example by setContentView, instead of
   * inflating again.
   */
  public static ActivityPageReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPageReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_page_reader layout.
    return (ActivityPageReaderBinding)bind(component, view, R.layout.activity_page_reader);
  }
}
