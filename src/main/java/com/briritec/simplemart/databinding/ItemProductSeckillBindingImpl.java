/*
 * Binds a product record to a product row: image, label, display name, two formatted prices and a
 * locations string. The label is hidden when it is empty, and the normal price is shown only when
 * the member price is lower. setProductInfo stores the record, sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the mask under the lock, works out text and
 * visibility, then writes to the views. The constructor ends with invalidateAll, so the first pass
 * fills every view and runs the one-time text-flag setup on the normal price.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemProductSeckillBindingImpl extends ItemProductSeckillBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final  SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // Three views with ids but no binding expressions get slots 7, 8 and 9 of the 10-slot
        // bindings array. The constructor passes them, along with slots 1 and 6, to the base
        // class.
        viewIdIndexMap.put(R.id.txtRestock, 7);
        viewIdIndexMap.put(R.id.ll_remainingTime, 8);
        viewIdIndexMap.put(R.id.txt_remainingTime, 9);
    }

    /**
     * Bit 0x1 marks a new product record and bit 0x2 a full refresh. The starting value -1 sets
     * every bit until invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberPriceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView normalPriceText;

    public ItemProductSeckillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 10 views. The slot numbers used by the casts in the second
        // constructor must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdIndexMap));
    }
    public ItemProductSeckillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.evnevo.app.view.AppTextView) bindings[9]
            , (com.evnevo.app.view.AppTextView) bindings[7]
            );
        this.imageView.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.productNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameText.setTag(null);
        this.memberPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.memberPriceText.setTag(null);
        this.normalPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.normalPriceText.setTag(null);
        // txtDisplay belongs to the base class, which received it in the super call above. It is
        // the view that receives the locations string.
        this.txtDisplay.setTag(null);
        setRootTag(root);
        // Queues the full-refresh pass, so the row is filled even if setProductInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. Bit 0x2 alone already passes
                // every guard in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the starting -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled, matching the id setProductInfo announces. Other ids return false
        // and change nothing, and a value that is not a ProductInfo throws ClassCastException.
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
        // The record is stored before the bit is set under the lock, so a pass that reads bit 0x1
        // also reads the new record.
        this.productInfo = ProductInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it inside one lock means a setter racing this pass
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = this.productInfo;
        java.lang.String imageViewMainImage = null;
        int labelTextVisibility = 0;
        int productInfoNormalPrice = 0;
        java.lang.String productNameTextTxtshowProductName = null;
        int normalPriceTextVisibility = 0;
        boolean productInfoLabelIsEmpty = false;
        int productInfoMemberPrice = 0;
        java.lang.String locationsTextLocationsDisplay = null;
        java.lang.String productInfoNormalPriceFormatted = null;
        boolean productInfoMemberPriceLowerThanNormalPrice = false;
        java.lang.String productInfoMemberPriceFormatted = null;
        java.lang.String labelTextTxtlabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves every string null and both prices 0. The label then counts
                // as empty and is hidden, both prices are formatted from 0, and the normal price
                // is hidden because 0 < 0 is false.
                if (productInfo != null) {
                    // read productInfo.main_image
                    imageViewMainImage = productInfo.getMain_image();
                    // read productInfo.locations_display
                    locationsTextLocationsDisplay = productInfo.getLocations_display();
                    // read productInfo.label
                    labelTextTxtlabel = productInfo.getLabel();
                    // read productInfo.normal_price
                    productInfoNormalPrice = productInfo.getNormal_price();
                    // read productInfo.showProductName
                    productNameTextTxtshowProductName = productInfo.getShowProductName();
                    // read productInfo.member_price
                    productInfoMemberPrice = productInfo.getMember_price();
                }


                // read TextUtils.isEmpty(productInfo.label)
                productInfoLabelIsEmpty = android.text.TextUtils.isEmpty(labelTextTxtlabel);
            // Both prices are formatted even when the normal price will be hidden, so its text is
            // already correct whenever it is shown.
            productInfoNormalPriceFormatted = CommonUtil.formatIntPrice(productInfoNormalPrice, true);
            productInfoMemberPriceFormatted = CommonUtil.formatIntPrice(productInfoMemberPrice, true);

                // Example: member price 80 and normal price 100 give true, so the normal price is
                // shown. Member price 120 and normal price 100 give false, so it is hidden.
                productInfoMemberPriceLowerThanNormalPrice = productInfoMemberPrice < productInfoNormalPrice;

            if ((dirtyFlags & 0x3L) != 0) {
                // TextUtils.isEmpty is true for both a null label and an empty one, and either
                // case gives View.GONE below.
                if(productInfoLabelIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(productInfoMemberPriceLowerThanNormalPrice) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(productInfo.label) ? View.GONE : View.VISIBLE
                labelTextVisibility = ((productInfoLabelIsEmpty) ? (View.GONE) : (View.VISIBLE));


                // the normal price is only shown when the member price is lower
                normalPriceTextVisibility = ((productInfoMemberPriceLowerThanNormalPrice) ? (View.VISIBLE) : (View.GONE));

        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, imageViewMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_default_gray));
            // The label text is written even when it is empty; only the visibility set next hides
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelTextTxtlabel);
            this.labelText.setVisibility(labelTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productNameTextTxtshowProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPriceText, productInfoMemberPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normalPriceText, productInfoNormalPriceFormatted);
            this.normalPriceText.setVisibility(normalPriceTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDisplay, locationsTextLocationsDisplay);
        }
        // Runs only on a full refresh, never for a plain record change. The normal price's text
        // flags are therefore applied once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.normalPriceText, java.lang.Boolean.TRUE, null, null);
        }
    }
}
