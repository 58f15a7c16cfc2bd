/*
 * Binds the book shelf layout by finding its views once and handing them to the parent class;
 * nothing is updated after that. mapBindings fills an array of slots using sViewsWithIds, and the
 * constructor casts each slot to its view type. invalidateAll sets a dirty bit, which
 * executeBindings only clears. The slot numbers in the static table, the slot count passed to
 * mapBindings and the indexes read in the constructor must all agree.
 */
package com.example.completecomicsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

/**
 * The book shelf layout declares no variables, so this only holds views and never has anything to
 * bind.
 */
public class ActivityBookShelfBindingImpl extends ActivityBookShelfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no included-layouts table. The top bar is found by its id like the other views
        // and is wrapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 4 are the id-only views, in layout order.
        sViewsWithIds.put(R.id.include_book_shelf_top, 1);
        sViewsWithIds.put(R.id.rv_book_shelf, 2);
        sViewsWithIds.put(R.id.ll_book_shelf_empty, 3);
        sViewsWithIds.put(R.id.fl_book_shelf_ad, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one above the highest slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBookShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included top bar, wrapped in its own binding only when the view was found.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (bindings[1] != null) ? com.example.completecomicsbook.databinding.ViewActivityTopBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag the layout gave the root view, which mapBindings has already used.
        // setRootTag then records this binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the single bit 0x1 is the only dirty reason.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it immediately.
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
        // Reports every variable as set, though nothing is stored.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
