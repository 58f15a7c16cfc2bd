/*
 * Binds the "mine" fragment layout: it captures the root and five FrameLayouts from a ten-slot
 * bindings array, and it routes clicks on those five frames to methods of a MineFragment holder.
 * All state is one dirty-flag word, guarded by the object lock. Bit 0x1 marks a new holder and bit
 * 0x2 marks a full invalidation. setHolder and invalidateAll raise bits and request a rebind;
 * executeBindings later takes and clears the flags, then installs or removes the listeners. Each
 * frame's listener object is created once and reused, with only its target fragment swapped.
 */
package com.example.completecomicsbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.completecomicsbook.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts are registered through this table; the included top bar is found through
     * its id in sViewsWithIds instead and is bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 6 to 9 hold views found by id,
        // and slots 0 to 5 are the root and the five frames captured in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_mine_top, 6);
        sViewsWithIds.put(R.id.ll_mine_person_info, 7);
        sViewsWithIds.put(R.id.iv_mine_head_img, 8);
        sViewsWithIds.put(R.id.fl_mine_ad, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 receive the user-agreement, privacy-policy, feedback, bookshelf
     * and read-history listeners, in that order, in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mHolderReadHistoryAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind that has a non-null holder and is kept
     * afterwards, so a later holder change only retargets it.
     */
    @Nullable
    private OnClickListenerImpl1 mHolderUserAgreementAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHolderFeedbackAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mHolderBookShelfAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mHolderPrivacyPolicyAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x2;
     * any nonzero value means bindings are pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 10-slot array, covering indices 0 to 9 (9 is the
     * highest slot in sViewsWithIds), before the private constructor reads it.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The top bar binding is created only when slot 6 was filled; otherwise null is passed. A
        // local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (bindings[6] != null) ? com.example.completecomicsbook.databinding.ViewActivityTopBinding.bind((View) bindings[6]) : null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        // Schedules the first executeBindings, so the frames get listeners, or null ones, even if
        // setHolder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x2 alone passes the 0x3 mask in
                // executeBindings, and the holder is read from mHolder either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so a write made
        // on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the holder's leaves this false, telling the caller that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 1 is the id of the holder variable
        if (1 == variableId) {
            setHolder((com.example.completecomicsbook.ui.fragment.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.example.completecomicsbook.ui.fragment.MineFragment Holder) {
        // mHolder is assigned before bit 0x1 is raised. executeBindings reads mHolder only after
        // copying the flags, so it sees the new fragment.
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules a rebind.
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
        // The flags are copied and zeroed inside the lock, so a setter that runs during this pass
        // raises fresh bits for a later pass instead of losing them. Example: setHolder on a new
        // binding leaves 0x2 | 0x1 = 0x3; masked with 0x3 this is nonzero, so all five listeners
        // are rebuilt.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.completecomicsbook.ui.fragment.MineFragment holder = mHolder;
        OnClickListenerImpl holderReadHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 holderUserAgreementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 holderFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 holderBookShelfAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 holderPrivacyPolicyAndroidViewViewOnClickListener = null;

        // With a null holder every local stays null, so the next block clears all five click
        // listeners instead of leaving ones that point at the old fragment.
        if ((dirtyFlags & 0x3L) != 0) {
                if (holder != null) {
                    // read holder::readHistory
                    holderReadHistoryAndroidViewViewOnClickListener = (((mHolderReadHistoryAndroidViewViewOnClickListener == null) ? (mHolderReadHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderReadHistoryAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::userAgreement
                    holderUserAgreementAndroidViewViewOnClickListener = (((mHolderUserAgreementAndroidViewViewOnClickListener == null) ? (mHolderUserAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHolderUserAgreementAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::feedback
                    holderFeedbackAndroidViewViewOnClickListener = (((mHolderFeedbackAndroidViewViewOnClickListener == null) ? (mHolderFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHolderFeedbackAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::bookShelf
                    holderBookShelfAndroidViewViewOnClickListener = (((mHolderBookShelfAndroidViewViewOnClickListener == null) ? (mHolderBookShelfAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHolderBookShelfAndroidViewViewOnClickListener).setValue(holder));
                    // read holder::privacyPolicy
                    holderPrivacyPolicyAndroidViewViewOnClickListener = (((mHolderPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mHolderPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHolderPrivacyPolicyAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        // Runs under the same mask as the block above. Passing null to setOnClickListener removes
        // a frame's listener; a non-null value is the reused object pointing at the current
        // fragment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(holderUserAgreementAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(holderPrivacyPolicyAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(holderFeedbackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(holderBookShelfAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(holderReadHistoryAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.fragment.MineFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener and onClick, which
         * calls value without a check, is not reached with a null target. For a non-null fragment
         * it returns this, so it can be used inline in an assignment.
         */
        public OnClickListenerImpl setValue(com.example.completecomicsbook.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's readHistory.
            this.value.readHistory(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to userAgreement.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.fragment.MineFragment value;
        public OnClickListenerImpl1 setValue(com.example.completecomicsbook.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's userAgreement.
            this.value.userAgreement(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to feedback.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.fragment.MineFragment value;
        public OnClickListenerImpl2 setValue(com.example.completecomicsbook.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's feedback.
            this.value.feedback(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to bookShelf.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.fragment.MineFragment value;
        public OnClickListenerImpl3 setValue(com.example.completecomicsbook.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's bookShelf.
            this.value.bookShelf(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to privacyPolicy.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.example.completecomicsbook.ui.fragment.MineFragment value;
        public OnClickListenerImpl4 setValue(com.example.completecomicsbook.ui.fragment.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the fragment's privacyPolicy.
            this.value.privacyPolicy(arg0); 
        }
    }
}
