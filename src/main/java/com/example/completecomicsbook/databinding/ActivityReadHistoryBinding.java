/*
 * Defines the typed view handle for the read-history screen. The public final fields hold the
 * views that the concrete subclass pulls out of the layout, and mHolder carries the activity whose
 * methods the click listeners call. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_read_history. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.completecomicsbook.R;
import com.example.completecomicsbook.ui.activity.ReadHistoryActivity;

/**
 * Binding for activity_read_history. It exposes the views that have ids, plus a holder
 * activity whose methods handle the select-all and delete clicks.
 */
public abstract class ActivityReadHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, so callers read views
   * straight from these fields.
   */
  @NonNull
  public final FrameLayout flBookReadHistoryAd;

  /**
   * The binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final ViewActivityTopBinding includeReadHistoryTop;

  @NonNull
  public final LinearLayout llReadHistoryEdit;

  @NonNull
  public final RecyclerView rvReadHistory;

  /**
   * The concrete binding sets the holder's allSelect listener on this text. llReadHistoryEdit and
   * rvReadHistory get no listeners from the binding.
   */
  @NonNull
  public final TextView tvReadHistoryEditAll;

  /**
   * Must be changed through setHolder so the binding is marked dirty and rebinds the click
   * listeners.
   */
  @Bindable
  protected ReadHistoryActivity mHolder;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBookReadHistoryAd, ViewActivityTopBinding includeReadHistoryTop,
      LinearLayout llReadHistoryEdit, RecyclerView rvReadHistory, TextView tvReadHistoryEditAll) {
    // Fields are assigned after the base class is set up. The parameter order here is the order in
    // which the subclass must pass its slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.flBookReadHistoryAd = flBookReadHistoryAd;
    this.includeReadHistoryTop = includeReadHistoryTop;
    this.llReadHistoryEdit = llReadHistoryEdit;
    this.rvReadHistory = rvReadHistory;
    this.tvReadHistoryEditAll = tvReadHistoryEditAll;
  }

  /**
   * The concrete subclass stores the holder, sets its dirty bit and requests a rebind.
   */
  public abstract void setHolder(@Nullable ReadHistoryActivity Holder);

  @Nullable
  public ReadHistoryActivity getHolder() {
    // Returns whatever setHolder last stored, or null before any holder is set.
    return mHolder;
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only add the default component and forward to their deprecated
    // counterparts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, null, false, component);
  }

  public static ActivityReadHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_read_history layout.
    return (ActivityReadHistoryBinding)bind(component, view, R.layout.activity_read_history);
  }
}
