/*
 * Builds the search binding from an inflated layout and keeps three click listeners pointed at the
 * current holder activity. The constructor maps thirteen slots, passes eleven views to the
 * superclass and marks everything dirty. setHolder, or setVariable with id 1, stores the holder
 * and sets bit 0x1. Each scheduled executeBindings pass takes and clears the flags under the lock,
 * retargets the cached listener objects and sets them on the back image, the cancel text and the
 * id-less image in slot 3.
 */
package com.example.completecomicsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

/**
 * Concrete binding that points the back, cancel and clear-history click listeners at the
 * holder, and rebinds whenever the holder changes.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    /**
     * With no include entries, every non-root view is found either by tag or through the id table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed: the root and the three clickable views are found by tag.
        sViewsWithIds.put(R.id.et_search_word, 4);
        sViewsWithIds.put(R.id.fl_recommend_search, 5);
        sViewsWithIds.put(R.id.flex_recommend_search, 6);
        sViewsWithIds.put(R.id.fl_search_record, 7);
        sViewsWithIds.put(R.id.flex_search_record, 8);
        sViewsWithIds.put(R.id.fl_search_result, 9);
        sViewsWithIds.put(R.id.tv_search_result_size, 10);
        sViewsWithIds.put(R.id.rv_search_result, 11);
        sViewsWithIds.put(R.id.fl_search_ad, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The image in slot 3 has no id, so it is kept privately here and only gets the delete
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mHolderBackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHolderCancelAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHolderDeleteAndroidViewViewOnClickListener;
    /**
     * -1L marks every bit dirty until invalidateAll sets 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one above the highest slot, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // For example, slot 1 becomes ivSearchBack and slot 2 tvSearchCancel, both found by tag,
        // while slots 4 to 12 come from the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The four views found by tag have their tags cleared after mapBindings has read them, and
        // setRootTag then attaches this binding to the root.
        this.ivSearchBack.setTag(null);
        this.tvSearchCancel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 the holder bit. executeBindings reacts to
                // either through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the holder variable. Any other id returns false so the caller knows
        // nothing was set.
        if (1 == variableId) {
            setHolder((com.example.completecomicsbook.ui.activity.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.example.completecomicsbook.ui.activity.SearchActivity Holder) {
        // The holder is stored before the flag is set, so the pass that the flag schedules reads
        // the new value.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, the same id that setVariable accepts, then schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a holder change made during this pass
        // gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The holder is read once after the flags are taken, so all three listeners in one pass
        // target the same activity.
        com.example.completecomicsbook.ui.activity.SearchActivity holder = mHolder;
        OnClickListenerImpl holderBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 holderDeleteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder leaves the listeners null, so the views below lose their click
                // handlers. Each listener object is created once and then only retargeted.
                if (holder != null) {
                    // read holder::back
                    holderBackAndroidViewViewOnClickListener = (((mHolderBackAndroidViewViewOnClickListener == null) ? (mHolderBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderBackAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::cancel
                    holderCancelAndroidViewViewOnClickListener = (((mHolderCancelAndroidViewViewOnClickListener == null) ? (mHolderCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderCancelAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::delete
                    holderDeleteAndroidViewViewOnClickListener = (((mHolderDeleteAndroidViewViewOnClickListener == null) ? (mHolderDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHolderDeleteAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // For example, after setHolder(null) the flags are 0x1, the mask matches, all three locals
        // stay null and all three views lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSearchBack.setOnClickListener(holderBackAndroidViewViewOnClickListener);
            this.tvSearchCancel.setOnClickListener(holderCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(holderDeleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.SearchActivity value;
        /**
         * Returns this only for a non-null activity, so executeBindings gets either a listener
         * with a target or null.
         */
        public OnClickListenerImpl setValue(com.example.completecomicsbook.ui.activity.SearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's back, using whichever activity the last
            // setValue stored.
            this.value.back(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to cancel. It is set on tvSearchCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.SearchActivity value;
        public OnClickListenerImpl1 setValue(com.example.completecomicsbook.ui.activity.SearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to delete. It is set on the id-less image in slot 3.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.SearchActivity value;
        public OnClickListenerImpl2 setValue(com.example.completecomicsbook.ui.activity.SearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
}
