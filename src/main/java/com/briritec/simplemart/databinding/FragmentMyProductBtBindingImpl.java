/*
 * Binds a footer that shows a selected count with a color and enables a button only when that
 * count is above zero. The count comes from the view model's getPageCount() LiveData. Setters and
 * the LiveData change callback mark bits in mDirtyFlags and request a rebind. executeBindings
 * recomputes the text, color and enabled state together whenever any of those bits is set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyProductBtBindingImpl extends FragmentMyProductBtBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the list at slot 3 is found by id, while the button
        // in slot 2 and the text view in slot 1 are found through their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.record_ry, 3);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;

    public FragmentMyProductBtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyProductBtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: id 0 is the count LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.evnevo.app.view.AppButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tag that mapBindings used, as is also done for the two other tagged views.
        this.button.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so a full invalidation recomputes every bound
                // value.
                mDirtyFlags = 0x4L;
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
        // Only variable id 63 is accepted. For any other id this method returns false and nothing
        // is stored.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.myProduct.viewmodel.MyProductBTViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.myProduct.viewmodel.MyProductBTViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed, so the next pass fetches a new count
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedCount, int fieldId) {
        // A fieldId of 0 means the LiveData's value changed, so bit 0x1 is set and the text, color
        // and button are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock so that changes arriving mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectedCountJavaLangStringInt0 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedCount = null;
        int viewModelSelectedCountGetValueInt0View = 0;
        java.lang.Integer viewModelSelectedCountGetValue = null;
        boolean viewModelSelectedCountGetValueInt0 = false;
        com.evnevo.app.module.myProduct.viewmodel.MyProductBTViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountValue = 0;
        java.lang.String viewModelSelectedCountPrefix = null;

        // 0x7 covers the count, view model and full-invalidation bits, so any one of them
        // recomputes all three outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.getPageCount();
                }
            // Registering a null LiveData, which happens when there is no view model, drops
            // observation of any earlier count source.
            updateLiveDataRegistration(0, viewModelSelectedCount);


                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    viewModelSelectedCountGetValue = viewModelSelectedCount.getValue();
                }

                // Java string concatenation turns a null Integer into the text "null". With a
                // value of 3, the text becomes the fixed prefix, then 3, then the fixed suffix.
                viewModelSelectedCountPrefix = "\u5df2\u9078\u64c7" + viewModelSelectedCountGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedCountGetValue);
                viewModelSelectedCountJavaLangStringInt0 = viewModelSelectedCountPrefix + "\u9805\u5546\u54c1";
                    // read viewModel.selectedCount.getValue() > 0
                    viewModelSelectedCountGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedCountValue) > (0);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectedCountGetValueInt0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read (viewModel.selectedCount.getValue() > 0) ? (R.color.red_A9007B) : (R.color.gray_9793AF)
                viewModelSelectedCountGetValueInt0View = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, viewModelSelectedCountGetValueInt0 ? com.BririTec.SimpleMart.R.color.red_A9007B : com.BririTec.SimpleMart.R.color.gray_9793AF);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a count of 0 or null disables the button and shows gray text, while a
            // count of 2 enables it and shows red text.
            this.button.setEnabled(viewModelSelectedCountGetValueInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSelectedCountJavaLangStringInt0);
            this.mboundView1.setTextColor(viewModelSelectedCountGetValueInt0View);
        }
    }
    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): selectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedCount.getValue()) > 0 is false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedCount.getValue()) > 0 is true
    flag mapping end*/
}
