/*
 * Base type for the activity_feedback binding. It holds the two edit texts, the nested top bar
 * binding and the holder activity, and offers the static ways to inflate the layout or attach to
 * it. Every inflate and bind overload without a component hands DataBindingUtil's default
 * component to its component-taking twin. The data binding library picks the concrete subclass for
 * this layout, and that subclass fills the fields through the protected constructor. Callers then
 * set the holder with setHolder so the submit click is wired.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;
import com.example.completecomicsbook.ui.activity.FeedbackActivity;

/**
 * Binding for activity_feedback. It exposes the views that have ids, plus a holder activity
 * whose submit method handles the click on the submit text.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * These fields are final and are filled once by the subclass from the views found in the layout,
   * so they stay tied to this inflated view tree.
   */
  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final EditText etFeedbackPhone;

  /**
   * The binding of the included top bar; its views are reached through it.
   */
  @NonNull
  public final ViewActivityTopBinding includeFeedbackTop;

  /**
   * Must be changed through setHolder so the binding is marked dirty and rebinds the click
   * listeners.
   */
  @Bindable
  protected FeedbackActivity mHolder;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedbackContent, EditText etFeedbackPhone,
      ViewActivityTopBinding includeFeedbackTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhone = etFeedbackPhone;
    this.includeFeedbackTop = includeFeedbackTop;
  }

  /**
   * The concrete subclass stores the holder, sets its dirty bit and requests a rebind.
   */
  public abstract void setHolder(@Nullable FeedbackActivity Holder);

  /**
   * Returns what setHolder last stored, or null before setHolder is first called.
   */
  @Nullable
  public FeedbackActivity getHolder() {
    return mHolder;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and its layout_ attributes are not applied.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Use this when the view tree was inflated elsewhere, for example by setContentView.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
