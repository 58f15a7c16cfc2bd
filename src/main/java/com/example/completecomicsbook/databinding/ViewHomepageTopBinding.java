/*
 * Binds the home top bar. inflate creates the bar and hands it to bind, which requires the search
 * icon and otherwise fails with that id's resource name. The binding only holds references, and
 * getRoot returns the RelativeLayout for the caller to place.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.completecomicsbook.R;

/**
 * View binding for R.layout.view_homepage_top, the home top bar, which has a RelativeLayout root
 * and one required search icon.
 */
public final class ViewHomepageTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomepageTopSearch;

  private ViewHomepageTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomepageTopSearch) {
    this.rootView = rootView;
    this.ivHomepageTopSearch = ivHomepageTopSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomepageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the bar detached, without any parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomepageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the bar itself is returned, and adds it by hand below.
    View root = inflater.inflate(R.layout.view_homepage_top, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomepageTopBinding bind(@NonNull View rootView) {
    // id stays set to the searched id so the error path can name it.
    int id;
    missingId: {
      id = R.id.iv_homepage_top_search;
      ImageView ivHomepageTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomepageTopSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewHomepageTopBinding((RelativeLayout) rootView, ivHomepageTopSearch);
    }
    // Turns the missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means ivHomepageTopSearch is never null in a built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
