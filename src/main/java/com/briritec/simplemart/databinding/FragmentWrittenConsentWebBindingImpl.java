/*
 * Binds a written-consent screen made up of a web view, an app-bar include and an agreement row
 * whose check icon and text follow the view model's checked LiveData. Setters and change callbacks
 * mark bits in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock,
 * observes the checked LiveData under local field id 1, and updates the icon's selected state and
 * the text's enabled state. Two click listeners, attached only in a full-invalidation pass, send
 * taps on the agreement row and its text to _internalCallbackOnClick, which calls the view model.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.web.viewmodel.WrittenConsentWebViewModel;

import callback.ViewClickListener;

public class FragmentWrittenConsentWebBindingImpl extends FragmentWrittenConsentWebBinding implements ViewClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 to 3 are the tagged views cast below, 4 is the app-bar binding
        // included inside the root view (index 0), and 5 is the web view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[]{"common_app_bar"},
            new int[]{4},
            new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayoutCompat agreeLayout;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView agreeText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;

    public FragmentWrittenConsentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWrittenConsentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of local field ids, 0 and 1, that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (CommonAppBarBinding) bindings[4]
            , (WebView) bindings[5]
            );
        setContainedBinding(this.appBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agreeLayout = (LinearLayoutCompat) bindings[1];
        this.agreeLayout.setTag(null);
        this.checkIcon = (AppCompatImageView) bindings[2];
        this.checkIcon.setTag(null);
        this.agreeText = (AppCompatTextView) bindings[3];
        this.agreeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ViewClickListener(this, 1);
        mCallback9 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listeners, and it is also inside the
                // 0xe mask, so a full pass both wires the clicks and refreshes the check state.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 63 is the id setVm reports through notifyPropertyChanged; any other id returns
            // false, and a wrong non-null type throws ClassCastException.
            if (63 == variableId) {
                setVm((WrittenConsentWebViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable WrittenConsentWebViewModel ViewModel) {
        // Only stores the view model and bit 0x4; its checked LiveData is fetched and observed in
        // the next executeBindings pass.
        this.mVm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the app bar and 1 is the checked LiveData; each change method marks its
        // bit (0x1 or 0x2) only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeAgreed((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgreed(MutableLiveData<Boolean> Agreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Dispatches clicks: 1 = agree layout, 2 = agree text
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // mVm is read at click time, so a click that arrives before any view model is set
                // does nothing.
                WrittenConsentWebViewModel viewModel = mVm;
                if (viewModel != null) {
                    viewModel.toggleChecked();
                }
                break;
            }
            case 2: {
                WrittenConsentWebViewModel viewModel = mVm;
                if (viewModel != null) {
                    // The clicked view is passed on to the view model unchanged.
                    viewModel.openMemberPage(callbackArg);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so changes during this pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrittenConsentWebViewModel viewModel = mVm;
        LiveData<Boolean> viewModelAgreed = null;
        Boolean viewModelAgreedGetValue = null;
        boolean viewModelAgreedGetValueBooleanFalse = false;
        boolean agreeTextEnabled = false;


        // 0xe covers a changed checked value (0x2), a new view model (0x4) and full invalidation
        // (0x8); an app-bar change alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelAgreed = viewModel.getChecked();
                }
                // Runs on every entry, so local id 1 always tracks the current view model's
                // LiveData; null is passed when there is no view model.
                updateLiveDataRegistration(1, viewModelAgreed);


                // safeUnbox turns a missing value into false, so with no view model, no LiveData
                // or a null value the icon is unselected and the text is disabled;
                // agreeTextEnabled always equals the unboxed value.
                if (viewModelAgreed != null) {
                    // read viewModel.checked.value
                    viewModelAgreedGetValue = viewModelAgreed.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.checked.value)
                viewModelAgreedGetValueBooleanFalse = ViewDataBinding.safeUnbox(viewModelAgreedGetValue);
            // read ViewDataBinding.safeUnbox(viewModel.checked.value) ? true : false
            agreeTextEnabled = viewModelAgreedGetValueBooleanFalse ? true : false;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners depend on no variable, so they are set only in passes that carry bit
            // 0x8, which invalidateAll sets.
            this.agreeLayout.setOnClickListener(mCallback8);
            this.agreeText.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // True selects the icon and enables the agreement text; false clears both.
            this.checkIcon.setSelected(viewModelAgreedGetValueBooleanFalse);
            this.agreeText.setEnabled(agreeTextEnabled);
        }
        // The app-bar include is executed on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
