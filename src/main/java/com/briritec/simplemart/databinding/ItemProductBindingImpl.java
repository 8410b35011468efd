/*
 * Binds a product row from a ProductInfo plus two Boolean visibility switches. Each setter owns
 * one dirty bit: product 0x1, level 0x2, group buy 0x4. invalidateAll sets 0x8. executeBindings
 * recomputes three groups, each gated by its own mask: 0x9 for image, names, prices and the
 * group-buy label; 0xa for level-name visibility; 0xc for group-buy visibility. Bit 0x8 lies in
 * all three masks, so a full invalidation refreshes every group, while a single setter refreshes
 * only its own. mDirtyFlags is shared across these calls and is accessed under the instance lock.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // txtRestock has no binding expression. Registering its id lets mapBindings place it in
        // slot 8 so it can be passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtRestock, 8);
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activityNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView normalPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupBuyView;

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ids 17, 28 and 29 used by the three setters are the same ones setVariable dispatches
        // on.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLevelVisible(@Nullable java.lang.Boolean levelVisible) {
        this.mLevelVisible = levelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setGroupBuyVisible(@Nullable java.lang.Boolean groupBuyVisible) {
        this.mGroupBuyVisible = groupBuyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are: 0 rootLayout, 1 ivImage, 2 to 7 the text views, 8 the txtRestock view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivImage and the slot-8 view are fields of the parent class, handed over through this
        // constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.evnevo.app.view.AppTextView) bindings[8]
            );
        // ivImage is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.activityNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.activityNameView.setTag(null);
        this.productNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameView.setTag(null);
        this.memberPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.memberPriceView.setTag(null);
        this.normalPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.normalPriceView.setTag(null);
        this.levelNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.levelNameView.setTag(null);
        this.groupBuyView = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.groupBuyView.setTag(null);
        setRootTag(root);
        // Forces a first pass that fills every group and applies the one-time normalPriceView call
        // gated by 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the 0x9, 0xa and 0xc masks, and it alone drives the
                // showTextViewFlags call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id reaches exactly one setter, and an unmatched id returns false. A value of the
        // wrong type fails its cast.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else if (28 == variableId) {
            setLevelVisible((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setGroupBuyVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared atomically, so a setter that runs mid-pass leads to
            // another pass rather than a lost update.
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = this.mProductInfo;
        java.lang.Boolean levelVisible = this.mLevelVisible;
        java.lang.Boolean groupBuyVisible = this.mGroupBuyVisible;
        java.lang.String productGroupBuyCount = null;
        java.lang.String productActivityName = null;
        boolean productActivityNameIsEmpty = false;
        java.lang.String productImage = null;
        java.lang.String memberPriceText = null;
        int groupBuyCount = 0;
        java.lang.String productShowLevelName = null;
        java.lang.String normalPriceText = null;
        java.lang.String productShowProductName = null;
        int memberPrice = 0;
        boolean priceEqualsTo = false;
        int normalPrice = 0;
        int normalPriceDraw = 0;
        int activityNameVisibility = 0;
        int levelNameVisibility = 0;
        boolean levelVisibleBoolean = false;
        java.lang.String groupBuyLabel = null;
        boolean groupBuyVisibleBoolean = false;
        int groupBuyVisibleBooleanViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null productInfo leaves the prices and count at 0 and the strings null.
                // isEmpty(null) is true, so the activity name is hidden, and 0 < 0 is false, so
                // the normal price is hidden.
                if (productInfo != null) {
                    // read productInfo.group_buy
                    groupBuyCount = productInfo.getGroup_buy();
                    // read productInfo.activity_name
                    productActivityName = productInfo.getActivity_name();
                    // read productInfo.main_image
                    productImage = productInfo.getMain_image();
                    // read productInfo.normal_price
                    normalPrice = productInfo.getNormal_price();
                    // read productInfo.showLevelName
                    productShowLevelName = productInfo.getShowLevelName();
                    // read productInfo.showProductName
                    productShowProductName = productInfo.getShowProductName();
                    // read productInfo.member_price
                    memberPrice = productInfo.getMember_price();
                }


                // read CommonUtil.formatIntPrice(groupBuyCount,false)
                productGroupBuyCount = CommonUtil.formatIntPrice(groupBuyCount, false);
                // read TextUtils.isEmpty(productActivityName)
                productActivityNameIsEmpty = android.text.TextUtils.isEmpty(productActivityName);
                // read CommonUtil.formatIntPrice(normalPrice,true)
                normalPriceText = CommonUtil.formatIntPrice(normalPrice, true);
                // read CommonUtil.formatIntPrice(memberPrice,true)
                memberPriceText = CommonUtil.formatIntPrice(memberPrice, true);

                // read productInfo.member_price < productInfo.normal_price
                priceEqualsTo = memberPrice < normalPrice;
            if ((dirtyFlags & 0x9L) != 0) {
                if(productActivityNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(priceEqualsTo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // group buy count label
                groupBuyLabel = "\u7d2f\u8a08\u5718\u8cfc\u6578\u91cf : " + productGroupBuyCount;

                // read TextUtils.isEmpty(productActivityName) ? View.GONE : View.VISIBLE
                activityNameVisibility = androidx.databinding.ViewDataBinding.safeUnbox(productActivityNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read productInfo.member_price < productInfo.normal_price ? View.VISIBLE : View.GONE
                normalPriceDraw = priceEqualsTo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null levelVisible unboxes to false, so levelNameView becomes GONE. For example, TRUE
        // gives VISIBLE and null gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(levelVisible)
                levelVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(levelVisible);
            if ((dirtyFlags & 0xaL) != 0) {
                if(levelVisibleBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(levelVisible) ? View.VISIBLE : View.GONE
                levelNameVisibility = levelVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // groupBuyVisible follows the same rule: null or FALSE gives GONE, and TRUE gives VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {



                // read safeUnbox(groupBuyVisible)
                groupBuyVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(groupBuyVisible);
            if ((dirtyFlags & 0xcL) != 0) {
                if(groupBuyVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(groupBuyVisible) ? View.VISIBLE : View.GONE
                groupBuyVisibleBooleanViewVISIBLEViewGONE = groupBuyVisibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only visibility is handled here. The group-buy label text lives in the 0x9 group, so
        // changing just groupBuyVisible leaves the label as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            this.groupBuyView.setVisibility(groupBuyVisibleBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The ic_default_gray drawable is resolved against the image view's context on each
            // product refresh and passed as the loader's third argument.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.ivImage, productImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivImage.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityNameView, productActivityName);
            // The activity name view is GONE when the name is null or empty, and VISIBLE
            // otherwise.
            this.activityNameView.setVisibility(activityNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productShowProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPriceView, memberPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normalPriceView, normalPriceText);
            // The normal price is shown only when the member price is strictly lower. For example,
            // member 80 with normal 100 gives VISIBLE, while 100 and 100 gives GONE.
            this.normalPriceView.setVisibility(normalPriceDraw);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelNameView, productShowLevelName);
            // The label is a fixed prefix plus formatIntPrice(group_buy, false). Prices are
            // formatted with true instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupBuyView, groupBuyLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only when bit 0x8 is set, that is after invalidateAll, and not on ordinary
            // setter changes.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.normalPriceView, true, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Level-name visibility is refreshed whenever levelVisible changes or the binding is
            // fully invalidated, independent of the product group.
            this.levelNameView.setVisibility(levelNameVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productInfo
        flag 1 (0x2L): levelVisible
        flag 2 (0x4L): groupBuyVisible
        flag 3 (0x8L): null
        flag 4 (0x10L): productInfo.member_price < productInfo.normal_price
        flag 5 (0x20L): productInfo.member_price < productInfo.normal_price
        flag 6 (0x40L): safeUnbox(groupBuyVisible)
        flag 7 (0x80L): safeUnbox(groupBuyVisible)
        flag 8 (0x100L): TextUtils.isEmpty(productActivityName)
        flag 9 (0x200L): TextUtils.isEmpty(productActivityName)
        flag 10 (0x400L): safeUnbox(levelVisible)
        flag 11 (0x800L): safeUnbox(levelVisible)
    flag mapping end*/
}
