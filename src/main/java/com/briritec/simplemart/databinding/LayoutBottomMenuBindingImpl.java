/*
 * Drives a bottom menu of six tappable entries from MainViewModel.selectedTab. executeBindings
 * reads the tab number once, then marks at most one icon selected and one label enabled. Each
 * entry's click listener sends its own tab number back through onTabSelected. Control runs in a
 * loop: a tap calls the view model, the view model's selectedTab LiveData changes, onFieldChange
 * sets a dirty bit, and the next rebind repaints the highlights. The shared dirty word uses three
 * bits: 0x1 for a selectedTab change, 0x2 for a new view model, and 0x4 for a full refresh that
 * also installs the click listeners.
 */
package com.briritec.simplemart.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.app.module.MainViewModel;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so each ViewClickListener built in the constructor can route a tap back
 * into _internalCallbackOnClick, carrying its numeric source id.
 */
public class LayoutBottomMenuBindingImpl extends LayoutBottomMenuBinding implements ViewClickListener.ClickCallback {

    /**
     * Both tables are null because there are no included layouts and no id-only views. mapBindings
     * therefore locates all 19 views by their binding tags.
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
    public final com.evnevo.app.utils.ShadowView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    public final android.widget.LinearLayout mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    public final android.widget.LinearLayout mboundView16;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 19 is the number of tagged views, slots 0 to 18. The resulting array goes to the next
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed fields: only slot 0, the selectedTab LiveData. Slot 12 is
        // the one view handed to the base constructor, and it is used below as labelHome.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // The tags were only needed so mapBindings could find the views. Clearing them leaves each
        // view's tag free for other use.
        this.labelHome.setTag(null);
        this.mboundView0 = (com.evnevo.app.utils.ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new ViewClickListener(this, 6);
        // Field numbers and source ids differ: mCallback4 carries id 6, mCallback2 id 4,
        // mCallback6 id 2, mCallback3 id 5, mCallback5 id 3 and mCallback1 id 1. The id, not the
        // field, picks the case in _internalCallbackOnClick.
        mCallback2 = new ViewClickListener(this, 4);
        mCallback6 = new ViewClickListener(this, 2);
        mCallback3 = new ViewClickListener(this, 5);
        mCallback5 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Sets the word to 0x4 and schedules the first executeBindings. That pass installs the
        // click listeners and paints the initial tab state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones initial value, so the
                // first pass sees only 0x4. That bit still matches the 0x7 mask, so the tab
                // highlights are recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change. The lock pairs
            // with the read-and-clear done there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 belongs to this layout. Any other id returns false and leaves the
        // binding unchanged. A value of another type under 63 fails the cast with
        // ClassCastException.
        if (63 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // The field is written outside the lock. A null model is accepted: executeBindings then
        // registers no LiveData and shows every entry unselected.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 63 changed. requestRebind then schedules
        // executeBindings to read the new model's selectedTab.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedTab LiveData registered in executeBindings. Any other local
        // id is not observed here and reports false.
        switch (localFieldId) {
            case 0 :
                return onModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        // fieldId 0 is the LiveData's whole-value change. Setting bit 0x1 and returning true lets
        // the base class schedule a rebind.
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
            // Reading and clearing under the lock means bits set by another thread after this
            // point survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSelectedTabGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
        boolean boolMboundView8MboundView15MboundView18Integer0 = false;
        boolean boolMboundView14MboundView17Integer1 = false;
        boolean boolMboundView11Integer2 = false;
        boolean viewModelSelectedTabGetValue4 = false;
        boolean boolMboundView11 = false;
        boolean viewModelSelectedTabGetValue1 = false;
        int viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore = 0;
        com.evnevo.app.module.MainViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the tab. A new model, a new value and a full refresh can
        // each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.getSelectedTab();
                }
                // This runs even when the model is null, so slot 0 always follows the current
                // selectedTab LiveData and stops observing a replaced one.
                updateLiveDataRegistration(0, viewModelSelectedTab);


                // safeUnbox turns a null into 0. A missing model, LiveData or value therefore
                // matches none of 1 to 6, and every entry shows unselected. For example, a value
                // of 3 sets only the third flag, which lights mboundView14 and mboundView15.
                if (viewModelSelectedTab != null) {
                    // read viewModel.selectedTab.getValue()
                    viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())
                viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())) == (1)
                boolMboundView8MboundView15MboundView18Integer0 = (viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore) == (1);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())) == (2)
                boolMboundView14MboundView17Integer1 = (viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore) == (2);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())) == (3)
                boolMboundView11Integer2 = (viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore) == (3);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())) == (4)
                viewModelSelectedTabGetValue4 = (viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore) == (4);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())) == (5)
                boolMboundView11 = (viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore) == (5);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTab.getValue())) == (6)
                viewModelSelectedTabGetValue1 = (viewModelSelectedTabGetValueInt4TabHomeTabCartTabAccountTabOrdersTabMore) == (6);
        }
        // Bit 0x4 comes only from invalidateAll. Listeners are therefore attached on the first
        // pass and after full refreshes, not on each tab change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Tap targets map to tabs through the callback ids: mboundView1 to 1, mboundView10 to
            // 2, mboundView13 to 3, mboundView16 to 4, mboundView4 to 5 and mboundView7 to 6.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView13.setOnClickListener(mCallback3);
            this.mboundView16.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each tab lights one icon via setSelected and one label via setEnabled. Tab 1 lights
            // mboundView2 and 3, tab 2 mboundView11 and labelHome, tab 3 mboundView14 and 15, tab
            // 4 mboundView17 and 18, tab 5 mboundView5 and 6, and tab 6 mboundView8 and 9. All
            // twelve are written on every pass, so the previous tab switches off in the same step.
            this.labelHome.setEnabled(boolMboundView14MboundView17Integer1);
            this.mboundView11.setSelected(boolMboundView14MboundView17Integer1);
            this.mboundView14.setSelected(boolMboundView11Integer2);
            this.mboundView15.setEnabled(boolMboundView11Integer2);
            this.mboundView17.setSelected(viewModelSelectedTabGetValue4);
            this.mboundView18.setEnabled(viewModelSelectedTabGetValue4);
            this.mboundView2.setSelected(boolMboundView8MboundView15MboundView18Integer0);
            this.mboundView3.setEnabled(boolMboundView8MboundView15MboundView18Integer0);
            this.mboundView5.setSelected(boolMboundView11);
            this.mboundView6.setEnabled(boolMboundView11);
            this.mboundView8.setSelected(viewModelSelectedTabGetValue1);
            this.mboundView9.setEnabled(viewModelSelectedTabGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once and calls onTabSelected only when it is
        // non-null, so a tap before a model is set does nothing. Source ids map to tabs: 1 to 1, 4
        // to 2, 5 to 3, 6 to 4, 2 to 5, and 3 to 6.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    // Source id 6 comes from mCallback4 on mboundView16. Tab 4 is what
                    // executeBindings shows on mboundView17 and mboundView18.
                    viewModel.onTabSelected(4);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    // Source id 4 comes from mCallback2 on mboundView10. Tab 2 is shown on
                    // mboundView11 and labelHome.
                    viewModel.onTabSelected(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    // Source id 2 comes from mCallback6 on mboundView4. Tab 5 is shown on
                    // mboundView5 and mboundView6.
                    viewModel.onTabSelected(5);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    // Source id 5 comes from mCallback3 on mboundView13. Tab 3 is shown on
                    // mboundView14 and mboundView15.
                    viewModel.onTabSelected(3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    // Source id 3 comes from mCallback5 on mboundView7. Tab 6 is shown on
                    // mboundView8 and mboundView9.
                    viewModel.onTabSelected(6);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.evnevo.app.module.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);



                if (viewModelJavaLangObjectNull) {




                    // Source id 1 comes from mCallback1 on mboundView1. Tab 1 is shown on
                    // mboundView2 and mboundView3.
                    viewModel.onTabSelected(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
