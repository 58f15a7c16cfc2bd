/*
 * Holds typed references to one bookshelf item's views: a cover image, a content LinearLayout and
 * four TextViews. inflate builds the item from item_book_shelf and hands it to bind. bind looks up
 * each child by id in a fixed order, stops at the first one it cannot find, and throws with that
 * id's resource name. The constructor is private, so bind is the only way an instance is created.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.completecomicsbook.R;

public final class ItemBookShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookShelfBookCover;

  @NonNull
  public final LinearLayout llBookShelfContent;

  @NonNull
  public final TextView tvBookShelfAuthorName;

  @NonNull
  public final TextView tvBookShelfBookName;

  @NonNull
  public final TextView tvBookShelfSummary;

  @NonNull
  public final TextView tvBookShelfTags;

  private ItemBookShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBookShelfBookCover, @NonNull LinearLayout llBookShelfContent,
      @NonNull TextView tvBookShelfAuthorName, @NonNull TextView tvBookShelfBookName,
      @NonNull TextView tvBookShelfSummary, @NonNull TextView tvBookShelfTags) {
    this.rootView = rootView;
    this.ivBookShelfBookCover = ivBookShelfBookCover;
    this.llBookShelfContent = llBookShelfContent;
    this.tvBookShelfAuthorName = tvBookShelfAuthorName;
    this.tvBookShelfBookName = tvBookShelfBookName;
    this.tvBookShelfSummary = tvBookShelfSummary;
    this.tvBookShelfTags = tvBookShelfTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters.
    // Attaching is done afterwards by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_book_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookShelfBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so after a break it still names the view that was
    // not found.
    int id;
    // Any break jumps past the return to the throw below; reaching the return means all six views
    // were found.
    missingId: {
      id = R.id.iv_book_shelf_book_cover;
      ImageView ivBookShelfBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookShelfBookCover == null) {
        break missingId;
      }

      id = R.id.ll_book_shelf_content;
      LinearLayout llBookShelfContent = ViewBindings.findChildViewById(rootView, id);
      if (llBookShelfContent == null) {
        break missingId;
      }

      id = R.id.tv_book_shelf_author_name;
      TextView tvBookShelfAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_book_shelf_book_name;
      TextView tvBookShelfBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_shelf_summary;
      TextView tvBookShelfSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfSummary == null) {
        break missingId;
      }

      id = R.id.tv_book_shelf_tags;
      TextView tvBookShelfTags = ViewBindings.findChildViewById(rootView, id);
      if (tvBookShelfTags == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout.
      return new ItemBookShelfBinding((ConstraintLayout) rootView, ivBookShelfBookCover,
          llBookShelfContent, tvBookShelfAuthorName, tvBookShelfBookName, tvBookShelfSummary,
          tvBookShelfTags);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
