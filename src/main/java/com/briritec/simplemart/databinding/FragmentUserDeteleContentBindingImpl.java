/*
 * Binds a screen layout to a DeleteUserContentViewModel. The view model's agreedToDelete LiveData
 * decides whether the image is selected and whether the text is enabled, and clicks on the
 * container and the text call back into the view model. Each change source sets its own bit in
 * mDirtyFlags and schedules a rebind: the view model variable sets 0x4, the observed LiveData 0x2
 * and a full invalidation 0x8. executeBindings later takes and clears those bits under the object
 * lock and updates only the views whose masks match. The included app bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;

public class FragmentUserDeteleContentBindingImpl extends FragmentUserDeteleContentBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view at binding slot 0 holds the common_app_bar include,
        // whose binding lands in slot 4; the size 6 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {4},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views found only by id: ll_content goes to slot 5, which the constructor hands to the
        // parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.ll_content, 5);
    }
    /**
     * Slot 0 is this root LinearLayout; slots 1 to 3 are the container, image and text views
     * captured below.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;
    /**
     * Both click listeners are created once in the constructor and attached to views only on a
     * full rebind (bit 0x8).
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    @Nullable
    public final android.view.View.OnClickListener clickListener2;

    /**
     * Scans root into a six-slot array laid out by sIncludes and sViewsWithIds, then delegates to
     * the array constructor.
     */
    public FragmentUserDeteleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentUserDeteleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the app bar (onChangeAppBar) and
        // field 1 is the agreedToDelete LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured into a field.
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ViewClickListener(this, 1);
        this.clickListener2 = new ViewClickListener(this, 2);
        // Runs after every field is assigned, because it resets the flags and schedules the first
        // rebind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside both the 0xe and 0x8 masks in
                // executeBindings, so one rebind refreshes both the listeners and the
                // agreement-driven views.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set, or if the included app bar still has work of its own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is accepted and routed to setViewModel; any other id returns false
        // without touching state.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel ViewModel) {
        // Bit 0x4 falls in the 0xe mask, so the next rebind re-reads agreedToDelete from the new
        // view model and moves the LiveData registration to it.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's own observers that variable 63 changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included app bar binding works with the same lifecycle as this
        // one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the source: 0 is the app bar and 1 is the agreedToDelete LiveData;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets the 0x1 bit; that bit matches no mask in executeBindings, whose last
        // step executes the app bar anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // A change of the LiveData value sets 0x2, which the 0xe mask catches, so the image
        // selection and the text's enabled state are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means bits set during this pass
            // survive for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelAgreedToDeleteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
        boolean viewModelAgreedToDelete = false;
        boolean viewModelAgreedToDeleteBoolean_true = false;
        com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreedToDelete
                    viewModelData = viewModel.getAgreedToDelete();
                }
                // Registers this binding as the observer of the current LiveData under local field
                // 1, replacing any earlier registration; with no view model it registers null,
                // which drops the old one.
                updateLiveDataRegistration(1, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.agreedToDelete.getValue()
                    viewModelAgreedToDeleteGetValue = viewModelData.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreedToDelete.getValue())
                viewModelAgreedToDelete = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreedToDeleteGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreedToDelete.getValue()) == true
                viewModelAgreedToDeleteBoolean_true = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreedToDeleteGetValue)) == (true);
        }
        // Bit 0x8 comes only from invalidateAll, so the listeners are attached on the first rebind
        // and after later full invalidations, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.containerLayout.setOnClickListener(clickListener1);
            this.textView.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.imageView.setSelected(viewModelAgreedToDelete);
            this.textView.setEnabled(viewModelAgreedToDeleteBoolean_true);
        }
        // Runs the included app bar's pending bindings after this layout's own updates.
        executeBindingsOn(appBar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 2 comes from the text view and passes the clicked view to
            // navigateToDeleteUser.
            case 2: {
                com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToDeleteUser(callbackArg_0);
                }
                break;
            }
            // sourceId 1 comes from the container and calls toggleAgreement.
            case 1: {
                com.evnevo.app.module.setting.viewmodel.DeleteUserContentViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleAgreement();
                }
                break;
            }
        }
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;
}
