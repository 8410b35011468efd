/*
 * Binds the my-product record screen: six tab buttons, six RecyclerViews and an included app bar,
 * all driven by one integer tab index that the view model exposes as LiveData. A tap on a tab
 * button goes through a ViewClickListener built with a numeric source id into
 * _internalCallbackOnClick, which passes that tab's MyProductAction index to the view model's
 * setTabIndex. When the observed LiveData reports a change, onFieldChange sets a dirty bit and the
 * next executeBindings shows only the list and indicator whose action index equals the current
 * value, and disables that tab's label. The setters, change callbacks and executeBindings share
 * the mDirtyFlags bit mask and guard it by synchronizing on this.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.myProduct.viewmodel.MyProductRecordViewModel;
import com.evnevo.app.view.AppTextView;

import callback.ViewClickListener;
import myproduct.MyProductAction;

/**
 * Implementing ViewClickListener.Listener lets one method, _internalCallbackOnClick, serve all six
 * click listeners; each listener is told apart by the id it was created with.
 */
public class FragmentMyProductRecordBindingImpl extends FragmentMyProductRecordBinding implements ViewClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots; the app bar layout is included under the view in slot 1
        // and its binding is stored in slot 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {26},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // No extra views are mapped by id alone, so no id table is needed.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the app bar changed, 0x2 the tab-index LiveData changed, 0x4 the view model
     * was replaced, and 0x8 a full rebind was requested; the initial -1 sets every bit until the
     * constructor's invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final FrameLayout mboundView1;
    /**
     * Each view named as a divider acts as its tab's selection indicator; executeBindings switches
     * it between VISIBLE and INVISIBLE.
     */
    @NonNull
    public final View transferDivider;
    /**
     * Each tab button receives a click listener on a full rebind, and the matching label is
     * disabled while that tab is the selected one.
     */
    @NonNull
    public final LinearLayoutCompat shareProductButton;
    @NonNull
    public final AppTextView shareProductLabel;
    @NonNull
    public final View shareProductDivider;
    @NonNull
    public final LinearLayoutCompat shareAccountButton;
    @NonNull
    public final AppTextView shareAccountLabel;
    @NonNull
    public final View shareAccountDivider;
    @NonNull
    public final LinearLayoutCompat giftButton;
    @NonNull
    public final AppTextView giftLabel;
    @NonNull
    public final View giftDivider;
    @NonNull
    public final LinearLayoutCompat redeemButton;
    @NonNull
    public final AppTextView redeemLabel;
    @NonNull
    public final View redeemDivider;
    @NonNull
    public final LinearLayoutCompat expireButton;
    @NonNull
    public final AppTextView expireLabel;
    @NonNull
    public final View expireDivider;
    @NonNull
    public final LinearLayoutCompat transferButton;
    @NonNull
    public final AppTextView transferLabel;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback31;
    @Nullable
    public final View.OnClickListener mCallback33;
    @Nullable
    public final View.OnClickListener mCallback35;
    @Nullable
    public final View.OnClickListener mCallback34;
    @Nullable
    public final View.OnClickListener mCallback36;
    @Nullable
    public final View.OnClickListener mCallback32;

    /**
     * mapBindings walks the root's view tree and fills a 27-slot array, one slot per bound view or
     * include, which the next constructor casts by index.
     */
    public FragmentMyProductRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public FragmentMyProductRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local field ids this binding tracks, 0 for the app bar
        // and 1 for the tab-index LiveData, the same two that onFieldChange handles; slots 20 to
        // 25 hold the six RecyclerViews and slot 26 the app bar binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (CommonAppBarBinding) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        this.accountRecyclerView.setTag(null);
        // setContainedBinding links the included app bar to this binding, and its changes come
        // back through local field id 0.
        setContainedBinding(this.appBar);
        this.expireRecyclerView.setTag(null);
        this.receiveRecyclerView.setTag(null);
        // Slot 0 is the root and slot 1 the frame that holds the app bar; slots 2 to 19 hold the
        // tabs in the order redeem, expire, transfer, share product, share account, gift, each as
        // button, label and divider, which is why transferDivider sits at 10 after transferLabel
        // at 9.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.transferDivider = (android.view.View) bindings[10];
        this.transferDivider.setTag(null);
        this.shareProductButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.shareProductButton.setTag(null);
        this.shareProductLabel = (com.evnevo.app.view.AppTextView) bindings[12];
        this.shareProductLabel.setTag(null);
        this.shareProductDivider = (android.view.View) bindings[13];
        this.shareProductDivider.setTag(null);
        this.shareAccountButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.shareAccountButton.setTag(null);
        this.shareAccountLabel = (com.evnevo.app.view.AppTextView) bindings[15];
        this.shareAccountLabel.setTag(null);
        this.shareAccountDivider = (android.view.View) bindings[16];
        this.shareAccountDivider.setTag(null);
        this.giftButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.giftButton.setTag(null);
        this.giftLabel = (com.evnevo.app.view.AppTextView) bindings[18];
        this.giftLabel.setTag(null);
        this.giftDivider = (android.view.View) bindings[19];
        this.giftDivider.setTag(null);
        this.redeemButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.redeemButton.setTag(null);
        this.redeemLabel = (com.evnevo.app.view.AppTextView) bindings[3];
        this.redeemLabel.setTag(null);
        this.redeemDivider = (android.view.View) bindings[4];
        this.redeemDivider.setTag(null);
        this.expireButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.expireButton.setTag(null);
        this.expireLabel = (com.evnevo.app.view.AppTextView) bindings[6];
        this.expireLabel.setTag(null);
        this.expireDivider = (android.view.View) bindings[7];
        this.expireDivider.setTag(null);
        this.transferButton = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.transferButton.setTag(null);
        this.transferLabel = (com.evnevo.app.view.AppTextView) bindings[9];
        this.transferLabel.setTag(null);
        this.productRecyclerView.setTag(null);
        this.redeemRecyclerView.setTag(null);
        this.transferRecyclerView.setTag(null);
        // setRootTag attaches this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback31 = new ViewClickListener(this, 2);
        // The number in a callback field's name differs from its source id: mCallback31 carries id
        // 2 (Expire), 32 carries 1 (Redeem), 33 carries 4 (ShareProduct), 34 carries 5
        // (ShareAccount), 35 carries 3 (Transfer) and 36 carries 6 (Gift).
        mCallback33 = new ViewClickListener(this, 4);
        mCallback35 = new ViewClickListener(this, 3);
        mCallback34 = new ViewClickListener(this, 5);
        mCallback36 = new ViewClickListener(this, 6);
        mCallback32 = new ViewClickListener(this, 1);
        // invalidateAll runs only after every field and callback has been assigned, so the first
        // executeBindings sees bit 0x8 and sets both the click listeners and the tab state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any earlier bits, which is harmless because 0x8
                // falls inside both masks that executeBindings tests, so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        // The included app bar is invalidated as well so a full rebind also covers its views.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending when its own flags are set or when the included app
            // bar still has work.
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
        // Only variable id 63 is accepted, the same id setViewModel notifies; any other id returns
        // false to tell the caller the variable was not applied.
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.myProduct.viewmodel.MyProductRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.myProduct.viewmodel.MyProductRecordViewModel ViewModel) {
        // The reference is stored before bit 0x4 is set, so the rebind this schedules reads the
        // new view model, calls its getTabIndex again and moves the LiveData observation to that
        // object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told about property 63, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so LiveData inside the app bar is observed too; data binding does
        // not observe LiveData changes without a lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under, 0 for the app bar and 1 for the
        // tab-index LiveData; returning true tells the caller the change needs a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Field id 0 means the whole object changed; other field ids are ignored and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLiveData, int fieldId) {
        // A LiveData value change always arrives with field id 0, so each new tab index sets bit
        // 0x2.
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
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyProductRecordViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelTabIndex = null;
        int viewModelTabIndexValue = 0;
        boolean redeemEnabled = false;
        boolean expireEnabled = false;
        boolean transferEnabled = false;
        boolean shareProductEnabled = false;
        boolean shareAccountEnabled = false;
        boolean giftEnabled = false;
        int redeemIndicatorVisibility = 0;
        int expireIndicatorVisibility = 0;
        int transferIndicatorVisibility = 0;
        int shareProductIndicatorVisibility = 0;
        int shareAccountIndicatorVisibility = 0;
        int giftIndicatorVisibility = 0;
        int redeemListVisibility = 0;
        int expireListVisibility = 0;
        int transferListVisibility = 0;
        int shareProductListVisibility = 0;
        int shareAccountListVisibility = 0;
        int giftListVisibility = 0;

        // Mask 0xe covers a changed LiveData (0x2), a replaced view model (0x4) and a full rebind
        // (0x8); an app bar change alone (0x1) skips all tab work.
        if ((dirtyFlags & 0xeL) != 0) {
            // The six action indices are read from MyProductAction on every pass and compared with
            // the current tab index below.
            int shareProductIndex = MyProductAction.ShareProduct.getIndex();
            int expireIndex = MyProductAction.Expire.getIndex();
            int transferIndex = MyProductAction.Transfer.getIndex();
            int giftIndex = MyProductAction.Gift.getIndex();
            int redeemIndex = MyProductAction.Redeem.getIndex();
            int shareAccountIndex = MyProductAction.ShareAccount.getIndex();

            // With no view model the LiveData reference stays null, and registering null under
            // slot 1 drops any earlier observation.
            if (viewModel != null) {
                // read <layout>.viewModel.tabIndex
                viewModelTabIndex = viewModel.getTabIndex();
            }
            // Registering on every pass under slot 1 makes a LiveData from a replaced view model
            // take the place of the old one as the source for onChangeViewModelLiveData.
            updateLiveDataRegistration(1, viewModelTabIndex);

            // safeUnbox turns a null Integer into 0, so with no view model or no LiveData value
            // the action whose index is 0, if any, is treated as selected.
            viewModelTabIndexValue = ViewDataBinding.safeUnbox(
                    (viewModelTabIndex != null)
                            ? viewModelTabIndex.getValue()
                            : null);

            // a tab's label is enabled unless that tab is the selected one
            giftEnabled = viewModelTabIndexValue != giftIndex;
            boolean giftSelected = viewModelTabIndexValue == giftIndex;
            shareProductEnabled = viewModelTabIndexValue != shareProductIndex;
            boolean expireSelected = viewModelTabIndexValue == expireIndex;
            transferEnabled = viewModelTabIndexValue != transferIndex;
            redeemEnabled = viewModelTabIndexValue != redeemIndex;
            boolean redeemSelected = viewModelTabIndexValue == redeemIndex;
            boolean shareAccountSelected = viewModelTabIndexValue == shareAccountIndex;
            shareAccountEnabled = viewModelTabIndexValue != shareAccountIndex;
            boolean transferSelected = viewModelTabIndexValue == transferIndex;
            expireEnabled = viewModelTabIndexValue != expireIndex;
            boolean shareProductSelected = viewModelTabIndexValue == shareProductIndex;

            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = giftSelected
                        ? (dirtyFlags | 0x88000L)
                        : (dirtyFlags | 0x44000L);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = expireSelected
                        ? (dirtyFlags | 0x800020L)
                        : (dirtyFlags | 0x400010L);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = redeemSelected
                        ? (dirtyFlags | 0x202000L)
                        : (dirtyFlags | 0x101000L);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = shareAccountSelected
                        ? (dirtyFlags | 0x20800L)
                        : (dirtyFlags | 0x10400L);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = transferSelected
                        ? (dirtyFlags | 0x2000200L)
                        : (dirtyFlags | 0x1000100L);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                dirtyFlags = shareProductSelected
                        ? (dirtyFlags | 0x8000080L)
                        : (dirtyFlags | 0x4000040L);
            }

            // the selected tab shows its list and its indicator
            giftListVisibility = giftSelected ? View.VISIBLE : View.GONE;
            // Lists use GONE so a hidden list takes no layout space, while indicators use
            // INVISIBLE so an unselected tab keeps its indicator's space; for example, when the
            // value equals Expire.getIndex(), expireRecyclerView and expireDivider become VISIBLE
            // and expireLabel is disabled, while the other five lists are GONE, their indicators
            // INVISIBLE and their labels enabled.
            giftIndicatorVisibility = giftSelected ? View.VISIBLE : View.INVISIBLE;
            expireIndicatorVisibility = expireSelected ? View.VISIBLE : View.INVISIBLE;
            expireListVisibility = expireSelected ? View.VISIBLE : View.GONE;
            redeemListVisibility = redeemSelected ? View.VISIBLE : View.GONE;
            redeemIndicatorVisibility = redeemSelected ? View.VISIBLE : View.INVISIBLE;
            shareAccountListVisibility = shareAccountSelected ? View.VISIBLE : View.GONE;
            shareAccountIndicatorVisibility = shareAccountSelected ? View.VISIBLE : View.INVISIBLE;
            transferListVisibility = transferSelected ? View.VISIBLE : View.GONE;
            transferIndicatorVisibility = transferSelected ? View.VISIBLE : View.INVISIBLE;
            shareProductListVisibility = shareProductSelected ? View.VISIBLE : View.GONE;
            shareProductIndicatorVisibility = shareProductSelected ? View.VISIBLE : View.INVISIBLE;
        }
        // All eighteen view updates run together under the same mask; receiveRecyclerView shows
        // the gift list and productRecyclerView the share-product list.
        if ((dirtyFlags & 0xeL) != 0) {
            this.accountRecyclerView.setVisibility(shareAccountListVisibility);
            this.expireRecyclerView.setVisibility(expireListVisibility);
            this.receiveRecyclerView.setVisibility(giftListVisibility);
            this.transferDivider.setVisibility(transferIndicatorVisibility);
            this.shareProductLabel.setEnabled(shareProductEnabled);
            this.shareProductDivider.setVisibility(shareProductIndicatorVisibility);
            this.shareAccountLabel.setEnabled(shareAccountEnabled);
            this.shareAccountDivider.setVisibility(shareAccountIndicatorVisibility);
            this.giftLabel.setEnabled(giftEnabled);
            this.giftDivider.setVisibility(giftIndicatorVisibility);
            this.redeemLabel.setEnabled(redeemEnabled);
            this.redeemDivider.setVisibility(redeemIndicatorVisibility);
            this.expireLabel.setEnabled(expireEnabled);
            this.expireDivider.setVisibility(expireIndicatorVisibility);
            this.transferLabel.setEnabled(transferEnabled);
            this.productRecyclerView.setVisibility(shareProductListVisibility);
            this.redeemRecyclerView.setVisibility(redeemListVisibility);
            this.transferRecyclerView.setVisibility(transferListVisibility);
        }
        // The listeners are final and never replaced, so they are attached only on a full rebind,
        // which the constructor's invalidateAll requests first.
        if ((dirtyFlags & 0x8L) != 0) {
            this.shareProductButton.setOnClickListener(mCallback33);
            this.shareAccountButton.setOnClickListener(mCallback34);
            this.giftButton.setOnClickListener(mCallback36);
            this.redeemButton.setOnClickListener(mCallback32);
            this.expireButton.setOnClickListener(mCallback31);
            this.transferButton.setOnClickListener(mCallback35);
        }
        // The included app bar runs its own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyProductAction viewModelTabAction = null;
        // sourceId is the id each ViewClickListener was built with: 1 Redeem, 2 Expire, 3
        // Transfer, 4 ShareProduct, 5 ShareAccount, 6 Gift; the clicked view argument is not used,
        // and the view model field is read once into a local.
        MyProductAction tabActionTransfer = MyProductAction.Transfer;
        com.evnevo.app.module.myProduct.viewmodel.MyProductRecordViewModel viewModel = mViewModel;
        int viewModelTabActionIndex = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // tab action != null
        boolean viewModelTabActionJavaLangObjectNull = false;
        MyProductAction tabActionExpire = MyProductAction.Expire;
        MyProductAction tabActionGift = MyProductAction.Gift;
        MyProductAction tabActionRedeem = MyProductAction.Redeem;
        MyProductAction tabActionShareAccount = MyProductAction.ShareAccount;
        MyProductAction tabActionShareProduct = MyProductAction.ShareProduct;


        // Each case only passes its action's index to setTabIndex; the views change later, if that
        // call updates the tab-index LiveData, through onFieldChange and executeBindings, and an
        // id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 2: {
                // With no view model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTabAction = tabActionExpire;

                    viewModelTabActionJavaLangObjectNull = (viewModelTabAction) != (null);

                    if (viewModelTabActionJavaLangObjectNull) {

                        viewModelTabActionIndex = viewModelTabAction.getIndex();

                        viewModel.setTabIndex(viewModelTabActionIndex);
                    }
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTabAction = tabActionShareProduct;

                    viewModelTabActionJavaLangObjectNull = (viewModelTabAction) != (null);

                    if (viewModelTabActionJavaLangObjectNull) {

                        viewModelTabActionIndex = viewModelTabAction.getIndex();

                        viewModel.setTabIndex(viewModelTabActionIndex);
                    }
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTabAction = tabActionGift;

                    viewModelTabActionJavaLangObjectNull = (viewModelTabAction) != (null);

                    if (viewModelTabActionJavaLangObjectNull) {

                        viewModelTabActionIndex = viewModelTabAction.getIndex();

                        viewModel.setTabIndex(viewModelTabActionIndex);
                    }
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTabAction = tabActionShareAccount;

                    viewModelTabActionJavaLangObjectNull = (viewModelTabAction) != (null);

                    if (viewModelTabActionJavaLangObjectNull) {

                        viewModelTabActionIndex = viewModelTabAction.getIndex();

                        viewModel.setTabIndex(viewModelTabActionIndex);
                    }
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTabAction = tabActionRedeem;

                    viewModelTabActionJavaLangObjectNull = (viewModelTabAction) != (null);

                    if (viewModelTabActionJavaLangObjectNull) {

                        viewModelTabActionIndex = viewModelTabAction.getIndex();

                        viewModel.setTabIndex(viewModelTabActionIndex);
                    }
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTabAction = tabActionTransfer;

                    viewModelTabActionJavaLangObjectNull = (viewModelTabAction) != (null);

                    if (viewModelTabActionJavaLangObjectNull) {

                        viewModelTabActionIndex = viewModelTabAction.getIndex();

                        viewModel.setTabIndex(viewModelTabActionIndex);
                    }
                }
                break;
            }
        }
    }
}
