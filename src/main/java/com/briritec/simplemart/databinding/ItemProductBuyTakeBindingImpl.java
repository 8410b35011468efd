/*
 * Binds one product to a list item layout. It turns the product's prices, stock, sale state and
 * tag values into texts, colors, a drawable and visibilities. setProduct and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings later copies and clears
 * those bits, reads the product once and pushes every derived value to the views. Inside
 * executeBindings, higher bits are set only on the local copy to record which side of each
 * condition was taken, so a value needed by one side is computed only then. A null product reads
 * as zero prices and stock, not on sale, with null strings and tag values.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.BTProduct;

import app.dialog.CommonUtil;

public class ItemProductBuyTakeBindingImpl extends ItemProductBuyTakeBinding {

    /**
     * No included layouts and no id-only views are declared, so mapBindings locates every bound
     * view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final AppCompatTextView mboundView1;
    /**
     * Shows the remaining-stock text; its color depends on whether stock is zero.
     */
    @NonNull
    public final AppCompatTextView mboundView10;
    /**
     * Shows the status drawable: ic_buy_take_clock when not on sale, ic_buy_take_sold_out when on
     * sale.
     */
    @NonNull
    public final AppCompatImageView mboundView2;
    /**
     * Shows the status text: the sale-start text when not on sale, the other fixed literal when on
     * sale.
     */
    @NonNull
    public final AppCompatTextView mboundView3;
    /**
     * Shows the normalized discount followed by its suffix literal.
     */
    @NonNull
    public final AppCompatTextView mboundView4;
    /**
     * Shows the tag quantity, its suffix, the raw tag price and a closing suffix, concatenated.
     */
    @NonNull
    public final AppCompatTextView mboundView5;
    /**
     * Shows the product's sales name unchanged.
     */
    @NonNull
    public final AppCompatTextView mboundView6;
    /**
     * Shows the original price or range; its visibility and showTextViewFlags are set separately.
     */
    @NonNull
    public final AppCompatTextView mboundView7;

    /**
     * Collects the 12 views of the inflated layout into an array indexed by binding position and
     * passes it to the main constructor.
     */
    public ItemProductBuyTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The array index, not the field's suffix, decides which view a field holds: indices 10 and 11
     * feed mboundView1 and mboundView10. The field initializer for mDirtyFlags runs before this
     * body, so the invalidateAll call at the end replaces the all-ones mask with the
     * full-invalidation bit.
     */
    public ItemProductBuyTakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is tracked, plus four views that the
        // superclass keeps.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            , (FrameLayout) bindings[2]
            );
        // Clears the tag each view carried for lookup by mapBindings; setRootTag then links the
        // root view to this binding.
        this.container.setTag(null);
        this.productImage.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[9];
        this.mboundView7.setTag(null);
        this.infoContainer.setTag(null);
        this.statusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2. That bit passes every 0x3 check and is the only one that
     * reaches the showTextViewFlags step, so the product bit 0x1 is not needed here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading the mask under the same lock the
     * setters use.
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
     * Accepts only variable id 17 and routes it to setProduct; any other id returns false and
     * changes nothing. A non-BTProduct object passed with id 17 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setProduct((BTProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the product, sets bit 0x1 under the lock, notifies callbacks for property 17 and
     * schedules a rebind. Because 0x2 stays clear, a pass caused only by this call skips the
     * showTextViewFlags step.
     */
    @Override
    public void setProduct(@Nullable BTProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only setProduct and invalidateAll lead to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A setProduct that arrives during binding sets
     * fresh bits and schedules another pass. Every later bit test uses the local copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BTProduct product = mProduct;
        boolean productOnSale = false;
        String productImageUrl = null;
        double productSellingMaxPrice = 0;
        double productSellingMinPrice = 0;
        int productStockQuantity = 0;
        double productOriginalMaxPrice = 0;
        String productSalesName = null;
        double productOriginalMinPrice = 0;
        Integer productTagPrice = null;
        Integer productTagQuantity = null;
        Integer productTagDiscount = null;
        boolean notOnSale = false;
        boolean sellingPriceSingle = false;
        boolean stockEmpty = false;
        boolean originalPriceSingle = false;
        boolean originalMinDiffersFromSelling = false;
        int discount = 0;
        Drawable statusDrawable = null;
        int stockTextColor = 0;
        String stockText = null;
        String tagText = null;
        String discountText = null;
        String sellingMaxPriceText = null;
        String statusText = null;
        String originalMaxPriceText = null;
        boolean statusVisible = false;
        int statusVisibility = 0;
        String sellingMinPriceText = null;
        String sellingPriceRangeText = null;
        String sellingPriceText = null;
        boolean originalPriceVisible = false;
        String originalMinPriceText = null;
        String originalPriceRangeText = null;
        String originalPriceText = null;
        int originalPriceVisibility = 0;
        boolean statusOrNoQuantity = false;
        boolean statusOrNoQuantityOrPrice = false;
        boolean hideDiscountTag = false;
        int discountVisibility = 0;

        // Bits 0x1 or 0x2 mean the product or everything changed. Every derived value depends on
        // the product, so each 0x3 block recomputes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.onSale
                    productOnSale = product.isOnSale();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.sellingMaxPrice
                    productSellingMaxPrice = product.getSellingMaxPrice();
                    // read product.sellingMinPrice
                    productSellingMinPrice = product.getSellingMinPrice();
                    // read product.stockQuantity
                    productStockQuantity = product.getStockQuantity();
                    // read product.originalMaxPrice
                    productOriginalMaxPrice = product.getOriginalMaxPrice();
                    // read product.salesName
                    productSalesName = product.getSalesName();
                    // read product.originalMinPrice
                    productOriginalMinPrice = product.getOriginalMinPrice();
                    // read product.tagPrice
                    productTagPrice = product.getTagPrice();
                    // read product.tagQuantity
                    productTagQuantity = product.getTagQuantity();
                    // read product.tagDiscount
                    productTagDiscount = product.getTagDiscount();
                }
            // Records the sale branch: 0x8 when on sale, 0x4 when not. Bit 0x4 later selects the
            // sale-start status text.
            if ((dirtyFlags & 0x3L) != 0) {
                if(productOnSale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !product.onSale
                notOnSale = !productOnSale;
                // read product.sellingMinPrice == product.sellingMaxPrice
                sellingPriceSingle = productSellingMinPrice == productSellingMaxPrice;
                // read product.stockQuantity == 0
                stockEmpty = productStockQuantity == 0;
                // read CommonUtil.formatIntPrice(product.stockQuantity, false)
                String stockQuantityText = CommonUtil.formatIntPrice(productStockQuantity, false);
                // read product.originalMinPrice == product.originalMaxPrice
                originalPriceSingle = productOriginalMinPrice == productOriginalMaxPrice;
                // read product.originalMinPrice != product.sellingMinPrice
                originalMinDiffersFromSelling = productOriginalMinPrice != productSellingMinPrice;
                // read product.tagQuantity + "件"
                String tagQuantityText = productTagQuantity + "件";
                // read safeUnbox(product.tagDiscount)
                discount = ViewDataBinding.safeUnbox(productTagDiscount);
            if ((dirtyFlags & 0x3L) != 0) {
                if(notOnSale) {
                        dirtyFlags |= 0x200080L;
                }
                else {
                        dirtyFlags |= 0x100040L;
                }
            }
            // 0x100 marks a selling price range and enables formatting the max and joining the
            // range; 0x200 marks a single selling price.
            if ((dirtyFlags & 0x3L) != 0) {
                if(sellingPriceSingle) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stockEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x1000000 marks an original price range and enables max formatting and the joined
            // range; 0x2000000 marks a single original price.
            if ((dirtyFlags & 0x3L) != 0) {
                if(originalPriceSingle) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // When the original and selling minimums match (0x10), visibility falls back to
            // comparing the maximums. When they differ, the original price is shown with no
            // further check.
            if ((dirtyFlags & 0x3L) != 0) {
                if(originalMinDiffersFromSelling) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !product.onSale ? R.drawable.ic_buy_take_clock : R.drawable.ic_buy_take_sold_out
                statusDrawable = AppCompatResources.getDrawable(mboundView2.getContext(), notOnSale ? R.drawable.ic_buy_take_clock : R.drawable.ic_buy_take_sold_out);
            // Zero stock uses the gray_9793AF color resource; any other count uses red_A9007B.
            if(stockEmpty) {
                    stockTextColor = getColorFromResource(mboundView10, R.color.gray_9793AF);
            }
            else {
                    stockTextColor = getColorFromResource(mboundView10, R.color.red_A9007B);
            }

                // read ("剩餘 " + CommonUtil.formatIntPrice(product.stockQuantity, false)) + " 組"
                stockText = ("剩餘 " + stockQuantityText) + " 組";
                // read ((product.tagQuantity + "件") + product.tagPrice) + "元"
                tagText = (tagQuantityText + productTagPrice) + "元";
                // read CommonUtil.normalizeDiscount(safeUnbox(product.tagDiscount)) + "折"
                discountText = CommonUtil.normalizeDiscount(discount) + "折";
        }
        // The selling max is formatted only for a range.
        if ((dirtyFlags & 0x100L) != 0) {

                // read CommonUtil.formatPrice(product.sellingMaxPrice, true)
                sellingMaxPriceText = CommonUtil.formatPrice(productSellingMaxPrice, true);
        }
        // Not on sale: the status text is a fixed prefix, a newline and the sale start time
        // formatted as MM/dd HH:mm. A null product formats timestamp 0.
        if ((dirtyFlags & 0x4L) != 0) {
                long productSaleStartDatetime = 0;
                if (product != null) {
                    // read product.saleStartDatetime
                    productSaleStartDatetime = product.getSaleStartDatetime();
                }
                statusText = "即將開賣\n" + CommonUtil.formatTimestamp(productSaleStartDatetime, "MM/dd HH:mm");
        }
        // The original max is formatted only for a range.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read CommonUtil.formatPrice(product.originalMaxPrice, true)
                originalMaxPriceText = CommonUtil.formatPrice(productOriginalMaxPrice, true);
        }
        // The status area is visible when the product is not on sale or its stock is zero.
        // Otherwise it is INVISIBLE, which keeps its layout space. Example: on sale with 5 in
        // stock hides it; on sale with 0 in stock shows it with the sold-out drawable and the gray
        // stock color.
        if ((dirtyFlags & 0x3L) != 0) {
                // read !product.onSale || product.stockQuantity == 0
                statusVisible = stockEmpty || notOnSale;
            if ((dirtyFlags & 0x3L) != 0) {
                if(statusVisible) {
                        dirtyFlags |= 0x800800L;
                }
                else {
                        dirtyFlags |= 0x400400L;
                }
            }
                if(statusVisible) {
                        statusVisibility = View.VISIBLE;
                }
                else {
                        statusVisibility = View.INVISIBLE;
                }
        }
        // Whenever the product changed, one of 0x100 or 0x200 is set, so the min is formatted on
        // both paths. Only the range path joins it with a hyphen. Example: min 80, max 120 gives
        // formatPrice(80, true) + "-" + formatPrice(120, true); 100 and 100 give formatPrice(100,
        // true) alone.
        if ((dirtyFlags & 0x300L) != 0) {

                // read CommonUtil.formatPrice(product.sellingMinPrice, true)
                sellingMinPriceText = CommonUtil.formatPrice(productSellingMinPrice, true);
                if ((dirtyFlags & 0x100L) != 0) {
                        // read CommonUtil.formatPrice(product.sellingMinPrice, true) + "-" + CommonUtil.formatPrice(product.sellingMaxPrice, true)
                        sellingPriceRangeText = (sellingMinPriceText + "-") + sellingMaxPriceText;
                }
        }
        // Reached only when the minimums match. Example: original 100-200 against selling 100-150
        // shows the original price because the maximums differ.
        if ((dirtyFlags & 0x10L) != 0) {

                // read product.originalMaxPrice != product.sellingMaxPrice
                originalPriceVisible = productOriginalMaxPrice != productSellingMaxPrice;
        }
        // 0x3000000 covers both original-price paths, so the min is formatted; only the range path
        // builds min-max.
        if ((dirtyFlags & 0x3000000L) != 0) {

                // read CommonUtil.formatPrice(product.originalMinPrice, true)
                originalMinPriceText = CommonUtil.formatPrice(productOriginalMinPrice, true);
                if ((dirtyFlags & 0x1000000L) != 0) {
                        // read CommonUtil.formatPrice(product.originalMinPrice, true) + "-" + CommonUtil.formatPrice(product.originalMaxPrice, true)
                        originalPriceRangeText = (originalMinPriceText + "-") + originalMaxPriceText;
                }
        }
        // An on-sale product overrides the status text with the fixed sold-out literal. Otherwise
        // the sale-start text from above stays. The price texts are picked as a single value or a
        // range here.
        if ((dirtyFlags & 0x3L) != 0) {
            if(productOnSale) {
                    statusText = "已售完";
            }
            if(originalMinDiffersFromSelling) {
                    originalPriceVisible = true;
            }
                if(sellingPriceSingle) {
                        sellingPriceText = sellingMinPriceText;
                }
                else {
                        sellingPriceText = sellingPriceRangeText;
                }
                if(originalPriceSingle) {
                        originalPriceText = originalMinPriceText;
                }
                else {
                        originalPriceText = originalPriceRangeText;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(originalPriceVisible) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                // A hidden original price uses INVISIBLE, so the row keeps its width.
                if(originalPriceVisible) {
                        originalPriceVisibility = View.VISIBLE;
                }
                else {
                        originalPriceVisibility = View.INVISIBLE;
                }
        }
        // The tag container's visibility comes from a short-circuit chain: visible status, then
        // tag quantity 0, then tag price 0, then discount 0. Each product value is checked only
        // when all earlier checks were false (bits 0x400, 0x40000, 0x1000). safeUnbox turns a null
        // tag value into 0, so missing tags also hide it.
        if ((dirtyFlags & 0x400L) != 0) {

                // read safeUnbox(product.tagQuantity) == 0
                statusOrNoQuantity = ViewDataBinding.safeUnbox(productTagQuantity) == 0;
        }
        // A visible status forces the result true without the tag quantity being read.
        if ((dirtyFlags & 0x3L) != 0) {
            if(statusVisible) {
                    statusOrNoQuantity = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(statusOrNoQuantity) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Tag price is checked only when status and tag quantity both passed.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read safeUnbox(product.tagPrice) == 0
                statusOrNoQuantityOrPrice = ViewDataBinding.safeUnbox(productTagPrice) == 0;
        }
        // Carries an earlier true result forward so the discount check is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if(statusOrNoQuantity) {
                    statusOrNoQuantityOrPrice = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(statusOrNoQuantityOrPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // The discount check is last. It runs only when every earlier condition was false.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read safeUnbox(product.tagDiscount) == 0
                hideDiscountTag = discount == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(statusOrNoQuantityOrPrice) {
                    hideDiscountTag = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideDiscountTag) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // GONE removes the container from layout, unlike the INVISIBLE used for the status
                // and the original price.
                if(hideDiscountTag) {
                        discountVisibility = View.GONE;
                }
                else {
                        discountVisibility = View.VISIBLE;
                }
        }
        // Writes every derived value in one pass after a product or full change. loadImageByUrl
        // receives the URL together with the ic_default_gray drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(discountVisibility);
            BindingAdaptersKt.loadImageByUrl(this.productImage, productImageUrl, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView1, sellingPriceText);
            TextViewBindingAdapter.setText(this.mboundView10, stockText);
            this.mboundView10.setTextColor(stockTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, statusDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, statusText);
            TextViewBindingAdapter.setText(this.mboundView4, discountText);
            TextViewBindingAdapter.setText(this.mboundView5, tagText);
            TextViewBindingAdapter.setText(this.mboundView6, productSalesName);
            TextViewBindingAdapter.setText(this.mboundView7, originalPriceText);
            this.mboundView7.setVisibility(originalPriceVisibility);
            this.statusContainer.setVisibility(statusVisibility);
        }
        // Only a full invalidation, bit 0x2, reapplies showTextViewFlags to the original price
        // view. A pass started by setProduct alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.showTextViewFlags(this.mboundView7, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
