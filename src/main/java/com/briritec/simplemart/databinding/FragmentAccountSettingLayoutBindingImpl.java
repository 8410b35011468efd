/*
 * Binds the account settings screen to an AccountSettingViewModel and a user-name string. It fills
 * the name and version rows and the notification checkbox, and attaches click handlers to two
 * rows. Setters and LiveData changes set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes the bits and, mask by mask, copies the view model's notificationEnabled value into
 * the checkbox, hides or shows the name and version rows depending on whether the name is empty,
 * and on a full refresh attaches the listeners and the version label. Clicks come back through
 * _internalCallbackOnClick, which routes by listener id to the view model.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.BririTec.SimpleMart.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.setting.viewmodel.AccountSettingViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

import callback.ViewClickListener;

public class FragmentAccountSettingLayoutBindingImpl extends FragmentAccountSettingLayoutBinding implements ViewClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the views this class binds at 1 to 5, the included app bar
        // binding at 6, and views mapped only by id at 7 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The app bar layout is included directly under the root (slot 0), and its binding is
        // stored at slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {6},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.touch_box, 7);
        sViewsWithIds.put(R.id.btnLogout, 8);
        sViewsWithIds.put(R.id.txtDeleteUser, 9);
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final LinearLayoutCompat logoutLayout;
    @NonNull
    public final AppTextView nameText;
    @NonNull
    public final AppTextView versionText;
    @Nullable
    public final View.OnClickListener logoutClickListener;
    @Nullable
    public final View.OnClickListener deleteClickListener;

    public FragmentAccountSettingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAccountSettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: the app bar binding (field 0) and the
        // LiveData registered as field 1.
        super(bindingComponent, root, 2
            , (CommonAppBarBinding) bindings[6]
            , (AppButton) bindings[8]
            , (MaterialCheckBox) bindings[3]
            , (LinearLayoutCompat) bindings[1]
            , (MaterialCheckBox) bindings[7]
            , (AppCompatTextView) bindings[9]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.logoutLayout = (LinearLayoutCompat) bindings[2];
        this.logoutLayout.setTag(null);
        this.nameText = (AppTextView) bindings[4];
        this.nameText.setTag(null);
        this.versionText = (AppTextView) bindings[5];
        this.versionText.setTag(null);
        this.notificationCheckBox.setTag(null);
        this.deleteAccountLayout.setTag(null);
        setRootTag(root);
        // Each ViewClickListener carries the id that _internalCallbackOnClick switches on: 2 for
        // the logout row and 1 for the delete row. Both are built before invalidateAll so the
        // first pass has them to attach.
        this.logoutClickListener = new ViewClickListener(this, 2);
        this.deleteClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it lies in all three masks used by
                // executeBindings: 0x16, 0x18 and 0x10.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included app bar counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 selects the view model and id 1 the user name, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (63 == variableId) {
            setViewModel((AccountSettingViewModel) variable);
        }
        else if (1 == variableId) {
            setUserName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountSettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies only in the checkbox mask 0x16, so a new view model refreshes the
            // checkbox but not the name rows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
        synchronized(this) {
            // Bit 0x8 lies only in the name mask 0x18, so changing the name redraws the name text
            // and the visibility of both rows without touching the checkbox.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the app bar binding so the LiveData it observes follows the same
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings through
                // updateLiveDataRegistration(1, ...). A change in it sets bit 0x2, which lies in
                // the checkbox mask 0x16.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(CommonAppBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> object, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSettingViewModel viewModel = this.viewModel;
        String userName = this.userName;
        // Starts at View.VISIBLE (0), the value kept whenever the name is not empty.
        int userNameVisibility = 0;
        boolean viewModelNotificationEnabledGetValue;
        // Mask 0x16 covers a LiveData change (0x2), a new view model (0x4) and a full refresh
        // (0x10).
        if ((dirtyFlags & 0x16L) != 0) {
                LiveData<Boolean> viewModelNotificationEnabled = null;
                if (viewModel != null) {
                    // read viewModel.notificationEnabled
                    viewModelNotificationEnabled = viewModel.getNotificationEnabled();
                }
                // Observing through field 1 means later value changes come back through
                // onChangeViewModelLoading. Passing null drops the old observation.
                updateLiveDataRegistration(1, viewModelNotificationEnabled);

                // A null view model, null LiveData or null value all unbox to false, which leaves
                // the checkbox unchecked.
                viewModelNotificationEnabledGetValue = ViewDataBinding.safeUnbox(viewModelNotificationEnabled != null ? viewModelNotificationEnabled.getValue() : null);
        } else {
                viewModelNotificationEnabledGetValue = false;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read TextUtils.isEmpty(userName)
                boolean userNameEmpty = TextUtils.isEmpty(userName);
            if((dirtyFlags & 0x18L) != 0) {
                if(userNameEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // name and version rows are hidden while there is no user name
                if (userNameEmpty) {
                        userNameVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners and the version label depend on no variable, so they are set only
            // under the full-refresh bit 0x10.
            this.logoutLayout.setOnClickListener(logoutClickListener);
            TextViewBindingAdapter.setText(this.versionText, "\u7248\u672c V26.1.5");
            this.deleteAccountLayout.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: any non-empty name is shown, and both rows get VISIBLE. A null name sets
            // null text, and both rows get GONE.
            TextViewBindingAdapter.setText(this.nameText, userName);
            this.nameText.setVisibility(userNameVisibility);
            this.versionText.setVisibility(userNameVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.notificationCheckBox, viewModelNotificationEnabledGetValue);
        }
        // Runs the app bar binding's pending work as part of this pass.
        executeBindingsOn(appBar);
    }

    @Override
    public final void _internalCallbackOnClick(int id, View callbackArg_0) {
        // The ids match the listeners built in the constructor. When the view model is null, the
        // click is ignored.
        switch(id) {
            case 1: {
                AccountSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToDeleteAccount(callbackArg_0);
                }
                break;
            }
            case 2: {
                AccountSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateToChangePassword(callbackArg_0);
                }
                break;
            }
        }
    }
    // bit set of bindings waiting to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
}
