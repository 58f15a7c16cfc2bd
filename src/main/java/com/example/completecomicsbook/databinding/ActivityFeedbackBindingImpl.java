/*
 * Wires the feedback layout's submit text to the holder activity. setHolder stores the holder,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock. It points one reused OnClickListenerImpl at the holder and installs it on the submit
 * text, or installs null when there is no holder. The constructor sets the full-refresh bit, so
 * the first pass runs even if setHolder is never called.
 */
package com.example.completecomicsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

/**
 * Concrete binding that points the submit text's click listener at the holder, and rebinds
 * whenever the holder changes.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed: the root and the submit text are found by tag.
        sViewsWithIds.put(R.id.include_feedback_top, 2);
        sViewsWithIds.put(R.id.et_feedback_content, 3);
        sViewsWithIds.put(R.id.et_feedback_phone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The submit text sits in slot 1. It has no id, so it is held here and not exposed by the base
     * class.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mHolderSubmitAndroidViewViewOnClickListener;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one above the highest slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included top bar, wrapped in its own binding only when the view was
        // found.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (bindings[2] != null) ? com.example.completecomicsbook.databinding.ViewActivityTopBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings needed both tags only to find these views, so they are cleared.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setHolder((com.example.completecomicsbook.ui.activity.FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.example.completecomicsbook.ui.activity.FeedbackActivity Holder) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this holder.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the holder's property id, the same id setVariable accepts. Observers of this
        // binding are told the holder changed.
        notifyPropertyChanged(1);
        // Repeated calls made before the pass runs are merged into one pending rebind.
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
        com.example.completecomicsbook.ui.activity.FeedbackActivity holder = mHolder;
        // Stays null unless a holder is present; the null value is what removes the click handler.
        OnClickListenerImpl holderSubmitAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null holder leaves the listeners null, so the views below lose their click
                // handlers. Each listener object is created once and then only retargeted.
                if (holder != null) {
                    // read holder::submit
                    holderSubmitAndroidViewViewOnClickListener = (((mHolderSubmitAndroidViewViewOnClickListener == null) ? (mHolderSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderSubmitAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Example: with a holder set and flags 0x1, 0x1 & 0x3 is 1, so the listener is installed.
        // With flags 0, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(holderSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. It is replaced on each rebind instead of a
         * new listener being created.
         */
        private com.example.completecomicsbook.ui.activity.FeedbackActivity value;
        public OnClickListenerImpl setValue(com.example.completecomicsbook.ui.activity.FeedbackActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener at all, not one
            // that points at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is the clicked view, passed on to submit.
            this.value.submit(arg0); 
        }
    }
}
