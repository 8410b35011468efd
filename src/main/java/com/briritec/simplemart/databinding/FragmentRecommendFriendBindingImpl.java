/*
 * Binds the recommend-friend layout to its view model. The referrer code goes into one text view
 * and the two award texts into two more, while three Boolean LiveData values decide whether the
 * award block and each award text are visible or gone. Each of the six LiveData is a local field,
 * ids 1 to 6, observed through updateLiveDataRegistration, so a change sets the matching dirty bit
 * and schedules a rebind. executeBindings snapshots and clears the flags, then re-reads only the
 * LiveData whose bit is set, or all of them after a new view model or a full rebind.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.personal.viewmodel.RecommendFriendViewModel;
import com.evnevo.app.view.AppTextView;

/**
 * Shows the view model's referrer code and, once loaded, the referrer and referee awards: the
 * award block only when there is an award, each award text only when it is not empty.
 */
public class FragmentRecommendFriendBindingImpl extends FragmentRecommendFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 holds the common app bar include, bound into slot 1. Slots 2 to 5 are
        // the views with expressions, and 6 and 7 are the id-only views.
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCopy, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Shows the referrer code.
     */
    @NonNull
    private final AppTextView mboundView2;
    /**
     * Award block, visible only when hasAward holds true.
     */
    @NonNull
    private final LinearLayoutCompat mboundView3;
    /**
     * Referrer award text; its visibility follows hasReferrerAward.
     */
    @NonNull
    private final AppTextView mboundView4;
    /**
     * Referee award text; its visibility follows hasRefereeAward.
     */
    @NonNull
    private final AppTextView mboundView5;

    public FragmentRecommendFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the app bar, four bound views, the copy icon and the next button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 the app bar, 1 to 6 the view model's LiveData (see onFieldChange).
        super(bindingComponent, root, 7
            , (CommonAppBarBinding) bindings[1]
            , (com.evnevo.app.view.AppButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-rebind bit; executeBindings treats it, like the view model bit
            // 0x80, as a reason to re-read every LiveData.
            mDirtyFlags = 0x100L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 63 is accepted and routed to setViewModel, which reports the same id through
        // notifyPropertyChanged; any other id is refused.
        if (63 == variableId) {
            setViewModel((RecommendFriendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecommendFriendViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 makes the next pass re-read all six LiveData from the new view model and
            // move the observers to them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(63);
        // The views keep their old values until the scheduled rebind runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Without an owner the LiveData fields are not observed, so later view model changes would
        // not reach the views; the app bar gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field i sets bit 1 << i: 0 appBar, 1 referrerCode, 2 referrerAward, 3 refereeAward,
        // 4 hasAward, 5 hasReferrerAward, 6 hasRefereeAward.
        if (localFieldId < 7 && fieldId == 0) {
            // For example, a new value in hasAward, local field 4, sets 1L << 4 = 0x10, so only
            // the award block's visibility is recomputed on the next pass.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so a LiveData change during the pass sets a new
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six branches use the same view model even if setViewModel runs
        // meanwhile.
        RecommendFriendViewModel viewModel = mViewModel;
        // 0x180: a new view model or a full rebind re-reads every LiveData.
        boolean all = (dirtyFlags & 0x180L) != 0;
        // Each branch first moves the observer for its local field to the current LiveData, so
        // after a view model swap the old LiveData no longer marks this binding dirty.
        if (all || (dirtyFlags & 0x2L) != 0) {
            LiveData<String> code = viewModel != null ? viewModel.getReferrerCode() : null;
            updateLiveDataRegistration(1, code);
            // A null view model, LiveData or value passes null as the text, which clears the view.
            TextViewBindingAdapter.setText(this.mboundView2, code != null ? code.getValue() : null);
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            LiveData<String> award = viewModel != null ? viewModel.getReferrerAward() : null;
            updateLiveDataRegistration(2, award);
            TextViewBindingAdapter.setText(this.mboundView4, award != null ? award.getValue() : null);
        }
        if (all || (dirtyFlags & 0x8L) != 0) {
            LiveData<String> award = viewModel != null ? viewModel.getRefereeAward() : null;
            updateLiveDataRegistration(3, award);
            TextViewBindingAdapter.setText(this.mboundView5, award != null ? award.getValue() : null);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            LiveData<Boolean> has = viewModel != null ? viewModel.getHasAward() : null;
            updateLiveDataRegistration(4, has);
            // safeUnbox turns a null Boolean into false, so the block stays gone until hasAward
            // holds true. For example, a view model whose hasAward value is still null hides it.
            this.mboundView3.setVisibility(safeUnbox(has != null ? has.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x20L) != 0) {
            LiveData<Boolean> has = viewModel != null ? viewModel.getHasReferrerAward() : null;
            updateLiveDataRegistration(5, has);
            // Text and visibility of the referrer award come from separate LiveData, so they can
            // change in separate passes.
            this.mboundView4.setVisibility(safeUnbox(has != null ? has.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            LiveData<Boolean> has = viewModel != null ? viewModel.getHasRefereeAward() : null;
            updateLiveDataRegistration(6, has);
            // The same rule for the referee award text: it is gone unless hasRefereeAward is true.
            this.mboundView5.setVisibility(safeUnbox(has != null ? has.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // The app bar's own pending bindings run last, within the same pass.
        executeBindingsOn(appBar);
    }

    /**
     * Overwritten with 0x100 by invalidateAll in the constructor; either value makes the first
     * pass re-read every LiveData.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-6 (0x1L-0x40L): appBar, viewModel.referrerCode, .referrerAward, .refereeAward,
            .hasAward, .hasReferrerAward, .hasRefereeAward
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
