/*
 * Binds a checkout row to one ProductInfo: its image, activity name, product name, member and
 * normal prices, a not-buyable reason and a quantity label prefixed with x. setProductInfo sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under a
 * lock, refreshes all views when either bit is set, and applies the price flag adapter only on the
 * full-rebind bit. Unlike the cart rows, it has no unbound views, so every slot becomes an
 * mboundView field.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class ItemCheckoutBindingImpl extends ItemCheckoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all eight views carry bindings, so no untagged views need slot numbers.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;

    public ItemCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass and no observable fields are watched.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind so the row is filled even before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 lies inside the 0x3 mask and so already
                // forces every view to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value that is not a ProductInfo fails the cast.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        this.productInfo = ProductInfo;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings so a set made from another
            // thread is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags atomically; later setter calls mark new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = this.productInfo;
        // Mask 0x3 covers the product bit and the full-rebind bit.
        long productInfoDirty = dirtyFlags & 0x3L;
        String productInfoActivityName;
        String productInfoMainImage;
        int noBuyReasonVisibility;
        String normalPriceText;
        String quantityLabel;
        int normalPriceVisibility;
        int activityNameVisibility;
        String productInfoShortNoBuyReason;
        String productInfoShowProductName;
        String memberPriceText;
        if (productInfoDirty != 0) {
            boolean productInfoCanBuy;
            int productInfoQuantity;
            int productInfoNormalPrice;
            int productInfoMemberPrice;
            // A null product gives null texts, zeros and can-buy false, so the reason view shows
            // with null text and the normal price stays hidden.
            if (productInfo != null) {
                productInfoActivityName = productInfo.getActivity_name();
                productInfoCanBuy = productInfo.getCan_buy();
                productInfoMainImage = productInfo.getMain_image();
                productInfoQuantity = productInfo.getQuantity();
                productInfoNormalPrice = productInfo.getNormal_price();
                productInfoShortNoBuyReason = productInfo.getShortNoBuyReason();
                productInfoShowProductName = productInfo.getShowProductName();
                productInfoMemberPrice = productInfo.getMember_price();
            } else {
                productInfoMemberPrice = 0;
                productInfoCanBuy = false;
                productInfoQuantity = 0;
                productInfoNormalPrice = 0;
                productInfoActivityName = null;
                productInfoMainImage = null;
                productInfoShortNoBuyReason = null;
                productInfoShowProductName = null;
            }
            if (productInfoDirty != 0) {
                dirtyFlags |= productInfoCanBuy ? 0x80L : 0x40L;
            }
            // Null or empty activity names both hide the activity name view.
            boolean productInfoActivityNameEmpty = TextUtils.isEmpty(productInfoActivityName);
            // Example: can_buy false shows the short reason view, and true hides it.
            noBuyReasonVisibility = productInfoCanBuy ? View.GONE : View.VISIBLE;
            // Used only to build the quantity label below.
            String formattedQuantity = CommonUtil.formatIntPrice(productInfoQuantity, false);
            normalPriceText = CommonUtil.formatIntPrice(productInfoNormalPrice, true);
            memberPriceText = CommonUtil.formatIntPrice(productInfoMemberPrice, true);
            // Strict less-than: member 90 under normal 100 shows the normal price, while equal
            // prices, or a member price above normal such as 110 against 100, hide it.
            boolean discounted = productInfoMemberPrice < productInfoNormalPrice;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= productInfoActivityNameEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= discounted ? 0x8L : 0x4L;
            }
            activityNameVisibility = productInfoActivityNameEmpty ? View.GONE : View.VISIBLE;
            // Example: quantity 3 gives x followed by the result of formatIntPrice(3, false).
            quantityLabel = "x" + formattedQuantity;
            // the normal price is only shown when the member price is lower
            normalPriceVisibility = discounted ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the view update below uses the same 0x3
            // mask.
            normalPriceVisibility = 0;
            noBuyReasonVisibility = 0;
            activityNameVisibility = 0;
            productInfoShortNoBuyReason = null;
            normalPriceText = null;
            quantityLabel = null;
            productInfoActivityName = null;
            productInfoMainImage = null;
            productInfoShowProductName = null;
            memberPriceText = null;
        }
        // All product-dependent views are rewritten together on bit 0x1 or 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, productInfoMainImage,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView2, productInfoActivityName);
            this.mboundView2.setVisibility(activityNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, productInfoShowProductName);
            TextViewBindingAdapter.setText(this.mboundView4, memberPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, normalPriceText);
            this.mboundView5.setVisibility(normalPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, productInfoShortNoBuyReason);
            this.mboundView6.setVisibility(noBuyReasonVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, quantityLabel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only invalidateAll raises 0x2, so the flag adapter is applied to the normal price
            // view once rather than on each product change.
            BindingAdaptersKt.showTextViewFlags(this.mboundView5, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
