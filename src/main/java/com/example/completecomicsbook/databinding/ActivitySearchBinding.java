/*
 * Defines the typed view handle for the search screen. Eleven public final fields hold the views
 * that the concrete subclass maps out of the layout, and mHolder carries the activity whose back,
 * cancel and delete methods the click listeners call. The static inflate and bind overloads all
 * resolve through R.layout.activity_search. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.completecomicsbook.R;
import com.example.completecomicsbook.ui.activity.SearchActivity;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for activity_search. It exposes the views that have ids, plus a holder activity
 * whose methods handle the back, cancel and clear-history clicks.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchWord;

  @NonNull
  public final FrameLayout flRecommendSearch;

  @NonNull
  public final FrameLayout flSearchAd;

  @NonNull
  public final FrameLayout flSearchRecord;

  @NonNull
  public final FrameLayout flSearchResult;

  /**
   * These two fields are the only view types from outside the platform and androidx, so inflating
   * the layout needs the flexbox library.
   */
  @NonNull
  public final FlexboxLayout flexRecommendSearch;

  @NonNull
  public final FlexboxLayout flexSearchRecord;

  /**
   * The concrete binding sets the holder's back listener on this image.
   */
  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final RecyclerView rvSearchResult;

  /**
   * tvSearchCancel receives the holder's cancel listener. tvSearchResultSize gets no listener from
   * the binding.
   */
  @NonNull
  public final TextView tvSearchCancel;

  @NonNull
  public final TextView tvSearchResultSize;

  /**
   * Must be changed through setHolder so the binding is marked dirty and rebinds the click
   * listeners.
   */
  @Bindable
  protected SearchActivity mHolder;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchWord, FrameLayout flRecommendSearch, FrameLayout flSearchAd,
      FrameLayout flSearchRecord, FrameLayout flSearchResult, FlexboxLayout flexRecommendSearch,
      FlexboxLayout flexSearchRecord, ImageView ivSearchBack, RecyclerView rvSearchResult,
      TextView tvSearchCancel, TextView tvSearchResultSize) {
    // The eleven view parameters follow the field order, which is alphabetical rather than layout
    // order, and the subclass must pass its slots to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchWord = etSearchWord;
    this.flRecommendSearch = flRecommendSearch;
    this.flSearchAd = flSearchAd;
    this.flSearchRecord = flSearchRecord;
    this.flSearchResult = flSearchResult;
    this.flexRecommendSearch = flexRecommendSearch;
    this.flexSearchRecord = flexSearchRecord;
    this.ivSearchBack = ivSearchBack;
    this.rvSearchResult = rvSearchResult;
    this.tvSearchCancel = tvSearchCancel;
    this.tvSearchResultSize = tvSearchResultSize;
  }

  /**
   * The concrete subclass stores the holder, sets its dirty bit and requests a rebind.
   */
  public abstract void setHolder(@Nullable SearchActivity Holder);

  @Nullable
  public SearchActivity getHolder() {
    // Returns whatever setHolder last stored, or null before any holder is set.
    return mHolder;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and forward to their deprecated
    // counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_search layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
