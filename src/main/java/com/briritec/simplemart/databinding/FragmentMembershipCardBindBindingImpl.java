/*
 * Binds the membership card bind screen's views to a UserInfo and a
 * MembershipCardBindCardViewModel, and nests the common app bar binding inside it. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * a snapshot of those bits, reads the phone number and the view model's switchEnabled LiveData,
 * and writes them into tvPhone and into imgBack's selected state. A click on imgBack comes back
 * through _internalCallbackOnClick, which calls toggleSwitch on the view model. The resulting
 * LiveData change returns through onFieldChange and sets up the next pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

/**
 * Dirty bits used here: 0x1 is the app bar, 0x2 the switchEnabled LiveData, 0x4 userInfo, 0x8
 * viewModel and 0x10 a full invalidation.
 */
public class FragmentMembershipCardBindBindingImpl extends FragmentMembershipCardBindBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 of the 12-slot bindings array holds the included common_app_bar binding, attached
        // under layout index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {R.layout.common_app_bar});
        // Views found only by id go into slots 4 to 11. Slots 0 to 2 hold tagged views and slot 3
        // holds the include, which fills all 12 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtSubTitle, 6);
        sViewsWithIds.put(R.id.etCardNumber, 7);
        sViewsWithIds.put(R.id.btnOtherEnter, 8);
        sViewsWithIds.put(R.id.llProvisionAgree, 9);
        sViewsWithIds.put(R.id.tvProvisionAgree, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
    }
    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public FragmentMembershipCardBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMembershipCardBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 observes the app bar binding and slot 1 the
        // switchEnabled LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (com.evnevo.app.view.AppButton) bindings[11]
            , (com.evnevo.app.view.AppButton) bindings[8]
            , (com.evnevo.app.view.InputLayoutView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[10]
            , (com.evnevo.app.view.AppTextView) bindings[1]
            , (com.evnevo.app.view.AppTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Registers the app bar in observer slot 0, so its changes reach onChangeAppBar.
        setContainedBinding(this.appBar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags of the views taken from the tagged slots once they have been mapped into
        // fields.
        this.rootLayout.setTag(null);
        this.imgBack = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imgBack.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ViewClickListener(this, 1);
        // Replaces the initial -1 flags with the single full-invalidation bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 is in every mask that
                // executeBindings tests (0x14, 0x1a and 0x10).
                mDirtyFlags = 0x10L;
        }
        // The nested app bar is invalidated too, so hasPendingBindings stays true until both have
        // run.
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
        // An app bar change alone still counts as pending here, because this binding's
        // executeBindings is what runs the app bar.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62 and 63 route to the two typed setters. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (62 == variableId) {
            setUserInfo((com.evnevo.app.data.UserInfo) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.evnevo.app.data.UserInfo UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the phone number. The rebind is only requested,
            // not run, so several setter calls in a row share one pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch switchEnabled again and move the LiveData observer
            // to the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the app bar's LiveData observers follow the same lifecycle as this
        // binding's.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the observer slot given to setContainedBinding or updateLiveDataRegistration.
        // Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0 marks the app bar dirty. Any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        // A new value in switchEnabled sets bit 0x2, so the next pass updates imgBack's selected
        // state.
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
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoPhone = null;
        com.evnevo.app.data.UserInfo userInfo = this.userInfo;
        boolean viewModelSwitchEnabledGetValue = false;
        com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelSwitchEnabledGetValue1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitchEnabled = null;

        // Mask 0x14 means userInfo (0x4) or a full invalidation (0x10). A null userInfo leaves the
        // phone null, so tvPhone's text is cleared.
        if ((dirtyFlags & 0x14L) != 0) {

                if (userInfo != null) {
                    // read userInfo.phone
                    userInfoPhone = userInfo.getPhone();
                }
        }
        // Mask 0x1a covers the LiveData (0x2), the viewModel (0x8) and a full invalidation (0x10).
        // For example, setViewModel sets 0x8, so the LiveData is fetched again here.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.switchEnabled
                    viewModelSwitchEnabled = viewModel.getSwitchEnabled();
                }
                // Registration runs even when the LiveData is null, so the LiveData of a replaced
                // or removed view model no longer feeds slot 1.
                updateLiveDataRegistration(1, viewModelSwitchEnabled);

                if (viewModelSwitchEnabled != null) {
                    // read viewModel.switchEnabled.getValue()
                    viewModelSwitchEnabledGetValue1 = viewModelSwitchEnabled.getValue();
                }

                // safeUnbox turns a null Boolean into false, so imgBack stays unselected until
                // switchEnabled holds true.
                viewModelSwitchEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchEnabledGetValue1);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full-invalidation pass, and later passes leave it
            // in place.
            this.imgBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.imgBack.setSelected(viewModelSwitchEnabledGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, userInfoPhone);
        }
        // The app bar is executed on every pass, after this layout's own views.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.app.module.memberShipCardManager.viewmodel.MembershipCardBindCardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound the click does nothing. Otherwise it flips the switch, and the
        // new value comes back through the switchEnabled LiveData.
        if (viewModelJavaLangObjectNull) {

            viewModel.toggleSwitch();
        }
    }
}
