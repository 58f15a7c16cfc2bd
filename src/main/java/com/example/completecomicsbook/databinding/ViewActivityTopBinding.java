/*
 * Binds the shared top bar. inflate builds the bar and passes it to bind. bind checks for the back
 * icon, the flexbox and the title in that order and stops at the first one missing. Screens that
 * include the bar also build this binding from their own data binding, as
 * ActivityWebviewBindingImpl does with its included slot.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.completecomicsbook.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * View binding for R.layout.view_activity_top, the top bar included by the activity layouts. It
 * has a RelativeLayout root and three required child views.
 */
public final class ViewActivityTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivityTopBack;

  @NonNull
  public final FlexboxLayout llActivityTopMore;

  @NonNull
  public final TextView tvActivityTopTitle;

  private ViewActivityTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivityTopBack, @NonNull FlexboxLayout llActivityTopMore,
      @NonNull TextView tvActivityTopTitle) {
    this.rootView = rootView;
    this.ivActivityTopBack = ivActivityTopBack;
    this.llActivityTopMore = llActivityTopMore;
    this.tvActivityTopTitle = tvActivityTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the bar detached from any parent, with its layout_ attributes not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the bar itself is returned, and adds it by hand below.
    View root = inflater.inflate(R.layout.view_activity_top, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is the included bar's root; inside an activity layout it carries the id of the
   * include tag, and the children keep their own ids.
   */
  @NonNull
  public static ViewActivityTopBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path knows which id failed.
    int id;
    missingId: {
      id = R.id.iv_activity_top_back;
      ImageView ivActivityTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityTopBack == null) {
        break missingId;
      }

      id = R.id.ll_activity_top_more;
      // The generic lookup takes its type from the declared variable, so a view of another class
      // at this id fails the cast to FlexboxLayout.
      FlexboxLayout llActivityTopMore = ViewBindings.findChildViewById(rootView, id);
      if (llActivityTopMore == null) {
        break missingId;
      }

      id = R.id.tv_activity_top_title;
      TextView tvActivityTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTopTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewActivityTopBinding((RelativeLayout) rootView, ivActivityTopBack,
          llActivityTopMore, tvActivityTopTitle);
    }
    // Turns the missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a bar with no title view fails with the full resource name of
    // tv_activity_top_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
