/*
 * Gives typed access to the views of the book info screen's layout and holds the BookInfoActivity
 * that the layout's bindings read. The constructor takes each view and stores it in a final field,
 * so callers reach views without any lookup by id. The static inflate and bind methods create or
 * attach the concrete binding for the activity_book_info layout; their short overloads pass the
 * default binding component. Setting the activity goes through the abstract setHolder, so the
 * subclass can mark the bindings as changed.
 */
package com.example.completecomicsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.completecomicsbook.ui.activity.BookInfoActivity;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every view field is final and set once in the constructor, so a binding always refers to the
 * views it was created with.
 */
public abstract class ActivityBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarBookInfo;

  @NonNull
  public final FrameLayout flBookInfoBookAd;

  @NonNull
  public final FrameLayout flBookInfoTop;

  @NonNull
  public final ImageView ivBookInfoAuthorHeadImg;

  @NonNull
  public final ImageView ivBookInfoBack;

  @NonNull
  public final ImageView ivBookInfoBookCover;

  @NonNull
  public final ImageView ivBookInfoBookDescFold;

  @NonNull
  public final RecyclerView rvBookInfoChapter;

  @NonNull
  public final TextView tvBookInfoAuthorCollect;

  @NonNull
  public final TextView tvBookInfoAuthorName;

  @NonNull
  public final TextView tvBookInfoBookDesc;

  @NonNull
  public final TextView tvBookInfoChapterOrder;

  @NonNull
  public final TextView tvBookInfoChapterStatus;

  @NonNull
  public final TextView tvBookInfoRead;

  /**
   * The activity the layout's bindings read; it changes only through setHolder so that rebinding
   * is scheduled.
   */
  @Bindable
  protected BookInfoActivity mHolder;

  /**
   * _localFieldCount is the number of observable values the binding tracks; the rest of the
   * arguments are the layout's views, in the order in which the fields are assigned.
   */
  protected ActivityBookInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarBookInfo, FrameLayout flBookInfoBookAd, FrameLayout flBookInfoTop,
      ImageView ivBookInfoAuthorHeadImg, ImageView ivBookInfoBack, ImageView ivBookInfoBookCover,
      ImageView ivBookInfoBookDescFold, RecyclerView rvBookInfoChapter,
      TextView tvBookInfoAuthorCollect, TextView tvBookInfoAuthorName, TextView tvBookInfoBookDesc,
      TextView tvBookInfoChapterOrder, TextView tvBookInfoChapterStatus,
      TextView tvBookInfoRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBookInfo = appBarBookInfo;
    this.flBookInfoBookAd = flBookInfoBookAd;
    this.flBookInfoTop = flBookInfoTop;
    this.ivBookInfoAuthorHeadImg = ivBookInfoAuthorHeadImg;
    this.ivBookInfoBack = ivBookInfoBack;
    this.ivBookInfoBookCover = ivBookInfoBookCover;
    this.ivBookInfoBookDescFold = ivBookInfoBookDescFold;
    this.rvBookInfoChapter = rvBookInfoChapter;
    this.tvBookInfoAuthorCollect = tvBookInfoAuthorCollect;
    this.tvBookInfoAuthorName = tvBookInfoAuthorName;
    this.tvBookInfoBookDesc = tvBookInfoBookDesc;
    this.tvBookInfoChapterOrder = tvBookInfoChapterOrder;
    this.tvBookInfoChapterStatus = tvBookInfoChapterStatus;
    this.tvBookInfoRead = tvBookInfoRead;
  }

  /**
   * Implementations store the activity and request a rebind; null is allowed.
   */
  public abstract void setHolder(@Nullable BookInfoActivity Holder);

  @Nullable
  public BookInfoActivity getHolder() {
    return mHolder;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the result is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_book_info and returns the binding created for it.
    return ViewDataBinding.<ActivityBookInfoBinding>inflateInternal(inflater, R.layout.activity_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityBookInfoBinding>inflateInternal(inflater, R.layout.activity_book_info, null, false, component);
  }

  /**
   * Attaches to a view that already shows this layout rather than inflating a new one.
   */
  public static ActivityBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_book_info.
    return (ActivityBookInfoBinding)bind(component, view, R.layout.activity_book_info);
  }
}
