/*
 * Fills the add-to-cart dialog from one ProductInfo: the image, activity name, product name, level
 * name, and member and normal prices formatted by CommonUtil.formatIntPrice. The activity name
 * line hides when its text is empty. The normal price shows only when the member price is strictly
 * lower. The constructor maps a 14-slot view array, passes nine views to the parent binding, keeps
 * the root and four text views, and calls invalidateAll. setItem and invalidateAll mark bits in
 * mDirtyFlags. executeBindings takes and clears them, reads each product field once, then writes
 * all product-driven views together.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class LayoutDialogProductAddCartBindingImpl extends LayoutDialogProductAddCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 13 come from these ids. Slots 0 to 7 are views the layout marks for binding,
        // and the constructor clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.btnMinus, 10);
        sViewsWithIds.put(R.id.etCount, 11);
        sViewsWithIds.put(R.id.btnAdd, 12);
        sViewsWithIds.put(R.id.btnAddCart, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvActivityName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProductName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMemberPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNormalPrice;

    public LayoutDialogProductAddCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 must exceed the highest slot used, 13 for btnAddCart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutDialogProductAddCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.evnevo.app.view.AppButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The parent binding holds ivProduct, btnCheckout and tvLevel, but they are marked views,
        // so their tags are cleared here along with this class's own views.
        this.ivProduct.setTag(null);
        this.btnCheckout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActivityName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvActivityName.setTag(null);
        this.tvProductName = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvProductName.setTag(null);
        this.tvMemberPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvMemberPrice.setTag(null);
        this.tvNormalPrice = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvNormalPrice.setTag(null);
        this.tvLevel.setTag(null);
        setRootTag(root);
        // This queues the first pass, so the fixed text flags and the placeholder drawable are
        // applied even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x2. Because executeBindings tests 0x3, this
                // reruns both the fixed showTextViewFlags calls and every product-driven view.
                mDirtyFlags = 0x2L;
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
        // 17 is the id routed to setItem. Other ids return false.
        if (17 == variableId) {
            // Any object passed under id 17 that is not a ProductInfo fails this cast.
            setItem((com.evnevo.app.data.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.app.data.ProductInfo Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 alone redraws the product views but not the showTextViewFlags block, which
            // waits for 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setItem arriving mid-pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productActivityName = null;
        com.evnevo.app.data.ProductInfo product = mProduct;
        java.lang.String productMainImage = null;
        int priceVisible = 0;
        int productNormalPrice = 0;
        java.lang.String priceNormalPriceToText = null;
        int tvActivityNameAndroidVisible = 0;
        boolean isActivityNameEmpty = false;
        java.lang.String priceMemberPriceToText = null;
        boolean isMemberCardNormalPrice = false;
        java.lang.String productShowLevelName = null;
        int productMemberPrice = 0;
        java.lang.String productShowProductName = null;

        // With product null, every field keeps its default: strings are null and prices are 0.
        // TextUtils.isEmpty(null) is true, so the activity name is GONE. 0 < 0 is false, so the
        // normal price is GONE too. formatIntPrice still runs on the zeros.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.activity_name
                    productActivityName = product.getActivity_name();
                    // read product.main_image
                    productMainImage = product.getMain_image();
                    // read product.normal_price
                    productNormalPrice = product.getNormal_price();
                    // read product.showLevelName
                    productShowLevelName = product.getShowLevelName();
                    // read product.showProductName
                    productShowProductName = product.getShowProductName();
                    // read product.member_price
                    productMemberPrice = product.getMember_price();
                }


                // read TextUtils.isEmpty(product.activity_name)
                isActivityNameEmpty = android.text.TextUtils.isEmpty(productActivityName);
                // A null or empty activity name gives GONE rather than INVISIBLE, so the line also
                // gives up its space in the layout.
                tvActivityNameAndroidVisible = isActivityNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                // read CommonUtil.formatIntPrice(product.normal_price,true)
                priceNormalPriceToText = CommonUtil.formatIntPrice(productNormalPrice, true);
                // read CommonUtil.formatIntPrice(product.member_price,true)
                priceMemberPriceToText = CommonUtil.formatIntPrice(productMemberPrice, true);
                // read product.member_price < product.normal_price
                isMemberCardNormalPrice = (productMemberPrice) < (productNormalPrice);
            if((dirtyFlags & 0x3L) != 0) {
                if(isMemberCardNormalPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isActivityNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isMemberCardNormalPrice ? View.VISIBLE : View.GONE
                priceVisible = ((isMemberCardNormalPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the bit raised by invalidateAll reaches these two calls, and their arguments are
        // constants.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnCheckout, (java.lang.Boolean) null, true, (java.lang.Boolean) null);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvNormalPrice, true, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImageByUrl receives main_image, which is null when product is null, together
            // with the ic_default_gray drawable resolved from the image view's own context.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.ivProduct, productMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProduct.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, productActivityName);
            this.tvActivityName.setVisibility(tvActivityNameAndroidVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productShowProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberPrice, priceMemberPriceToText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNormalPrice, priceNormalPriceToText);
            // Example: member_price 80 and normal_price 100 give VISIBLE. 100 and 100, or 120 and
            // 100, give GONE, so only the member price is shown.
            this.tvNormalPrice.setVisibility(priceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, productShowLevelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.member_price < product.normal_price ? View.VISIBLE : View.GONE
        flag 3 (0x8L): product.member_price < product.normal_price ? View.VISIBLE : View.GONE
        flag 4 (0x10L): TextUtils.isEmpty(product.activity_name) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(product.activity_name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
