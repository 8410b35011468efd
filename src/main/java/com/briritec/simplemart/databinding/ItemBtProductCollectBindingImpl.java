/*
 * Binds one favorite product to a card showing a product image, a status icon and text, the sales
 * name, the selling price and the original price. setFavoriteInfo sets bit 0x1 and invalidateAll
 * sets 0x2, and both request a rebind. executeBindings reads the info once and uses the on-sale
 * state, stock quantity and the two prices to pick the icon and text. The same values decide
 * whether the original price and the image container are visible. A pass that includes bit 0x2
 * also runs a setup step on the status overlay and the original-price text view; on a local copy,
 * higher bits record which branch each condition took.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemBtProductCollectBindingImpl extends ItemBtProductCollectBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both values are null, so no included layouts or id-only views are registered for this
        // card.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView8;

    public ItemBtProductCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0, 3, 4, 6, 7 and 8 are kept in this class, and 1, 2 and 5 are passed to the
        // superclass as its view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBtProductCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 5, 1 and 2 in that order. Their classes must match these
        // casts, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tags on the superclass views as well as on the views this class keeps.
        this.statusOverlay.setTag(null);
        this.productImage.setTag(null);


        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.evnevo.app.view.AppTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.imageContainer.setTag(null);
        // Queues the first full bind here, so the setup guarded by bit 0x2 runs on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. Through the 0x3 mask this refreshes every bound value, and it
                // also reruns the overlay setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, from construction until the first executeBindings
            // pass and again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 17; other ids return false and leave the bound info unchanged.
        boolean variableSet = true;
        // 17 is the BR id of the bound favorite info
        if (17 == variableId) {
            setFavoriteInfo((com.evnevo.app.data.BTFavoriteInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteInfo(@Nullable com.evnevo.app.data.BTFavoriteInfo FavoriteInfo) {
        // Null is accepted and binds defaults: not on sale, both prices 0.0, and a null name and
        // URL. The bit is set before the rebind request, so the next pass sees it.
        this.mFavoriteInfo = FavoriteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because no observable field is tracked. Edits inside the
        // same info object appear only after another setter call or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs mid-pass schedules a
        // new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable favoriteInfoOnSaleDrawable = null;
        int imageContainerVisibility = 0;
        int originalMinPriceVisibility = 0;
        java.lang.String favoriteInfoImageUrl = null;
        java.lang.String favoriteInfoSalesName = null;
        java.lang.String favoriteInfoStatusText = null;
        java.lang.String formattedSellingMinPrice = null;
        java.lang.String formattedOriginalMinPrice = null;
        double favoriteInfoSellingMinPrice = 0.0;
        double favoriteInfoOriginalMinPrice = 0.0;
        boolean favoriteInfoOnSale = false;
        boolean favoriteInfoNotOnSale = false;
        boolean favoriteInfoSellingMinPriceLessThanFavoriteInfoOriginalMinPrice = false;
        boolean showImageContainer = false;
        // Reads the info once, so every view in this pass reflects the same object.
        com.evnevo.app.data.BTFavoriteInfo favoriteInfo = mFavoriteInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                    // When the info is null, every value keeps its default, so the card is treated
                    // as not on sale with both prices at 0.0.
                    if (favoriteInfo != null) {
                        // read favoriteInfo.onSale
                        favoriteInfoOnSale = favoriteInfo.isOnSale();
                        // read favoriteInfo.imageUrl
                        favoriteInfoImageUrl = favoriteInfo.getImageUrl();
                        // read favoriteInfo.sellingMinPrice
                        favoriteInfoSellingMinPrice = favoriteInfo.getSellingMinPrice();
                        // read favoriteInfo.salesName
                        favoriteInfoSalesName = favoriteInfo.getSalesName();
                        // read favoriteInfo.originalMinPrice
                        favoriteInfoOriginalMinPrice = favoriteInfo.getOriginalMinPrice();
                    }
                // Bit 0x800 marks on sale and bit 0x400 marks not on sale.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(favoriteInfoOnSale) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !favoriteInfo.onSale
                favoriteInfoNotOnSale = !favoriteInfoOnSale;
            // read favoriteInfo.onSale ? "已售完" : "即將開賣"
            favoriteInfoStatusText = (favoriteInfoOnSale ? ("已售完") : ("即將開賣"));


                    // read CommonUtil.formatPrice(favoriteInfo.sellingMinPrice,true)
                    formattedSellingMinPrice = CommonUtil.formatPrice(favoriteInfoSellingMinPrice, true);
            // read favoriteInfo.sellingMinPrice < favoriteInfo.originalMinPrice
            favoriteInfoSellingMinPriceLessThanFavoriteInfoOriginalMinPrice = (favoriteInfoSellingMinPrice < favoriteInfoOriginalMinPrice);

                    // read CommonUtil.formatPrice(favoriteInfo.originalMinPrice,true)
                    formattedOriginalMinPrice = CommonUtil.formatPrice(favoriteInfoOriginalMinPrice, true);
                // Not on sale sets bits 0x8 and 0x20, and on sale sets 0x4 and 0x10. Only 0x10
                // leads to the stock check below.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(favoriteInfoNotOnSale) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
                // Bit 0x200 marks a selling price below the original price, and 0x100 covers every
                // other case, including equal prices. For example, 80 against 100 shows the
                // original price, while 100 against 100 hides it.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(favoriteInfoSellingMinPriceLessThanFavoriteInfoOriginalMinPrice) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // Picks the clock drawable when the item is not on sale and the sold-out drawable when
            // it is on sale.
            favoriteInfoOnSaleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(),
                    favoriteInfoNotOnSale ? R.drawable.ic_buy_take_clock : R.drawable.ic_buy_take_sold_out);
            // the original price is only shown when it is above the selling price
            originalMinPriceVisibility = favoriteInfoSellingMinPriceLessThanFavoriteInfoOriginalMinPrice ? View.VISIBLE : View.GONE;
        }

        // the stock quantity is only checked while the item is on sale
        if ((dirtyFlags & 0x10L) != 0) {
                // read favoriteInfo.stockQuantity == 0
                showImageContainer = (favoriteInfo != null ? favoriteInfo.getStockQuantity() : 0) == 0;
        }

        // The image container is shown when the item is not on sale, or when it is on sale with a
        // stock of 0. For example, an on-sale item with stock 3 leaves showImageContainer false,
        // and a null info counts as not on sale, so the container is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            if (favoriteInfoNotOnSale) {
                showImageContainer = true;
            }
                // Bits 0x80 and 0x40 record the shown and hidden outcomes.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(showImageContainer) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // INVISIBLE, unlike GONE, keeps the container's space in the layout. The starting
            // value 0 equals View.VISIBLE.
            if (!showImageContainer) {
                imageContainerVisibility = View.INVISIBLE;
            }
        }
        // This setup runs only on passes that include the full-refresh bit, never after
        // setFavoriteInfo alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.statusOverlay.setSelected(true);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView8, java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the product image from the URL, passing the gray default drawable along with
            // it. A null info passes a null URL.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.productImage, favoriteInfoImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(productImage.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, favoriteInfoOnSaleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, favoriteInfoStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, favoriteInfoSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formattedSellingMinPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, formattedOriginalMinPrice);
            // The original price text is set even when it is hidden, and its visibility is applied
            // after the text in the same pass.
            this.mboundView8.setVisibility(originalMinPriceVisibility);
            this.imageContainer.setVisibility(imageContainerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
