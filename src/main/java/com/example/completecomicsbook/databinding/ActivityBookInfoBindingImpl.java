/*
 * Connects the book info layout's click handlers to the methods of a BookInfoActivity. Assigning
 * the activity through setHolder sets a dirty bit and requests a rebind. When the bindings later
 * run, executeBindings reads and clears the bits under a lock and attaches or clears three click
 * listeners. Each listener is a small object that is created once, cached in a field and pointed
 * at the current activity, and it forwards a click to collectOrCancelCollect, startRead or goBack.
 * No observable fields are tracked, so a rebind follows only a setHolder call or invalidateAll.
 */
package com.example.completecomicsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

public class ActivityBookInfoBindingImpl extends ActivityBookInfoBinding {

    /**
     * The layout includes no other layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3 are absent because those
     * views are found through their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are filled from these ids; together with slots 0 to 3 this gives the 15
        // slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_book_info, 4);
        sViewsWithIds.put(R.id.iv_book_info_book_cover, 5);
        sViewsWithIds.put(R.id.fl_book_info_book_ad, 6);
        sViewsWithIds.put(R.id.iv_book_info_book_desc_fold, 7);
        sViewsWithIds.put(R.id.tv_book_info_book_desc, 8);
        sViewsWithIds.put(R.id.iv_book_info_author_head_img, 9);
        sViewsWithIds.put(R.id.tv_book_info_author_name, 10);
        sViewsWithIds.put(R.id.tv_book_info_chapter_status, 11);
        sViewsWithIds.put(R.id.tv_book_info_chapter_order, 12);
        sViewsWithIds.put(R.id.rv_book_info_chapter, 13);
        sViewsWithIds.put(R.id.fl_book_info_top, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHolderCollectOrCancelCollectAndroidViewViewOnClickListener;
    /**
     * Cached so that rebinding reuses one listener object instead of creating a new one each time;
     * the same holds for the other two listener fields.
     */
    @Nullable
    private OnClickListenerImpl1 mHolderStartReadAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHolderGoBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 15-slot array of the layout's views and passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Array slots map to the views as follows: 3
        // back image, 1 collect text, 2 read text; the remaining views come from the id-mapped
        // slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers used to find these views once they have
        // been captured.
        this.ivBookInfoBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBookInfoAuthorCollect.setTag(null);
        this.tvBookInfoRead.setTag(null);
        // Tags the root view with this binding so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first execution of the bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; 0x2 falls inside the 0x3 mask in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the holder; for any other id nothing is set and false is returned so
        // the caller knows the variable is unknown here.
        if (1 == variableId) {
            setHolder((com.example.completecomicsbook.ui.activity.BookInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.example.completecomicsbook.ui.activity.BookInfoActivity Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // Bit 0x1 records that the holder changed; it is OR-ed in so a pending invalidateAll
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so a field change never triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under the lock means a setHolder call during
            // binding sets a new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.completecomicsbook.ui.activity.BookInfoActivity holder = mHolder;
        OnClickListenerImpl2 holderGoBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl holderCollectOrCancelCollectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderStartReadAndroidViewViewOnClickListener = null;

        // For example, after setHolder the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // listeners are refreshed; the same happens after invalidateAll, with 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null holder the three local listeners stay null, so the views below lose
                // their click listeners.
                if (holder != null) {
                    // read holder.collectOrCancelCollect(null)
                    holderCollectOrCancelCollectAndroidViewViewOnClickListener = mHolderCollectOrCancelCollectAndroidViewViewOnClickListener;
                    if (holderCollectOrCancelCollectAndroidViewViewOnClickListener == null) {
                        holderCollectOrCancelCollectAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mHolderCollectOrCancelCollectAndroidViewViewOnClickListener = holderCollectOrCancelCollectAndroidViewViewOnClickListener;
                    }
                    // setValue points the cached listener at the current holder and returns it, or
                    // returns null when the holder is null.
                    holderCollectOrCancelCollectAndroidViewViewOnClickListener = holderCollectOrCancelCollectAndroidViewViewOnClickListener.setValue(holder);
                    // read holder.startRead(null)
                    holderStartReadAndroidViewViewOnClickListener = mHolderStartReadAndroidViewViewOnClickListener;
                    if (holderStartReadAndroidViewViewOnClickListener == null) {
                        holderStartReadAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mHolderStartReadAndroidViewViewOnClickListener = holderStartReadAndroidViewViewOnClickListener;
                    }
                    holderStartReadAndroidViewViewOnClickListener = holderStartReadAndroidViewViewOnClickListener.setValue(holder);
                    // read holder.goBack(null)
                    holderGoBackAndroidViewViewOnClickListener = mHolderGoBackAndroidViewViewOnClickListener;
                    if (holderGoBackAndroidViewViewOnClickListener == null) {
                        holderGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mHolderGoBackAndroidViewViewOnClickListener = holderGoBackAndroidViewViewOnClickListener;
                    }
                    holderGoBackAndroidViewViewOnClickListener = holderGoBackAndroidViewViewOnClickListener.setValue(holder);
                }
        }
        // Passing null to setOnClickListener removes a listener from an earlier holder.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBookInfoBack.setOnClickListener(holderGoBackAndroidViewViewOnClickListener);
            this.tvBookInfoAuthorCollect.setOnClickListener(holderCollectOrCancelCollectAndroidViewViewOnClickListener);
            this.tvBookInfoRead.setOnClickListener(holderStartReadAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.BookInfoActivity value;
        /**
         * Returning null for a null activity lets the caller clear the click listener instead of
         * attaching one that would call into nothing.
         */
        public OnClickListenerImpl setValue(com.example.completecomicsbook.ui.activity.BookInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity; the listener is attached only while value
            // is non-null.
            this.value.collectOrCancelCollect(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.BookInfoActivity value;
        public OnClickListenerImpl1 setValue(com.example.completecomicsbook.ui.activity.BookInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startRead(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.BookInfoActivity value;
        public OnClickListenerImpl2 setValue(com.example.completecomicsbook.ui.activity.BookInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goBack(arg0); 
        }
    }
}
