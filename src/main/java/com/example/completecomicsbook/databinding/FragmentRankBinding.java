/*
 * Declares the binding type for the fragment_rank layout. It exposes the ad frame, the included
 * top bar binding and the RecyclerView as final fields, and every static inflate and bind helper
 * funnels into the data-binding library with the fragment_rank layout id. The overloads without a
 * component use the default component; the overloads that take an explicit component are
 * deprecated.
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

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRankAd;

  @NonNull
  public final ViewActivityTopBinding includeRankTop;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * Callers pass views they have already located; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRankAd, ViewActivityTopBinding includeRankTop, RecyclerView rvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRankAd = flRankAd;
    this.includeRankTop = includeRankTop;
    this.rvRank = rvRank;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_rank, and attachToRoot decides whether the result is added
    // to root.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root parameters are not resolved
    // against any container.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from fragment_rank.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
