/*
 * Binds one ProductInfo into an order product row: an image, the name, the member price, the
 * normal price and a quantity badge. setProduct and invalidateAll only set bits in mDirtyFlags
 * under the instance lock and then ask for a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, derives every display value from the product and pushes the values to
 * the views. The constructor calls invalidateAll last, so the first pass runs as a full rebind.
 * The full-rebind bit is also the only bit that applies the fixed text flags to the normal price
 * view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class ItemOrderProductBindingImpl extends ItemOrderProductBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slots in the bindings array,
     * so that mapBindings can fill those slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 come after the tagged views in slots 0 to 6, which is why mapBindings is
        // asked for 9 slots in all.
        sViewsWithIds.put(R.id.txtActivityName, 7);
        sViewsWithIds.put(R.id.llTags, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Inflation entry point: walks the root's view tree once, fills a 9-slot array and passes it
     * to the array constructor.
     */
    public ItemOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the two id-mapped views: slot 8 as the LinearLayoutCompat and
        // slot 7 as the AppCompatTextView. If the layout changes a view's type, the cast fails at
        // once.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is set to null once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled rebind finds all the views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which also replaces the all-ones start value. Bit 0x2 falls
        // inside both masks that executeBindings tests, so the next pass rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so the caller can tell the variable does not belong to this
     * layout. For id 17, a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // The field is written before the flag is set, so the next executeBindings reads the new
        // product.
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

    /**
     * The lock is held only while the flags are swapped out. A setProduct call during the pass
     * therefore sets a fresh flag for the following pass, and the change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo product = mProduct;
        // A product change (0x1) and a full rebind (0x2) both recompute every derived value.
        long productDirty = dirtyFlags & 0x3L;
        int normalPriceVisibility = View.VISIBLE;
        java.lang.String productMain_image;
        java.lang.String productShowProductName;
        java.lang.String normalPriceText;
        java.lang.String quantityText;
        int quantityVisibility;
        java.lang.String memberPriceText;

        if (productDirty != 0) {
                int productQuantity;
                int productNormal_price;
                int productMember_price;
                if (product != null) {
                    // read product.main_image
                    productMain_image = product.getMain_image();
                    // read product.quantity
                    productQuantity = product.getQuantity();
                    // read product.normal_price
                    productNormal_price = product.getNormal_price();
                    // read product.showProductName
                    productShowProductName = product.getShowProductName();
                    // read product.member_price
                    productMember_price = product.getMember_price();
                }
                else {
                    // A null product binds as an empty row: no image, no name, and zero for all
                    // three amounts.
                    productMain_image = null;
                    productShowProductName = null;
                    productMember_price = 0;
                    productQuantity = 0;
                    productNormal_price = 0;
                }

                java.lang.String productQuantityString = CommonUtil.formatIntPrice(productQuantity, false);
                // A quantity of 0 or below counts as no quantity.
                boolean hasQuantity = productQuantity > 0;
                normalPriceText = CommonUtil.formatIntPrice(productNormal_price, true);
                memberPriceText = CommonUtil.formatIntPrice(productMember_price, true);
                // the normal price is only shown when the member price is lower
                boolean memberPriceLower = productMember_price < productNormal_price;

            // These extra bits exist only in the local copy; they record which branch of each
            // choice this pass took.
            if(productDirty != 0) {
                if(hasQuantity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(memberPriceLower) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // The badge text is "x" followed by the unformatted-currency amount, e.g. quantity
                // 3 gives "x" + formatIntPrice(3, false).
                quantityText = "x" + productQuantityString;
                // INVISIBLE rather than GONE keeps the badge's space in the row. Example: quantity
                // 2 shows the badge, while quantity 0 or a null product leaves a blank slot.
                quantityVisibility = hasQuantity ? View.VISIBLE : View.INVISIBLE;
                // Example: member price 80 with normal price 100 keeps the normal price VISIBLE.
                // Member price 100 with normal price 100 sets it GONE, and so does a null product,
                // since 0 < 0 is false.
                if (!memberPriceLower) {
                    normalPriceVisibility = View.GONE;
                }
        }
        else {
            // These values are never applied, because the same mask guards the view updates below.
            quantityText = null;
            memberPriceText = null;
            productMain_image = null;
            normalPriceText = null;
            productShowProductName = null;
            quantityVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ic_default_gray drawable, resolved from the image view's own context, is passed
            // to the image loader together with the URL.
            BindingAdaptersKt.loadImageByUrl(this.mboundView1, productMain_image, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productShowProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, normalPriceText);
            this.mboundView4.setVisibility(normalPriceVisibility);
            this.mboundView5.setVisibility(quantityVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, quantityText);
        }
        // Only a full rebind applies the text flags, so they are set once per invalidateAll rather
        // than on every product change.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.showTextViewFlags(this.mboundView4, java.lang.Boolean.TRUE, null, null);
        }
    }
    // dirty flags: 0x1 product changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
