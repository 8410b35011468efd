/*
 * Binds the purchase checkout screen from four variables: product, view model, group-buy info and
 * consignee. Each variable arrives through its setter or through setVariable. A setter sets one
 * dirty bit and requests a rebind, and executeBindings turns the collected bits into text and
 * visibility updates on the mboundView fields. The view model's loading LiveData is observed as
 * local field 1 and drives the selected state of mboundView14, whose click asks the same view
 * model to toggleLoading. The included common app bar is local field 0 and is rebound at the end
 * of every pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import callback.ViewClickListener;

public class FragmentPurchaseCheckoutBindingImpl extends FragmentPurchaseCheckoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar include sits in slot 0, the root, and is bound into slot 15. Ids 16 to 20
        // follow it, which gives 21 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {15},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.btnGroupConsignee, 17);
        sViewsWithIds.put(R.id.llOperatorInformation, 18);
        sViewsWithIds.put(R.id.tvProvisionAgree, 19);
        sViewsWithIds.put(R.id.btnNext, 20);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView12;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // click listener of mboundView14
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPurchaseCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 21 slots once; the array constructor does all the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentPurchaseCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: appBar is field 0 and viewModel.getLoading() is field 1, matching
        // the cases in onFieldChange. Slot indexes must match sViewsWithIds and the parent's
        // parameter order; for example, slot 20 (btnNext) is the AppButton.
        super(bindingComponent, root, 2
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (com.evnevo.app.view.AppButton) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // appBar is linked as contained in this binding before invalidateAll runs, and
        // invalidateAll also invalidates appBar.
        this.setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.evnevo.app.view.AppTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.evnevo.app.view.AppTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every branch mask in executeBindings includes
                // it, so the first pass fills every view and attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Pending work in appBar counts as well, even when this binding's own bits are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter sends to notifyPropertyChanged. An unknown id
        // changes nothing and makes the method return false.
        if (17 == variableId) {
            setProduct((com.evnevo.app.data.ProductInfo) variable);
        }
        else if (63 == variableId) {
            setViewModel((com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel) variable);
        }
        else if (12 == variableId) {
            setGroupInfo((com.evnevo.app.data.CartGroupBuyInfo) variable);
        }
        else if (11 == variableId) {
            setConsignee((com.evnevo.app.data.GroupBuyConsigneeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsignee(@Nullable com.evnevo.app.data.GroupBuyConsigneeInfo groupBuyConsignee) {
        this.mConsignee = groupBuyConsignee;
        synchronized(this) {
            // Sets bit 0x20, which only the consignee branch (mask 0x60) tests. The next pass
            // therefore refreshes mboundView9, 10 and 11 and leaves the other views alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        // The rebind is only requested here; the views change when executeBindings runs later, not
        // inside this setter.
        super.requestRebind();
    }

    @Override
    public void setGroupInfo(@Nullable com.evnevo.app.data.CartGroupBuyInfo cartGroupBuyInfo) {
        this.mGroupInfo = cartGroupBuyInfo;
        synchronized(this) {
            // Sets bit 0x10, which only the mask 0x50 branch tests. That branch refreshes all
            // group-info text and the mboundView3/mboundView6 visibility switch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable com.evnevo.app.data.ProductInfo productInfo) {
        this.mProduct = productInfo;
        synchronized(this) {
            // Sets bit 0x4, which only the mask 0x44 branch tests: the store name in mboundView4
            // and the store address in mboundView5.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets bit 0x8, which is in mask 0x4a. A new view model therefore makes the next pass
            // re-read getLoading() and move the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // appBar is given the same owner, so both bindings run against one lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow the registration order: 0 is the included appBar, and 1 is the loading
        // LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in no branch mask. The pass it triggers only reaches the
                    // executeBindingsOn(appBar) call, which runs on every pass anyway.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x4a, so the next pass re-reads the loading value and
                    // updates the selected state of mboundView14.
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it. Example: setProduct then
            // setViewModel before a pass leave 0x4 | 0x8 = 0xc. This pass then enters the 0x44 and
            // 0x4a branches and skips 0x50 and 0x60.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works on one set of
        // references even if a setter replaces one of them meanwhile.
        com.evnevo.app.data.ProductInfo productInfo = mProduct;
        java.lang.String productInfoStoreAddr = null;
        com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel viewModel = mViewModel;
        com.evnevo.app.data.CartGroupBuyInfo cartGroupBuyInfo = mGroupInfo;
        java.lang.Integer cartGroupBuyInfoGroupType = null;;
        java.lang.String cartGroupBuyInfoCompanyTaxId = null;;
        java.lang.String cartGroupBuyInfoCompanyName = null;;
        java.lang.String cartGroupBuyInfoEndTime = null;;
        com.evnevo.app.data.GroupBuyConsigneeInfo groupBuyConsignee = mConsignee;
        java.lang.String groupBuyConsigneeGroupBuyName = null;
        java.lang.String productInfoStoreName = null;
        java.lang.String cartGroupBuyInfoType2PickupDeadline = null;
        java.lang.String groupBuyConsigneeGroupBuyPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Integer cartGroupBuyInfoGroupType1 = null;
        int cartGroupBuyInfoGroupTypeViewGONEViewVISIBLE = 0;
        int cartGroupBuyInfoGroupTypeViewVISIBLEViewGONE = 0;
        java.lang.String cartGroupBuyInfoShowDeliveryAddress = null;
        java.lang.String cartGroupBuyInfoShowDeliveryName = null;
        boolean cartGroupBuyInfoGroupTypeInt1 = false;
        int floatingGroupConsigneeGroupBuyNameViewGONEViewVISIBLE = 0;
        int floatingGroupConsigneeGroupBuyNameViewVISIBLEViewGONE = 0;
        java.lang.String floatingGroupConsigneeGroupBuyNameViewGetRootGetContextGetStringRIdReceiverNameHolder = null;
        java.lang.String floatingGroupConsigneeGroupBuyPhoneViewGetRootGetContextGetStringRIdContactInformationHolder = null;
        int floatingGroupConsigneeGroupBuyPhoneViewGONEViewVISIBLE = 0;
        boolean floatingGroupConsigneeGroupBuyNameIsEmpty = false;
        boolean floatingGroupConsigneeGroupBuyPhoneIsEmpty = false;

        // Runs on a new product or a full invalidate (0x4 | 0x40). A null product leaves both
        // store strings null.
        if ((dirtyFlags & 0x44L) != 0) {



                    if (productInfo != null) {
                        // read productInfo.storeAddr
                        productInfoStoreAddr = productInfo.getStore_addr();
                        // read productInfo.storeName
                        productInfoStoreName = productInfo.getStore_name();
                    }
        }
        // Runs on new group info or a full invalidate (0x10 | 0x40). A null cartGroupBuyInfo
        // leaves every group-info string null.
        if ((dirtyFlags & 0x50L) != 0) {



                    if (cartGroupBuyInfo != null) {
                        // read cartGroupBuyInfo.groupType
                        cartGroupBuyInfoGroupType = cartGroupBuyInfo.getGroupType();
                        // read cartGroupBuyInfo.companyTaxId
                        cartGroupBuyInfoCompanyTaxId = cartGroupBuyInfo.getCompany_tax_id();
                        // read cartGroupBuyInfo.companyName
                        cartGroupBuyInfoCompanyName = cartGroupBuyInfo.getCompany_name();
                        // read cartGroupBuyInfo.endTime
                        cartGroupBuyInfoEndTime = cartGroupBuyInfo.getEnd_time();
                        // read cartGroupBuyInfo.type2PickupDeadline
                        cartGroupBuyInfoType2PickupDeadline = cartGroupBuyInfo.getType2_pickup_deadline();
                        // read cartGroupBuyInfo.showDeliveryAddress
                        cartGroupBuyInfoShowDeliveryAddress = cartGroupBuyInfo.getShowDeliveryAddress();
                        // read cartGroupBuyInfo.showDeliveryName
                        cartGroupBuyInfoShowDeliveryName = cartGroupBuyInfo.getShowDeliveryName();
                    }


                    // read CartGroupBuyInfo.groupType == 1
                    cartGroupBuyInfoGroupType1 = androidx.databinding.ViewDataBinding.safeUnbox(cartGroupBuyInfoGroupType);
                    // safeUnbox turns a null groupType, or the null left by a missing
                    // cartGroupBuyInfo, into 0. So only an explicit groupType of 1 takes the == 1
                    // branch.
                    cartGroupBuyInfoGroupTypeInt1 = (cartGroupBuyInfoGroupType1) == (1);
            if((dirtyFlags & 0x50L) != 0) {
                if(cartGroupBuyInfoGroupTypeInt1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }


                // read CartGroupBuyInfo.groupType == 1 ? View.GONE : View.VISIBLE
                cartGroupBuyInfoGroupTypeViewGONEViewVISIBLE = ((cartGroupBuyInfoGroupTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read CartGroupBuyInfo.groupType == 1 ? View.VISIBLE : View.GONE
                cartGroupBuyInfoGroupTypeViewVISIBLEViewGONE = ((cartGroupBuyInfoGroupTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a new consignee or a full invalidate (0x20 | 0x40). A null consignee behaves
        // like one with a null name and phone.
        if ((dirtyFlags & 0x60L) != 0) {



                    if (groupBuyConsignee != null) {
                        // read groupBuyConsignee.groupBuyName
                        groupBuyConsigneeGroupBuyName = groupBuyConsignee.getGroupBuyName();
                        // read groupBuyConsignee.groupBuyPhone
                        groupBuyConsigneeGroupBuyPhone = groupBuyConsignee.getGroupBuyPhone();
                    }


                    // read TextUtils.isEmpty(groupBuyConsignee.groupBuyName)
                    floatingGroupConsigneeGroupBuyNameIsEmpty = android.text.TextUtils.isEmpty(groupBuyConsigneeGroupBuyName);
                    // labelled receiver name
                    floatingGroupConsigneeGroupBuyNameViewGetRootGetContextGetStringRIdReceiverNameHolder = "\u6536\u4ef6\u4eba\uff1a" + groupBuyConsigneeGroupBuyName;
                    // read TextUtils.isEmpty(groupBuyConsignee.groupBuyPhone)
                    floatingGroupConsigneeGroupBuyPhoneIsEmpty = android.text.TextUtils.isEmpty(groupBuyConsigneeGroupBuyPhone);
                    // labelled contact phone
                    floatingGroupConsigneeGroupBuyPhoneViewGetRootGetContextGetStringRIdContactInformationHolder = "\u806f\u7d61\u65b9\u5f0f\uff1a" + groupBuyConsigneeGroupBuyPhone;
            if((dirtyFlags & 0x60L) != 0) {
                if(floatingGroupConsigneeGroupBuyNameIsEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(floatingGroupConsigneeGroupBuyPhoneIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read floatingGroupConsigneeGroupBuyNameIsEmpty ? View.GONE : View.VISIBLE
                    floatingGroupConsigneeGroupBuyNameViewGONEViewVISIBLE = ((floatingGroupConsigneeGroupBuyNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read floatingGroupConsigneeGroupBuyPhoneIsEmpty ? View.GONE : View.VISIBLE
                    floatingGroupConsigneeGroupBuyPhoneViewGONEViewVISIBLE = ((floatingGroupConsigneeGroupBuyPhoneIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read floatingGroupConsigneeGroupBuyNameIsEmpty ? View.VISIBLE : View.GONE
                    floatingGroupConsigneeGroupBuyNameViewVISIBLEViewGONE = ((floatingGroupConsigneeGroupBuyNameIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a new view model, a loading change or a full invalidate (0x8 | 0x2 | 0x40).
        if ((dirtyFlags & 0x4aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // The registration for local field 1 is redone on every pass through this branch.
                // Swapping the view model therefore moves the observation to the new LiveData, and
                // later changes there reach onChangeViewModelLoading.
                updateLiveDataRegistration(1, viewModelLoading);


                // A null view model, a null LiveData, or a LiveData with no value yet reaches
                // safeUnbox as null and yields false. In each of these cases mboundView14 ends up
                // not selected.
                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // mboundView1, 2, 12 and 13 show the end time, pickup deadline, company name and tax
            // id, with the getter values passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cartGroupBuyInfoEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, cartGroupBuyInfoCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, cartGroupBuyInfoCompanyTaxId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cartGroupBuyInfoType2PickupDeadline);
            // A groupType of 1 hides mboundView3 and shows mboundView6. Any other value, including
            // the 0 from a null, does the reverse, so exactly one of the two is visible.
            this.mboundView3.setVisibility(cartGroupBuyInfoGroupTypeViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(cartGroupBuyInfoGroupTypeViewVISIBLEViewGONE);
            // mboundView7 and mboundView8 show the delivery name and address chosen by the
            // group-info getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, cartGroupBuyInfoShowDeliveryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, cartGroupBuyInfoShowDeliveryAddress);
        }
        // String concatenation writes a null name or phone as the text "null" after the label.
        // Visibility is decided separately by TextUtils.isEmpty, so such a label is always hidden.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, floatingGroupConsigneeGroupBuyNameViewGetRootGetContextGetStringRIdReceiverNameHolder);
            // Example: a consignee with name "A" and an empty phone shows mboundView10 and hides
            // mboundView11 and mboundView9. With an empty or null name, mboundView10 is hidden and
            // mboundView9 is shown in its place.
            this.mboundView10.setVisibility(floatingGroupConsigneeGroupBuyNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, floatingGroupConsigneeGroupBuyPhoneViewGetRootGetContextGetStringRIdContactInformationHolder);
            this.mboundView11.setVisibility(floatingGroupConsigneeGroupBuyPhoneViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(floatingGroupConsigneeGroupBuyNameViewVISIBLEViewGONE);
        }
        // The listener is attached only on the full-invalidate bit, since mCallback1 never changes
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView14.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The selected state mirrors the loading value: getLoading() holding true marks
            // mboundView14 selected, while false or null clears it.
            this.mboundView14.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // mboundView4 gets the store name and mboundView5 the store address; both stay null
            // when productInfo is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productInfoStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productInfoStoreAddr);
        }
        // Runs on every pass whatever the bits, so pending app bar changes are applied together
        // with this binding's own.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evnevo.app.module.purchase.viewmodel.PurchaseCheckoutViewModel viewModel = mViewModel;



        // sourceId is not consulted, and the view model is read once into a local and checked. A
        // click before setViewModel, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.toggleLoading();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): productInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): cartGroupBuyInfo
        flag 5 (0x20L): groupBuyConsignee
        flag 6 (0x40L): null
        flag 7 (0x80L): !TextUtils.isEmpty(groupBuyConsignee.groupBuyName)
        flag 8 (0x100L): TextUtils.isEmpty(groupBuyConsignee.groupBuyName)
        flag 9 (0x200L): !TextUtils.isEmpty(groupBuyConsignee.groupBuyPhone)
        flag 10 (0x400L): TextUtils.isEmpty(groupBuyConsignee.groupBuyPhone)
        flag 11 (0x800L): cartGroupBuyInfo.groupType != 1
        flag 12 (0x1000L): cartGroupBuyInfo.groupType == 1
        flag 13 (0x2000L): !TextUtils.isEmpty(groupBuyConsignee.groupBuyName)
        flag 14 (0x4000L): TextUtils.isEmpty(groupBuyConsignee.groupBuyName)
        flag 15 (0x8000L): cartGroupBuyInfo.groupType != 1
        flag 16 (0x10000L): cartGroupBuyInfo.groupType == 1
    flag mapping end*/
}
