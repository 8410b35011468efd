/*
 * Binds a preorder cart row to a ProductInfo, filling its image, activity name, product name,
 * member and normal prices, quantity field and a short reason shown when the product cannot be
 * bought. setProductInfo marks bit 0x1 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings reads and clears the flags under a lock and rewrites every product-dependent
 * view when either bit is present. Visibility follows three rules: the activity name hides when
 * empty, the normal price hides when it equals the member price, and the reason shows only when
 * buying is not allowed.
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

public class ItemCartPreorderBindingImpl extends ItemCartPreorderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding expression, kept in slots 8 to 10 of the 11-slot array passed to
        // mapBindings.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.btnMinus, 9);
        sViewsWithIds.put(R.id.btnAdd, 10);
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
    public final com.evnevo.app.view.AppTextView mboundView7;

    public ItemCartPreorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10, and btnAdd at 10 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 10, 9, 6 and 8 go to the superclass fields and the others to the mboundView fields;
     * the 0 means no observable fields are watched.
     */
    public ItemCartPreorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        this.etCount.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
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
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind so every view is filled even before a product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 is inside the 0x5 mask and so already
                // forces every view to refresh.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type for a matching id fails the
        // cast.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else if (23 == variableId) {
            setChecked((java.lang.Boolean) variable);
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
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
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
        // Mask 0x5 covers the product bit and the full-rebind bit, so this work runs on either.
        long productInfoDirty = dirtyFlags & 0x5L;
        String productInfoActivityName;
        String productInfoMainImage;
        int noBuyReasonVisibility;
        String formattedQuantity;
        String normalPriceText;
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
            // A null product gives null texts, zero prices and quantity, and can-buy false, so the
            // reason view is shown with null text.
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
                productInfoActivityName = null;
                productInfoMainImage = null;
                productInfoShortNoBuyReason = null;
                productInfoShowProductName = null;
                productInfoMemberPrice = 0;
                productInfoCanBuy = false;
                productInfoQuantity = 0;
                productInfoNormalPrice = 0;
            }
            if (productInfoDirty != 0) {
                dirtyFlags |= productInfoCanBuy ? 0x100L : 0x80L;
            }
            // TextUtils.isEmpty treats both null and an empty string as empty, and either one
            // hides the activity name view.
            boolean productInfoActivityNameEmpty = TextUtils.isEmpty(productInfoActivityName);
            // Example: can_buy false shows the short reason view, and true hides it.
            noBuyReasonVisibility = productInfoCanBuy ? View.GONE : View.VISIBLE;
            formattedQuantity = CommonUtil.formatIntPrice(productInfoQuantity, false);
            normalPriceText = CommonUtil.formatIntPrice(productInfoNormalPrice, true);
            memberPriceText = CommonUtil.formatIntPrice(productInfoMemberPrice, true);
            // Integer equality: normal 100 and member 90 differ, so the normal price is shown. It
            // is hidden only when the two match, including both being 0 for a null product.
            boolean samePrice = productInfoNormalPrice == productInfoMemberPrice;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= productInfoActivityNameEmpty ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= samePrice ? 0x40L : 0x20L;
            }
            activityNameVisibility = productInfoActivityNameEmpty ? View.GONE : View.VISIBLE;
            // the normal price is hidden when there is no member discount
            normalPriceVisibility = samePrice ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the view update below uses the same 0x5
            // mask.
            productInfoShortNoBuyReason = null;
            normalPriceText = null;
            productInfoShowProductName = null;
            productInfoActivityName = null;
            productInfoMainImage = null;
            formattedQuantity = null;
            memberPriceText = null;
            activityNameVisibility = 0;
            normalPriceVisibility = 0;
            noBuyReasonVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Every product-dependent view is rewritten together; the quantity goes into the
            // etCount field through formatIntPrice with false.
            TextViewBindingAdapter.setText(this.etCount, formattedQuantity);
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, productInfoMainImage,
                    AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView2, productInfoActivityName);
            this.mboundView2.setVisibility(activityNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, productInfoShowProductName);
            TextViewBindingAdapter.setText(this.mboundView4, memberPriceText);
            TextViewBindingAdapter.setText(this.mboundView5, normalPriceText);
            this.mboundView5.setVisibility(normalPriceVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, productInfoShortNoBuyReason);
            this.mboundView7.setVisibility(noBuyReasonVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind raises 0x4, so the flag adapter is applied to the normal price
            // view once rather than on each product change.
            BindingAdaptersKt.showTextViewFlags(this.mboundView5, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
