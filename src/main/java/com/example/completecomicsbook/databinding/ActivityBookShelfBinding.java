/*
 * Gives typed access to the views of the book shelf layout: an ad container, an included top bar
 * with its own binding, an empty-state layout and the shelf list. The layout declares no binding
 * variables, so the class only stores the view references it receives in its constructor. The
 * static inflate and bind methods create or attach the concrete binding for activity_book_shelf,
 * and their short overloads pass the default binding component.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.completecomicsbook.R;

public abstract class ActivityBookShelfBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBookShelfAd;

  /**
   * The included top bar is exposed as its own ViewActivityTopBinding, so its views are reached
   * through that object.
   */
  @NonNull
  public final ViewActivityTopBinding includeBookShelfTop;

  @NonNull
  public final LinearLayout llBookShelfEmpty;

  @NonNull
  public final RecyclerView rvBookShelf;

  /**
   * The views are assigned to the final fields in the order of the parameters, once per binding.
   */
  protected ActivityBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBookShelfAd, ViewActivityTopBinding includeBookShelfTop,
      LinearLayout llBookShelfEmpty, RecyclerView rvBookShelf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookShelfAd = flBookShelfAd;
    this.includeBookShelfTop = includeBookShelfTop;
    this.llBookShelfEmpty = llBookShelfEmpty;
    this.rvBookShelf = rvBookShelf;
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_book_shelf and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBookShelfBinding>inflateInternal(inflater, R.layout.activity_book_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add its root view to a hierarchy.
    return ViewDataBinding.<ActivityBookShelfBinding>inflateInternal(inflater, R.layout.activity_book_shelf, null, false, component);
  }

  public static ActivityBookShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_book_shelf.
    return (ActivityBookShelfBinding)bind(component, view, R.layout.activity_book_shelf);
  }
}
