/*
 * Binds the order-cancel dialog to one Integer count. When count is 1 to 5, exactly one of five
 * option images is marked selected, and none otherwise. The constructor maps the inflated views
 * into a 20-slot array, hands most of them to the parent binding, keeps the root and the five
 * option images itself, then calls invalidateAll so a first pass runs. setCount and invalidateAll
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and applies only the parts they cover.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

public class LayoutDialogOrderCancelBindingImpl extends LayoutDialogOrderCancelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id is mapped to its slot in the bindings array given to the second
        // constructor. Slots 0 to 7 are absent here and are filled from the views the layout marks
        // for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.tvDesc, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.btn1, 12);
        sViewsWithIds.put(R.id.btn2, 13);
        sViewsWithIds.put(R.id.btn3, 14);
        sViewsWithIds.put(R.id.btn4, 15);
        sViewsWithIds.put(R.id.btn5, 16);
        sViewsWithIds.put(R.id.tvCancelCause, 17);
        sViewsWithIds.put(R.id.etCause, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOption1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOption2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOption3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOption4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOption5;

    public LayoutDialogOrderCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size. It must exceed the highest slot used, 19 for btnCancel, or the
        // casts below would read past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutDialogOrderCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[12]
            , (com.evnevo.app.view.AppTextView) bindings[13]
            , (com.evnevo.app.view.AppTextView) bindings[14]
            , (com.evnevo.app.view.AppTextView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[16]
            , (com.evnevo.app.view.AppButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            , (com.evnevo.app.view.AppTextView) bindings[17]
            , (com.evnevo.app.view.AppTextView) bindings[10]
            , (com.evnevo.app.view.AppTextView) bindings[8]
            );
        // Each marked view has its tag cleared once captured, including btnReelect and tvAddress,
        // which the parent binding holds.
        this.btnReelect.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivOption1 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivOption1.setTag(null);
        this.ivOption2 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.ivOption2.setTag(null);
        this.ivOption3 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.ivOption3.setTag(null);
        this.ivOption4 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.ivOption4.setTag(null);
        this.ivOption5 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.ivOption5.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        // This queues the first pass. Without it, the option images and the fixed text flags stay
        // unset until setCount is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and it replaces any pending bits. executeBindings tests 0x3
                // for the count-driven views, so this refreshes them as well as the fixed
                // showTextViewFlags calls.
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
        // 16 is the id routed to setCount. A non-Integer value passed under that id fails the cast
        // with ClassCastException.
        if (16 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass redraws the option images but skips the
            // showTextViewFlags block, which needs bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setCount that lands while this
            // pass runs sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        boolean countInt3 = false;
        boolean countInt1 = false;
        boolean countInt4 = false;
        boolean countInt2 = false;
        boolean countInt5 = false;

        // This runs when either bit is set, and safeUnbox turns a null count into 0. Example:
        // count 3 makes countInt3 true and the other four false, so only ivOption3 is selected.
        // Count null, 0 or 6 selects none.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(count)
                int countInt = ViewDataBinding.safeUnbox(count);


                // read count.intValue() == 3
                countInt3 = (countInt) == (3);
                // read count.intValue() == 1
                countInt1 = (countInt) == (1);
                // read count.intValue() == 4
                countInt4 = (countInt) == (4);
                // read count.intValue() == 2
                countInt2 = (countInt) == (2);
                // read count.intValue() == 5
                countInt5 = (countInt) == (5);
        }
        // Only an invalidateAll pass reaches here. The arguments are constants, so a count change
        // alone does not repeat these calls.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnReelect, (java.lang.Boolean) null, true, (java.lang.Boolean) null);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvAddress, (java.lang.Boolean) null, true, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every image is set on each pass, true or false. Moving count from 2 to 4 therefore
            // deselects ivOption2 in the same pass that selects ivOption4.
            this.ivOption1.setSelected(countInt1);
            this.ivOption2.setSelected(countInt2);
            this.ivOption3.setSelected(countInt3);
            this.ivOption4.setSelected(countInt4);
            this.ivOption5.setSelected(countInt5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): null
    flag mapping end*/
}
