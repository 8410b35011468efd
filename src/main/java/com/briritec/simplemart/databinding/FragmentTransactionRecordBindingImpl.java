/*
 * Binds a transaction record screen to two inputs, a membership card and a view model, and sends
 * taps on two arrow images back to the view model. Setters and observed values only set bits in
 * mDirtyFlags under a lock. executeBindings later takes those bits, re-reads the view model's
 * record date text and its minus and plus flags, and re-registers observers on them. It then
 * updates only the views whose bits are set. Each arrow swaps between a normal and a gray drawable
 * based on its flag, and taps reach _internalCallbackOnClick, which calls onMonthClick with "min"
 * or "plus".
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

public class FragmentTransactionRecordBindingImpl extends FragmentTransactionRecordBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: index 5 holds the included app bar, indexes 6 to 9 come from view ids, and
        // the rest come from layout tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {5},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // These four views have ids but no bound expressions; mapBindings places them at the given
        // indexes so the constructor can cast them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llMemberCard, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.cardRecyclerView, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.invoice_rv, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FragmentTransactionRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: 0 is the app bar, 1 showText, 2 minusEnabled and 3
        // plusEnabled, matching the cases in onFieldChange and the registration calls in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        setContainedBinding(this.commonAppBar);
        this.lableShowText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ViewClickListener(this, 1);
        mCallback7 = new ViewClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the initial-binding bit, and every mask in executeBindings includes it,
                // so one pass refreshes all views and re-attaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 takes the card and id 63 the view model; a value of the wrong type fails with a
        // ClassCastException at the cast.
        if (17 == variableId) {
            setCard((com.evnevo.app.data.MembershipCard) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.evnevo.app.data.MembershipCard MembershipCard) {
        this.mCard = MembershipCard;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a new card refreshes just the card number
            // text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of masks 0x62, 0x64 and 0x68, so a new view model refreshes the
            // record text and both arrows and moves the observers onto its values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                // The unchecked cast relies on executeBindings registering only a MutableLiveData
                // of String at local field 1.
                return onChangeShowText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMinEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePlusEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowText(androidx.lifecycle.MutableLiveData<java.lang.String> ShowText, int fieldId) {
        // Setting 0x2 refreshes only the record text on the next pass; the value is read fresh at
        // that point, not taken from this call.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMinEnabled(androidx.databinding.ObservableBoolean MinEnabled, int fieldId) {
        // Example: minusEnabled goes from true to false, this sets 0x4, and the next pass takes
        // the 0x64 branch, reads false and puts the gray left drawable on mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlusEnabled(androidx.databinding.ObservableBoolean PlusEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change that arrives during the pass sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> showText = null;
        java.lang.String showTextValue = null;
        androidx.databinding.ObservableBoolean minEnabled = null;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIcLeftCircleBackLayoutLeft = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableIcRightCircleBackLayoutRightMboundView4AndroidDrawableIcRightCircleBackGray = null;
        com.evnevo.app.data.MembershipCard membershipCard = mCard;
        com.evnevo.app.data.TransactionRecordDate recordDate1 = null;
        com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean plusEnabled = null;
        java.lang.String membershipCardCardNo = null;
        boolean viewModelMinusEnabledGet = false;
        boolean viewModelPlusEnabledGet = false;

        // 0x62 means the initial pass, a new view model or a showText change. The chain viewModel,
        // getRecordDate(), showText is null-checked at each step, so any null link leaves the text
        // null.
        if ((dirtyFlags & 0x62L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRecordDate()
                    recordDate1 = viewModel.getRecordDate();
                }


                if (recordDate1 != null) {
                    // read viewModel.getRecordDate().showText
                    showText = recordDate1.getShowText();
                }
                // Called even with null, so the observer on a previous view model's LiveData is
                // removed; a non-null value is watched as local field 1 and reported through
                // onChangeShowText.
                updateLiveDataRegistration(1, showText);


                if (showText != null) {
                    // read viewModel.getRecordDate().showText.getValue()
                    showTextValue = showText.getValue();
                }
        }

        // Runs on the initial pass or for a new card; a null card clears the card number text.
        if ((dirtyFlags & 0x50L) != 0) {

                if (membershipCard != null) {
                    // read membershipCard.cardNo
                    membershipCardCardNo = membershipCard.getCardNo();
                }
        }

        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getMinusEnabled()
                    minEnabled = viewModel.getMinusEnabled();
                }
                // Re-registers local field 2 on the current ObservableBoolean, so later changes to
                // it reach onChangeMinEnabled.
                updateRegistration(2, minEnabled);


                // A null view model or a null flag reads as false and therefore shows the gray
                // left arrow.
                if (minEnabled != null) {
                    // read viewModel.getMinusEnabled().get()
                    viewModelMinusEnabledGet = minEnabled.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelMinusEnabledGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.getMinusEnabled().get() ? @drawable/ic_left_circle_back : @drawable/ic_left_circle_back_gray
                    mboundView2AndroidDrawableIcLeftCircleBackLayoutLeft = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), viewModelMinusEnabledGet ? R.drawable.ic_left_circle_back : R.drawable.ic_left_circle_back_gray);

        }

        // Same steps as the minus block, for the right arrow, using local field 3 and mask 0x68.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getPlusEnabled()
                    plusEnabled = viewModel.getPlusEnabled();
                }
                updateRegistration(3, plusEnabled);


                if (plusEnabled != null) {
                    // read viewModel.getPlusEnabled().get()
                    viewModelPlusEnabledGet = plusEnabled.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelPlusEnabledGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.getPlusEnabled().get() ? @drawable/ic_right_circle_back : @drawable/ic_right_circle_back_gray
                    mboundView4AndroidDrawableIcRightCircleBackLayoutRightMboundView4AndroidDrawableIcRightCircleBackGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), viewModelPlusEnabledGet ? R.drawable.ic_right_circle_back : R.drawable.ic_right_circle_back_gray);

        }
        // Views are written only after all values are read, each under the same mask that computed
        // its value, so no view receives a default left over from a skipped read.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lableShowText, showTextValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, membershipCardCardNo);
        }
        // Listeners are attached only on the initial pass (0x40), which invalidateAll sets again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcLeftCircleBackLayoutLeft);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableIcRightCircleBackLayoutRightMboundView4AndroidDrawableIcRightCircleBackGray);
        }
        // The app bar is rebound on every pass.
        executeBindingsOn(commonAppBar);
    }
    /**
     * Copies mViewModel into a local so one click uses one view model even if setViewModel runs at
     * the same time. Source id 1 calls onMonthClick("min") and id 2 calls onMonthClick("plus");
     * with a null view model or any other id the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evnevo.app.module.personal.viewmodel.TransactionRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMonthClick("min");
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMonthClick("plus");
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.recordDate.showText
        flag 2 (0x4L): viewModel.minusEnabled
        flag 3 (0x8L): viewModel.plusEnabled
        flag 4 (0x10L): membershipCard
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): viewModel.plusEnabled.get() is false
        flag 8 (0x100L): viewModel.plusEnabled.get() is true
        flag 9 (0x200L): viewModel.minusEnabled.get() is false
        flag 10 (0x400L): viewModel.minusEnabled.get() is true
    flag mapping end*/
}
