/*
 * Binds an edit-mode product row from three inputs: a ProductInfo, a showLevel Boolean and a
 * showGroupBuy Boolean. Each setter stores its input and sets its own bit in mDirtyFlags (0x1, 0x2
 * or 0x4), and invalidateAll sets 0x8 for a full refresh. executeBindings then works in three
 * groups keyed by the masks 0x9, 0xa and 0xc. As a result, changing one Boolean only toggles the
 * visibility of its own text view, without re-reading the ProductInfo. The views found by resource
 * ID, ll_all and txtRestock, are passed to the superclass and not bound to any value here.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemProductEditmodeBindingImpl extends ItemProductEditmodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds gives mapBindings fixed slots 9 and 10 for the ll_all and txtRestock
        // views, placing them at the end of the array after slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_all, 9);
        sViewsWithIds.put(R.id.txtRestock, 10);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public ItemProductEditmodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 8 for the views bound below, and 9 and 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemProductEditmodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 and 10 go straight to the superclass; this constructor neither clears their tags
        // nor reads them again.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[10]
            );
        // imageLimitQty is bindings[8] and imageView is bindings[1], not in field order.
        this.imageLimitQty.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three masks (0x9, 0xa and 0xc) and alone drives
                // showTextViewFlags, so overwriting mDirtyFlags with it forces every group to
                // rebind.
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
        // IDs 17, 28 and 29 select the three setters, each of which passes the same ID to
        // notifyPropertyChanged; any other ID returns false.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else if (28 == variableId) {
            setShowLevel((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setShowGroupBuy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setShowLevel(@Nullable java.lang.Boolean ShowLevel) {
        // A null showLevel is stored as is and later unboxed to false, which hides mboundView6.
        this.mShowLevel = ShowLevel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShowGroupBuy(@Nullable java.lang.Boolean ShowGroupBuy) {
        // A null showGroupBuy is stored as is and later unboxed to false, which hides mboundView7.
        this.mShowGroupBuy = ShowGroupBuy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being written schedules a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = mProductInfo;
        java.lang.Boolean showLevel = mShowLevel;
        java.lang.Boolean showGroupBuy = mShowGroupBuy;
        java.lang.String productInfoNormal_priceString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGroupBuy = false;
        int showGroupBuyViewVISIBLEViewGONE = 0;
        boolean productInfoIsSelect = false;
        java.lang.String productInfoShowLevelName = null;
        java.lang.String productInfoActivity_name = null;
        int showLevelViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLevel = false;
        int productInfoMember_price = 0;
        java.lang.String productInfoMain_image = null;
        boolean productInfoMember_priceLessThanNormal_price = false;
        int productInfoGroup_buy = 0;
        int productInfoNormal_price = 0;
        java.lang.String groupBuyCountText = null;
        java.lang.String productInfoShowProductName = null;
        java.lang.String productInfoMember_priceString = null;
        boolean productInfoActivity_nameEmpty = false;
        int activityNameVisibility = 0;
        int normalPriceVisibility = 0;

        // Mask 0x9 means a new ProductInfo or a full refresh; this group re-reads every getter,
        // and the two Booleans play no part in it.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null productInfo: group_buy and both prices are 0, imageLimitQty is
                // unselected, and the activity label and the normal price are hidden.
                if (productInfo != null) {
                    // read productInfo.group_buy
                    productInfoGroup_buy = productInfo.getGroup_buy();
                    // read productInfo.activity_name
                    productInfoActivity_name = productInfo.getActivity_name();
                    // read productInfo.main_image
                    productInfoMain_image = productInfo.getMain_image();
                    // read productInfo.isSelect()
                    productInfoIsSelect = productInfo.isSelect();
                    // read productInfo.normal_price
                    productInfoNormal_price = productInfo.getNormal_price();
                    // read productInfo.getShowLevelName()
                    productInfoShowLevelName = productInfo.getShowLevelName();
                    // read productInfo.getShowProductName()
                    productInfoShowProductName = productInfo.getShowProductName();
                    // read productInfo.member_price
                    productInfoMember_price = productInfo.getMember_price();
                }

                    // read CommonUtil.formatIntPrice(productInfo.group_buy, false)
                    java.lang.String productInfoGroup_buyString = CommonUtil.formatIntPrice(productInfoGroup_buy, false);
                    // A null or empty activity_name makes activityNameVisibility GONE for
                    // mboundView2.
                    productInfoActivity_nameEmpty = TextUtils.isEmpty(productInfoActivity_name);
                    // read CommonUtil.formatIntPrice(productInfo.normal_price, true)
                    productInfoNormal_priceString = CommonUtil.formatIntPrice(productInfoNormal_price, true);
                    // read CommonUtil.formatIntPrice(productInfo.member_price, true)
                    productInfoMember_priceString = CommonUtil.formatIntPrice(productInfoMember_price, true);
                    // read productInfo.member_price < productInfo.normal_price
                    productInfoMember_priceLessThanNormal_price = (productInfoMember_price < productInfoNormal_price);
            if((dirtyFlags & 0x9L) != 0) {
                if(productInfoActivity_nameEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: member_price 90 and normal_price 120 give true, so the normal price in
            // mboundView5 stays visible; equal prices, or a higher member price, remove it with
            // GONE.
            if((dirtyFlags & 0x9L) != 0) {
                if(productInfoMember_priceLessThanNormal_price) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                    // The count text is a fixed prefix joined to group_buy as formatted by
                    // formatIntPrice with false, while the prices use true; with a null
                    // ProductInfo the formatted 0 is still built and set as text.
                    groupBuyCountText = "\u7d2f\u8a08\u5718\u8cfc\u6578\u91cf : " + productInfoGroup_buyString;
                    activityNameVisibility = ((productInfoActivity_nameEmpty) ? View.GONE : View.VISIBLE);
                    // the normal price is shown only when the member price is lower
                    normalPriceVisibility = ((productInfoMember_priceLessThanNormal_price) ? View.VISIBLE : View.GONE);
            }
        // Mask 0xa covers a showLevel change or a full refresh and only computes the visibility of
        // mboundView6; the level name text comes from the ProductInfo group.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ViewDataBinding.safeUnbox(showLevel)
                androidxDatabindingViewDataBindingSafeUnboxShowLevel = androidx.databinding.ViewDataBinding.safeUnbox(showLevel);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLevel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                    // read ViewDataBinding.safeUnbox(showLevel) ? View.VISIBLE : View.GONE
                    showLevelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLevel) ? View.VISIBLE : View.GONE);
            }
        // Mask 0xc covers a showGroupBuy change or a full refresh and only computes the visibility
        // of mboundView7; the count text is built in the ProductInfo group.
        if ((dirtyFlags & 0xcL) != 0) {
                // read ViewDataBinding.safeUnbox(showGroupBuy)
                androidxDatabindingViewDataBindingSafeUnboxShowGroupBuy = androidx.databinding.ViewDataBinding.safeUnbox(showGroupBuy);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowGroupBuy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                    // read ViewDataBinding.safeUnbox(showGroupBuy) ? View.VISIBLE : View.GONE
                    showGroupBuyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowGroupBuy) ? View.VISIBLE : View.GONE);
            }
        // This block also sets the text of mboundView6 and mboundView7, but their visibility is
        // set in later blocks, so a view can hold current text while staying hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                this.imageLimitQty.setSelected(productInfoIsSelect);
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, productInfoMain_image,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_default_gray));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productInfoActivity_name);
                this.mboundView2.setVisibility(activityNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productInfoShowProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, productInfoMember_priceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productInfoNormal_priceString);
                this.mboundView5.setVisibility(normalPriceVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productInfoShowLevelName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, groupBuyCountText);
            }
        if ((dirtyFlags & 0x8L) != 0) {
                // Only a full refresh reaches this call, so showTextViewFlags on mboundView5 runs
                // on the first bind and after invalidateAll, not when a new ProductInfo is set.
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView5, Boolean.TRUE, null, null);
            }
        if ((dirtyFlags & 0xaL) != 0) {
                // Example: setShowLevel(true) sets only 0x2, so the next pass skips the 0x9 block
                // and just makes mboundView6 VISIBLE.
                this.mboundView6.setVisibility(showLevelViewVISIBLEViewGONE);
            }
        if ((dirtyFlags & 0xcL) != 0) {
                this.mboundView7.setVisibility(showGroupBuyViewVISIBLEViewGONE);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
