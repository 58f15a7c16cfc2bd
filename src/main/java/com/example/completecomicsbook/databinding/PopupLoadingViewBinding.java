/*
 * Binds the loading popup. inflate creates the layout and passes it to bind, which requires the
 * single loading image and otherwise fails with that id's resource name. getRoot hands back the
 * LinearLayout root for display.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.completecomicsbook.R;

/**
 * View binding for R.layout.popup_loading_view, which has a LinearLayout root and one required
 * loading image.
 */
public final class PopupLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  private PopupLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the popup content is returned, and adds it by hand below.
    View root = inflater.inflate(R.layout.popup_loading_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLoadingViewBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupLoadingViewBinding((LinearLayout) rootView, ivLoading);
    }
    // Turns the missing id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately, so no binding is ever built with a null image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
