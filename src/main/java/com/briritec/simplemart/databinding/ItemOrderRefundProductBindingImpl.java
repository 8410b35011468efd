/*
 * Binds one ProductInfo into a refund row: a selection marker, the image, the name, the member and
 * normal prices, and a refund-count stepper made of two buttons and an edit text. The setters and
 * invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings then
 * snapshots and clears those bits and pushes all derived values in a single pass. The product's
 * is_return flag decides whether the marker and the LinearLayoutCompat in slot 4 take part in the
 * layout at all. The stepper buttons are enabled according to where refundCount lies between 1 and
 * the product's quantity.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class ItemOrderRefundProductBindingImpl extends ItemOrderRefundProductBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by binding tag; they fill slots 10 to 12 of the
     * 13-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.llTags, 11);
        sViewsWithIds.put(R.id.txtActivityName, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemOrderRefundProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once into 13 slots: 0 to 9 for tagged views and 10 to 12 for
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemOrderRefundProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 to 9 hold tagged views that the base class stores, which is why btnAdd, btnMinus
        // and etCount can have their tags cleared right after this call.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.evnevo.app.view.AppTextView) bindings[12]
            );
        // Clears the tags of the views the base class stores before clearing the tags of this
        // class's own fields.
        this.btnAdd.setTag(null);
        this.btnMinus.setTag(null);
        this.etCount.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that guards the value updates and is also the
                // only bit that applies the normal price's text flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones value held before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 17 is accepted; every other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (17 == variableId) {
            setProduct((com.evnevo.app.data.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.evnevo.app.data.ProductInfo Product) {
        // The product is stored before the flag is raised, so a pass started by this call reads
        // the new value.
        this.mProduct = Product;
        synchronized(this) {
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
        // The flags are swapped out under the lock; changes made during the pass raise new bits
        // that the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo product = mProduct;
        // Set by a product change or by a full rebind.
        long productDirty = dirtyFlags & 0x3L;
        int returnVisibility = View.VISIBLE;
        java.lang.String productMain_image;
        boolean productSelect;
        java.lang.String productShowProductName;
        java.lang.String normalPriceText;
        java.lang.String memberPriceText;
        boolean refundCountBelowQuantity;
        boolean refundCountAboveOne;
        java.lang.String refundCountText;

        if (productDirty != 0) {
                int productRefundCount;
                int productQuantity;
                boolean productIs_return;
                int productMember_price;
                int productNormal_price;
                if (product != null) {
                    // read product.refundCount
                    productRefundCount = product.getRefundCount();
                    // read product.main_image
                    productMain_image = product.getMain_image();
                    // read product.select
                    productSelect = product.isSelect();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.is_return
                    productIs_return = product.is_return();
                    // read product.normal_price
                    productNormal_price = product.getNormal_price();
                    // read product.showProductName
                    productShowProductName = product.getShowProductName();
                    // read product.member_price
                    productMember_price = product.getMember_price();
                }
                else {
                    // A null product binds as count 0, quantity 0, not selected and not
                    // returnable.
                    productShowProductName = null;
                    productMain_image = null;
                    productMember_price = 0;
                    productNormal_price = 0;
                    productRefundCount = 0;
                    productSelect = false;
                    productQuantity = 0;
                    productIs_return = false;
                }

            // The extra bits stay in the local copy and only note which is_return branch this pass
            // took.
            if(productDirty != 0) {
                if(productIs_return) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Example: count 1 of quantity 5 enables btnAdd only; count 5 of 5 enables
                // btnMinus only; count 3 of 5 enables both.
                refundCountAboveOne = productRefundCount > 1;
                // The count is shown as a plain decimal (3 becomes "3"), not through formatIntPrice.
                refundCountText = String.valueOf(productRefundCount);
                // Example for a null product: 0 < 0 is false, so btnAdd is disabled, and btnMinus
                // is disabled too.
                refundCountBelowQuantity = productRefundCount < productQuantity;
                // GONE removes both return views from the layout, so a row that cannot be returned
                // leaves no gap.
                if (!productIs_return) {
                    returnVisibility = View.GONE;
                }
                // Both prices use the same formatter with true as the flag, unlike the
                // plain-decimal count above.
                normalPriceText = CommonUtil.formatIntPrice(productNormal_price, true);
                memberPriceText = CommonUtil.formatIntPrice(productMember_price, true);
        }
        else {
            // These defaults are never used, because the updates below check the same 0x3 mask.
            memberPriceText = null;
            normalPriceText = null;
            productShowProductName = null;
            productMain_image = null;
            refundCountText = null;
            refundCountAboveOne = false;
            refundCountBelowQuantity = false;
            productSelect = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pushes all the values in one block, so the buttons, the count text and the prices
            // always come from the same snapshot of the product.
            this.btnAdd.setEnabled(refundCountBelowQuantity);
            this.btnMinus.setEnabled(refundCountAboveOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, refundCountText);
            // Selection is shown through the image view's selected state, and that same view is
            // hidden when the product is not returnable.
            this.mboundView1.setSelected(productSelect);
            this.mboundView1.setVisibility(returnVisibility);
            // The ic_default_gray drawable, taken from the image view's own context, is passed to
            // the loader together with the URL.
            BindingAdaptersKt.loadImageByUrl(this.mboundView2, productMain_image, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productShowProductName);
            this.mboundView4.setVisibility(returnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, normalPriceText);
        }
        // Applied only on a full rebind; product changes alone do not reapply these text flags.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.showTextViewFlags(this.mboundView6, java.lang.Boolean.TRUE, null, null);
        }
    }
    // dirty flags: 0x1 product changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
