/*
 * Binds a comics ad item: a RelativeLayout root that holds one FrameLayout, flComicsAd. inflate
 * builds the item from item_comics_ad and passes it to bind. bind finds the frame by id or throws
 * a NullPointerException naming the absent id.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.completecomicsbook.R;

public final class ItemComicsAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flComicsAd;

  private ItemComicsAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flComicsAd) {
    this.rootView = rootView;
    this.flComicsAd = flComicsAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; attaching to a parent
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.item_comics_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicsAdBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return with id still set, so the message below names the missing view.
    missingId: {
      id = R.id.fl_comics_ad;
      FrameLayout flComicsAd = ViewBindings.findChildViewById(rootView, id);
      if (flComicsAd == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new ItemComicsAdBinding((RelativeLayout) rootView, flComicsAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
