/*
 * Keeps the search bar's views in step with a search view model by way of the dirty bits in
 * mDirtyFlags. A new view model, or a change in its searchText or hint LiveData, sets a bit and
 * requests a rebind. executeBindings later takes and clears those bits, then refreshes only the
 * views that they cover. Edits made in editText come back as a slot 0 change after
 * searchTextListener stores them. The lock on this object guards mDirtyFlags between the setters
 * and the binding pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;

/**
 * Binds the search bar. Typing writes back into the view model's searchText LiveData, and the clear
 * icon's click calls clearSearchText() on the view model.
 */
public class LayoutSearchBindingImpl extends LayoutSearchBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView hintTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearImageView;
    @Nullable
    public final android.view.View.OnClickListener clearClickListener;
    // dirty bits: 0x1 search text, 0x2 hint, 0x4 view model, 0x8 initial binding
    public long mDirtyFlags = -1L;

    public LayoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four tagged views into an array indexed 0 to 3, which
        // the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is searchText and slot 1 is hint, as used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Each view's tag only marked it for mapBindings, so clearing the tag frees it for other
        // use.
        this.editText.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.hintTextView = (com.evnevo.app.view.AppTextView) bindings[1];
        this.hintTextView.setTag(null);
        this.clearImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.clearImageView.setTag(null);
        setRootTag(root);
        // listeners
        clearClickListener = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. On its own, 0x8 falls inside all three masks in
                // executeBindings (0xd, 0xe and 0x8), so every view and both listeners are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value of -1, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is handled here. Any other id returns false and changes nothing.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.base.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.base.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads searchText and hint
            // and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument given to updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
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
            // Copying and clearing under the lock means a bit set by a setter during this pass
            // stays for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHintGetValue = null;
        int viewModelSearchTextEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;
        java.lang.String viewModelSearchTextGetValue = null;
        int viewModelSearchTextEmptyViewINVISIBLEViewVISIBLE = 0;
        com.evnevo.app.base.SearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers search text, view model and initial binding. A change to the hint
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.getSearchText();
                }
                // Runs even when the value is null, so a null view model drops the observer on
                // slot 0.
                updateLiveDataRegistration(0, viewModelSearchText);

                if (viewModelSearchText != null) {
                    // read viewModel.searchText.getValue()
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }

                // read TextUtils.isEmpty(viewModel.searchText.getValue())
                boolean viewModelSearchTextEmpty = android.text.TextUtils.isEmpty(viewModelSearchTextGetValue);
                if(viewModelSearchTextEmpty) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }

                // Empty or null text shows the hint as VISIBLE and the clear icon as INVISIBLE.
                // Text such as "milk" makes the hint GONE and the clear icon VISIBLE. Unlike GONE,
                // INVISIBLE keeps the icon's layout space.
                viewModelSearchTextEmptyViewVISIBLEViewGONE = ((viewModelSearchTextEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelSearchTextEmptyViewINVISIBLEViewVISIBLE = ((viewModelSearchTextEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                updateLiveDataRegistration(1, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.hint.getValue()
                    viewModelHintGetValue = viewModelHint.getValue();
                }
            }
        }
        if ((0xdL & dirtyFlags) != 0) {

            // The adapter leaves the field alone when the text has not changed, so a value echoed
            // back from searchTextListener does not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelSearchTextGetValue);
            this.hintTextView.setVisibility(viewModelSearchTextEmptyViewVISIBLEViewGONE);
            this.clearImageView.setVisibility(viewModelSearchTextEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((0x8L & dirtyFlags) != 0) {

            // Attached only on passes carrying 0x8, which come from construction or invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, searchTextListener);
            this.clearImageView.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe covers hint, view model and initial binding. A null view model or null hint
            // LiveData sets the hint to null.
            this.hintTextView.setHint(viewModelHintGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.evnevo.app.base.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model bound, a click on the clear icon does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.clearSearchText();
        }
    }

    /**
     * Sends edited text back into the searchText LiveData. setValue must run on the main thread, and the
     * change comes back through slot 0 as a rebind.
     */
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each edit reported by the watcher attached in executeBindings. If the view model
        // or its searchText is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.getValue()
            //         is viewModel.searchText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            com.evnevo.app.base.SearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchText = viewModel.getSearchText();

                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
}
