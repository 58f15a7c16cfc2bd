/*
 * Builds the read-history binding from an inflated layout and keeps two click listeners pointed at
 * the current holder activity. The constructor maps seven view slots, passes the id views to the
 * superclass and marks everything dirty. setHolder, or setVariable with id 1, stores a new holder
 * and sets bit 0x1. When the scheduled pass runs, executeBindings takes and clears the flags under
 * the lock and retargets the cached listener objects at the holder. It then sets those listeners
 * on the select-all text and on the id-less text in slot 2.
 */
package com.example.completecomicsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

/**
 * Concrete binding that points the select-all and delete click listeners at the holder, and
 * rebinds whenever the holder changes.
 */
public class ActivityReadHistoryBindingImpl extends ActivityReadHistoryBinding  {

    /**
     * With no include entries, the top bar is found by id in slot 3, and the constructor wraps it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are not listed: the root and the two clickable texts are found by tag.
        sViewsWithIds.put(R.id.include_read_history_top, 3);
        sViewsWithIds.put(R.id.rv_read_history, 4);
        sViewsWithIds.put(R.id.ll_read_history_edit, 5);
        sViewsWithIds.put(R.id.fl_book_read_history_ad, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text in slot 2 has no id, so it is kept privately here and only gets the delete
     * listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mHolderAllSelectAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHolderDeleteAndroidViewViewOnClickListener;
    /**
     * -1L marks every bit dirty until invalidateAll sets 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityReadHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one above the highest slot, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReadHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the included top bar, wrapped in its own binding only when the view was
        // found.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (bindings[3] != null) ? com.example.completecomicsbook.databinding.ViewActivityTopBinding.bind((View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the views found by tag are cleared after mapBindings has read them, and
        // setRootTag then puts this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvReadHistoryEditAll.setTag(null);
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
            setHolder((com.example.completecomicsbook.ui.activity.ReadHistoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.example.completecomicsbook.ui.activity.ReadHistoryActivity Holder) {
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
        // The holder is read once after the flags are taken, so the whole pass uses one holder
        // even if setHolder runs meanwhile.
        com.example.completecomicsbook.ui.activity.ReadHistoryActivity holder = mHolder;
        OnClickListenerImpl holderAllSelectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderDeleteAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder leaves the listeners null, so the views below lose their click
                // handlers. Each listener object is created once and then only retargeted.
                if (holder != null) {
                    // read holder::allSelect
                    holderAllSelectAndroidViewViewOnClickListener = (((mHolderAllSelectAndroidViewViewOnClickListener == null) ? (mHolderAllSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderAllSelectAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::delete
                    holderDeleteAndroidViewViewOnClickListener = (((mHolderDeleteAndroidViewViewOnClickListener == null) ? (mHolderDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderDeleteAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Uses the same mask as above. For example, flags of 0x2 from invalidateAll with a null
        // holder still reach these calls and pass null, which removes both click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvReadHistoryEditAll.setOnClickListener(holderAllSelectAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(holderDeleteAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.ReadHistoryActivity value;
        /**
         * Returns this only for a non-null activity, so executeBindings gets either a listener
         * with a target or null.
         */
        public OnClickListenerImpl setValue(com.example.completecomicsbook.ui.activity.ReadHistoryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the holder's allSelect, using whichever activity the
            // last setValue stored.
            this.value.allSelect(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl, but forwards to the holder's delete.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.activity.ReadHistoryActivity value;
        public OnClickListenerImpl1 setValue(com.example.completecomicsbook.ui.activity.ReadHistoryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.delete(arg0); 
        }
    }
}
