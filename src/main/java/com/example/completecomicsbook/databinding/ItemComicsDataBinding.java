/*
 * Binds a comics data item: a LinearLayout root that holds one ImageView, ivComicsImg. inflate
 * builds the item from item_comics_data and passes it to bind. bind finds the image by id or
 * throws a NullPointerException naming the absent id.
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

public final class ItemComicsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComicsImg;

  private ItemComicsDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComicsImg) {
    this.rootView = rootView;
    this.ivComicsImg = ivComicsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters; attaching to a parent
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.item_comics_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicsDataBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return with id still set, so the message below names the missing view.
    missingId: {
      id = R.id.iv_comics_img;
      ImageView ivComicsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivComicsImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ItemComicsDataBinding((LinearLayout) rootView, ivComicsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
