/*
 * Binds a transfer screen whose image in slot 1 shows a selected state that follows the view
 * model's selectAll LiveData. Setting the view model marks bit 0x2, a change in the observed
 * LiveData marks bit 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings runs
 * its work when any of these three bits is set. It re-registers the observer on the current
 * LiveData and copies the LiveData's value into setSelected.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTransferBindingImpl extends FragmentTransferBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; views 2 to 5 are found by id only, while slots 0 and 1
        // come from tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.record_ry, 2);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.selectBtn, 3);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnPhone, 4);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnCommunity, 5);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public FragmentTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single LiveData slot used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 1
                , (com.evnevo.app.view.AppButton) bindings[5]
                , (com.evnevo.app.view.AppButton) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.share.viewmodel.TransferViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a new view model sets bit 0x2 so the next pass looks up its selectAll LiveData. A
     * null view model leads that pass to register nothing and clear the selected state.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEselectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the LiveData value changed. Bit 0x1 is enough for the next pass, since
     * every pass rereads the value.
     */
    public final boolean onChangeEselectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EselectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> EselectAllGetValue = null;
        java.lang.Boolean EselectAllGetValue1 = null;
        boolean androidViewViewSelectedEseleServerGet = false;
        com.evnevo.app.module.share.viewmodel.TransferViewModel viewModel = this.mViewModel;


        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectAll
                EselectAllGetValue = viewModel.getSelectAll();
            }
            // Moves the observer in slot 0 to the current LiveData, so a replaced view model stops
            // driving this view; with null the slot is only cleared.
            updateLiveDataRegistration(0, EselectAllGetValue);


            if (EselectAllGetValue != null) {
                // read viewModel.selectAll.getValue()
                EselectAllGetValue1 = EselectAllGetValue.getValue();
            }


            // A null LiveData or a null value unboxes to false, which leaves the image unselected.
            androidViewViewSelectedEseleServerGet = androidx.databinding.ViewDataBinding.safeUnbox(EselectAllGetValue1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setSelected(androidViewViewSelectedEseleServerGet);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
