/*
 * Binds a product detail screen. It keeps references to views taken from an inflated layout, holds
 * the product title, product info and cart type, and turns them into text and visibility on those
 * views. Each setter that matters stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits and rewrites only the view groups
 * whose bits are set. Two included child bindings, the app bar and the read-count layout, are
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one, and mDirtyFlags is only touched while synchronized on this object.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding  {

    /**
     * Describes the included layouts for mapBindings in 37 slots. The view in slot 1 holds the
     * common_app_bar include at slot 26, and the view in slot 2 holds the layout_read_count
     * include at slot 27. Changing any slot number here means changing the matching cast in the
     * constructor.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {26},
            new int[] {R.layout.common_app_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_read_count"},
            new int[] {27},
            new int[] {R.layout.layout_read_count});
        // Views located by resource id rather than by binding tag, each mapped to one of slots 28
        // to 36. The constructor reads those slots from the bindings array and passes them to the
        // parent class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.remaining_time_layout, 28);
        sViewsWithIds.put(R.id.groupRemainingTimeLayout, 29);
        sViewsWithIds.put(R.id.tvOpenGroupName, 30);
        sViewsWithIds.put(R.id.begin_soon_layout, 31);
        sViewsWithIds.put(R.id.albumBanner, 32);
        sViewsWithIds.put(R.id.txtRestock, 33);
        sViewsWithIds.put(R.id.btnLookHelp, 34);
        sViewsWithIds.put(R.id.wvDesc, 35);
        sViewsWithIds.put(R.id.btnExpanded, 36);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvActivityName;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvShowProductName;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llSaving;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvSoldCount;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvDeliveryTime;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvPickupDeadline;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llGroupInfo;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvGroupCount;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvGroupBuy;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvEndTime;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvType2Deadline;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvStoreName;
    @NonNull
    public final android.widget.RelativeLayout rlStore;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvCountdownTitle;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvActivityCountdown;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvReadyStr;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvMemberPrice;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llMemberPriceRow;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvNormalPrice;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvSavingHint;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 37-slot array using
     * sIncludes and sViewsWithIds, then the three-argument constructor wires the fields from it.
     */
    public FragmentProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the app bar and slot 1 the
        // read-count layout, matching the cases in onFieldChange. Each cast must match the actual
        // view type at its slot or a ClassCastException is thrown here.
        super(bindingComponent, root, 2
            , (com.zhpan.bannerview.BannerViewPager) bindings[32]
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (com.evnevo.app.view.AppButton) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.evnevo.app.view.AppButton) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (LayoutReadCountBinding) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (com.evnevo.app.view.AppTextView) bindings[30]
            , (com.evnevo.app.view.AppTextView) bindings[33]
            , (android.webkit.WebView) bindings[35]
            );
        // Registering the included bindings as contained links them to this binding, so their
        // changes arrive through onFieldChange.
        setContainedBinding(this.appBar);
        this.btnAddCart.setTag(null);
        this.btnLike.setTag(null);
        this.btnOpenPurchase.setTag(null);
        setContainedBinding(this.layoutReadCount);
        // Each view captured into a field has its tag reset to null right after the cast; the
        // order of these pairs does not matter.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[1];
        this.flContainer.setTag(null);
        this.tvActivityName = (com.evnevo.app.view.AppTextView) bindings[11];
        this.tvActivityName.setTag(null);
        this.tvShowProductName = (com.evnevo.app.view.AppTextView) bindings[12];
        this.tvShowProductName.setTag(null);
        this.llSaving = (androidx.appcompat.widget.LinearLayoutCompat) bindings[13];
        this.llSaving.setTag(null);
        this.tvSoldCount = (com.evnevo.app.view.AppTextView) bindings[14];
        this.tvSoldCount.setTag(null);
        this.tvDeliveryTime = (com.evnevo.app.view.AppTextView) bindings[15];
        this.tvDeliveryTime.setTag(null);
        this.tvPickupDeadline = (com.evnevo.app.view.AppTextView) bindings[16];
        this.tvPickupDeadline.setTag(null);
        this.llGroupInfo = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.llGroupInfo.setTag(null);
        this.tvGroupCount = (com.evnevo.app.view.AppTextView) bindings[18];
        this.tvGroupCount.setTag(null);
        this.tvGroupBuy = (com.evnevo.app.view.AppTextView) bindings[19];
        this.tvGroupBuy.setTag(null);
        this.llContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.llContent.setTag(null);
        this.tvEndTime = (com.evnevo.app.view.AppTextView) bindings[20];
        this.tvEndTime.setTag(null);
        this.tvType2Deadline = (com.evnevo.app.view.AppTextView) bindings[21];
        this.tvType2Deadline.setTag(null);
        this.tvStoreName = (com.evnevo.app.view.AppTextView) bindings[22];
        this.tvStoreName.setTag(null);
        this.rlStore = (android.widget.RelativeLayout) bindings[23];
        this.rlStore.setTag(null);
        this.tvCountdownTitle = (com.evnevo.app.view.AppTextView) bindings[3];
        this.tvCountdownTitle.setTag(null);
        this.tvActivityCountdown = (com.evnevo.app.view.AppTextView) bindings[4];
        this.tvActivityCountdown.setTag(null);
        this.tvReadyStr = (com.evnevo.app.view.AppTextView) bindings[5];
        this.tvReadyStr.setTag(null);
        this.tvMemberPrice = (com.evnevo.app.view.AppTextView) bindings[6];
        this.tvMemberPrice.setTag(null);
        this.llMemberPriceRow = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.llMemberPriceRow.setTag(null);
        this.tvNormalPrice = (com.evnevo.app.view.AppTextView) bindings[8];
        this.tvNormalPrice.setTag(null);
        this.tvSavingHint = (com.evnevo.app.view.AppTextView) bindings[9];
        this.tvSavingHint.setTag(null);
        // setRootTag attaches this binding to the root view; invalidateAll must come after all
        // fields are assigned because it touches appBar and layoutReadCount and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80, the full-refresh bit. Every mask tested in
     * executeBindings (0x84, 0x90, 0xa0 and 0x80) contains it, so the next pass rewrites every
     * view group. The children are invalidated too before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        appBar.invalidateAll();
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or either child has pending work;
     * the lock only guards the read of mDirtyFlags, not the child checks.
     */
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
        if (layoutReadCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a value by numeric variable id to its typed setter and returns false for any id
     * this layout does not handle. A value of the wrong type fails with ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setProductTitle((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setShelvesId((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else if (3 == variableId) {
            setCartType((com.evnevo.app.data.CartType) variable);
        }
        else if (53 == variableId) {
            setStoreId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, marks bit 0x4 so both countdown texts and their shared visibility are
     * recomputed, notifies listeners of property 47 and schedules a rebind.
     */
    @Override
    public void setProductTitle(@Nullable java.lang.String ProductTitle) {
        this.mProductTitle = ProductTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Only stores the value: executeBindings never reads mShelvesId, so no dirty bit, notification
     * or rebind is issued.
     */
    @Override
    public void setShelvesId(@Nullable java.lang.String ShelvesId) {
        this.mShelvesId = ShelvesId;
    }
    /**
     * Bit 0x10 covers every text and price derived from ProductInfo, plus the like state and the
     * add-cart button label.
     */
    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only visibility: the group and preorder sections and btnLike.
     */
    @Override
    public void setCartType(@Nullable com.evnevo.app.data.CartType CartType) {
        this.mCartType = CartType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Like setShelvesId, only stores the value; mStoreId is not read by executeBindings.
     */
    @Override
    public void setStoreId(@Nullable java.lang.String StoreId) {
        this.mStoreId = StoreId;
    }

    /**
     * Routes change events from the contained bindings: localFieldId 0 is the app bar and 1 the
     * read-count layout. Returning true tells the caller that this binding became dirty and needs
     * a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeReadCountLayout((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled; it sets bit 0x1, which keeps hasPendingBindings true. The app
     * bar's own views are refreshed by executeBindingsOn at the end of executeBindings either way.
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeAppBar, using bit 0x2 for the read-count layout.
     */
    private boolean onChangeReadCountLayout(LayoutReadCountBinding ReadCountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same lifecycle owner down to both child bindings so their observed data follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Bit layout of mDirtyFlags: 0x1 app bar, 0x2 read-count layout, 0x4 title, 0x10 product
        // info, 0x20 cart type, 0x80 full refresh. The higher bits OR-ed into this local copy
        // record which branch of each condition was taken; only 0x200 and 0x80000 are read back,
        // by the isGroup and isPreorder lines.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productTitle = mProductTitle;
        com.evnevo.app.data.ProductInfo productInfo = mProductInfo;
        com.evnevo.app.data.CartType cartType = mCartType;
        java.lang.String activityCountTitle = null;
        java.lang.String countdownTitle = null;
        int countdownVisibility = 0;
        boolean isLike = false;
        java.lang.String activityName = null;
        int activityNameVisibility = 0;
        java.lang.String showProductName = null;
        java.lang.String soldCount = null;
        java.lang.String deliveryTimeString = null;
        java.lang.String pickupDeadline = null;
        java.lang.String groupCountString = null;
        java.lang.String groupBuyString = null;
        java.lang.String endTime = null;
        java.lang.String type2PickupDeadline = null;
        java.lang.String storeName = null;
        java.lang.String readyStr = null;
        java.lang.String memberPriceString = null;
        int memberPriceVisibility = 0;
        java.lang.String normalPriceString = null;
        java.lang.String savingStr = null;
        java.lang.String btnNextText = null;
        boolean hasCartType = false;
        int likeVisibility = 0;
        int groupVisibility = 0;
        int preorderVisibility = 0;

        // Title group. Both countdown texts are the title after a fixed prefix. A null title would
        // still yield text ending in null, but isEmpty treats null as empty, so both views then
        // get visibility 8 (GONE).
        if ((dirtyFlags & 0x84L) != 0) {
            activityCountTitle = ("活動倒數時間 " + productTitle);
            boolean productTitleEmpty = android.text.TextUtils.isEmpty(productTitle);
            countdownTitle = ("倒數時間 " + productTitle);
            if ((dirtyFlags & 0x84L) != 0) {
                dirtyFlags |= productTitleEmpty ? 0x8000L : 0x4000L;
            }
            countdownVisibility = productTitleEmpty ? 8 : 0;
        }
        // Product group. With a null ProductInfo every number stays 0 and every string stays null,
        // so prices are formatted from 0, the member-price row is hidden because 0 < 0 is false,
        // and the activity name is hidden.
        if ((dirtyFlags & 0x90L) != 0) {
            int groupBuy = 0;
            int groupCount = 0;
            int memberPrice = 0;
            int hasBuyNum = 0;
            int normalPrice = 0;
            java.lang.String btnNextStr = null;
            if (productInfo != null) {
                groupBuy = productInfo.getGroup_buy();
                activityName = productInfo.getActivity_name();
                groupCount = productInfo.getGroup_count();
                type2PickupDeadline = productInfo.getType2_pickup_deadline();
                isLike = productInfo.isLike();
                pickupDeadline = productInfo.getPickup_deadline_str();
                showProductName = productInfo.getShowProductName();
                memberPrice = productInfo.getMember_price();
                hasBuyNum = productInfo.getHas_buy_num();
                deliveryTimeString = productInfo.getEstimated_time_of_delivery_str();
                readyStr = productInfo.getReadyStr();
                btnNextStr = productInfo.getBtnNextStr();
                normalPrice = productInfo.getNormal_price();
                storeName = productInfo.getStore_name();
                endTime = productInfo.getEnd_time();
            }
            groupBuyString = CommonUtil.formatIntPrice(groupBuy, false);
            boolean activityNameEmpty = android.text.TextUtils.isEmpty(activityName);
            groupCountString = CommonUtil.formatIntPrice(groupCount, false);
            memberPriceString = CommonUtil.formatIntPrice(memberPrice, true);
            java.lang.String hasBuyNumString = CommonUtil.formatIntPrice(hasBuyNum, false);
            normalPriceString = CommonUtil.formatIntPrice(normalPrice, true);
            // Example: a normal price of 120 and a member price of 100 give saving 20 and
            // memberPriceShow true, so the member-price row is visible and the hint is built from
            // 20. Equal prices give saving 0 and hide the row.
            int saving = normalPrice - memberPrice;
            boolean memberPriceShow = memberPrice < normalPrice;
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= activityNameEmpty ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x90L) != 0) {
                dirtyFlags |= memberPriceShow ? 0x800L : 0x400L;
            }
            // btnNextText stays null when ProductInfo or its button string is null, which clears
            // the add-cart label.
            btnNextText = btnNextStr != null ? btnNextStr.toString() : null;
            activityNameVisibility = activityNameEmpty ? 8 : 0;
            soldCount = "已售出 " + hasBuyNumString;
            savingStr = "比市價還要便宜" + saving + "元";
            memberPriceVisibility = memberPriceShow ? 0 : 8;
        }
        // A non-null cart type sets both 0x200 and 0x80000 in the local flags; a null one sets
        // 0x40100 instead, leaving both clear.
        if ((dirtyFlags & 0xa0L) != 0) {
            hasCartType = cartType != null;
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= hasCartType ? 0x80200L : 0x40100L;
            }
        }
        // Each flag needs its bit from the step above and an exactly matching cart type. These
        // values only reach the views under the 0xa0 mask below.
        boolean isPreorder = (dirtyFlags & 0x80000L) != 0 && cartType == com.evnevo.app.data.CartType.PREORDER;
        boolean isGroup = (dirtyFlags & 0x200L) != 0 && cartType == com.evnevo.app.data.CartType.GROUP;
        // the group and preorder sections are only shown for the matching cart type
        if ((dirtyFlags & 0xa0L) != 0) {
            if (!hasCartType) {
                isGroup = false;
            }
            if (!hasCartType) {
                isPreorder = false;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= isGroup ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xa0L) != 0) {
                dirtyFlags |= isPreorder ? 0x22000L : 0x11000L;
            }
            groupVisibility = isGroup ? 0 : 8;
            preorderVisibility = isPreorder ? 0 : 8;
            // 4 is View.INVISIBLE: outside preorder the image keeps its space but is not drawn.
            // Example: GROUP shows btnOpenPurchase and llGroupInfo, hides llSaving and rlStore, and makes
            // btnLike invisible. A null cart type hides all of these.
            likeVisibility = isPreorder ? 0 : 4;
        }
        // Writes the product group; btnLike's selected state follows isLike here, while its
        // visibility is set in the cart-type block.
        if ((dirtyFlags & 0x90L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAddCart, btnNextText);
                this.btnLike.setSelected(isLike);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, activityName);
                this.tvActivityName.setVisibility(activityNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowProductName, showProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoldCount, soldCount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, deliveryTimeString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickupDeadline, pickupDeadline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupCount, groupCountString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupBuy, groupBuyString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, endTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType2Deadline, type2PickupDeadline);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadyStr, readyStr);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberPrice, memberPriceString);
                this.llMemberPriceRow.setVisibility(memberPriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalPrice, normalPriceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSavingHint, savingStr);
        }
        // These visibilities change only when the cart type is set or on a full refresh; a new
        // ProductInfo alone leaves the sections as they were.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.btnLike.setVisibility(likeVisibility);
            this.btnOpenPurchase.setVisibility(groupVisibility);
            this.llSaving.setVisibility(preorderVisibility);
            this.llGroupInfo.setVisibility(groupVisibility);
            this.rlStore.setVisibility(preorderVisibility);
        }
        // Both countdown views share one visibility, so they appear and disappear together.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdownTitle, countdownTitle);
            this.tvCountdownTitle.setVisibility(countdownVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityCountdown, activityCountTitle);
            this.tvActivityCountdown.setVisibility(countdownVisibility);
        }
        // Runs only on a full refresh because all its arguments are constants: TRUE and two nulls
        // applied to tvNormalPrice.
        if ((dirtyFlags & 0x80L) != 0) {
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvNormalPrice, java.lang.Boolean.TRUE, null, null);
        }
        // Child bindings run last, after this layout's own views, whether or not bit 0x1 or 0x2
        // was set.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
