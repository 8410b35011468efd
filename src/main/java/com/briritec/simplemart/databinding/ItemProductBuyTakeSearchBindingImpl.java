/*
 * Binds one product to a search-result item. It shows the image, sales name, selling and original
 * prices, and a tag area with discount and quantity-price texts. setProduct and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind; executeBindings copies and clears them,
 * reads the product once and writes the views. The price rules match
 * ItemProductBuyTakeBindingImpl, but there is no stock or sale status. The tag area hides when the
 * discount, tag quantity or tag price is zero or null. Local-only bits record the branch of each
 * condition so that one-sided values are computed only when needed.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.BTProduct;

import app.dialog.CommonUtil;

public class ItemProductBuyTakeSearchBindingImpl extends ItemProductBuyTakeSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat infoContainer;
    /**
     * Shows the normalized discount followed by its suffix literal.
     */
    @NonNull
    public final AppCompatTextView mboundView3;
    /**
     * Shows the tag quantity, its suffix, the formatted tag price and a closing suffix.
     */
    @NonNull
    public final AppCompatTextView mboundView4;
    /**
     * Shows the product's sales name unchanged.
     */
    @NonNull
    public final AppCompatTextView mboundView5;
    /**
     * Shows the selling price, single or min-max range.
     */
    @NonNull
    public final AppCompatTextView mboundView6;
    /**
     * Shows the original price or range; its visibility and showTextViewFlags are set separately.
     */
    @NonNull
    public final AppCompatTextView mboundView7;

    /**
     * Collects the eight views of the inflated layout into an array indexed by binding position.
     */
    public ItemProductBuyTakeSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives index 2 as container and index 1 as productImage. This class takes
     * index 0 as infoContainer and indices 3 to 7 for the text views.
     */
    public ItemProductBuyTakeSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags mapBindings used to find each view; setRootTag then links the root view
        // to this binding.
        this.container.setTag(null);
        this.productImage.setTag(null);
        this.infoContainer = (LinearLayoutCompat) bindings[0];
        this.infoContainer.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2, which passes every 0x3 check and is the only bit that reaches the
     * showTextViewFlags step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, read under the lock the setters share.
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
     * Only variable id 17 is accepted; it goes to setProduct, and any other id returns false. A
     * non-BTProduct value with id 17 fails the cast.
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
     * Sets bit 0x1 but not 0x2, so a rebind caused only by this call skips the showTextViewFlags
     * step.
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
     * No observable fields are tracked, so field changes never schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The mask is copied and cleared under the lock; bits set during binding start another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BTProduct product = mProduct;
        String productImageUrl = null;
        double productSellingMaxPrice = 0;
        double productSellingMinPrice = 0;
        double productOriginalMaxPrice = 0;
        String productSalesName = null;
        double productOriginalMinPrice = 0;
        Integer productTagQuantity = null;
        boolean sellingPriceSingle = false;
        boolean originalPriceSingle = false;
        boolean originalMinDiffersFromSelling = false;
        int tagPrice = 0;
        boolean noDiscount = false;
        String discountText = null;
        String tagText = null;
        String sellingMaxPriceText = null;
        boolean discountOrQuantityZero = false;
        String originalMaxPriceText = null;
        String sellingMinPriceText = null;
        String sellingPriceRangeText = null;
        boolean originalPriceVisible = false;
        String originalMinPriceText = null;
        String originalPriceRangeText = null;
        String sellingPriceText = null;
        String originalPriceText = null;
        int originalPriceVisibility = 0;
        boolean hideDiscountTag = false;
        int discountVisibility = 0;

        // A product or full change recomputes everything. Tag price and discount pass through
        // safeUnbox, so null becomes 0.
        if ((dirtyFlags & 0x3L) != 0) {
                Integer productTagPrice = null;
                Integer productTagDiscount = null;

                if (product != null) {
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.sellingMaxPrice
                    productSellingMaxPrice = product.getSellingMaxPrice();
                    // read product.sellingMinPrice
                    productSellingMinPrice = product.getSellingMinPrice();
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


                // read product.sellingMinPrice == product.sellingMaxPrice
                sellingPriceSingle = productSellingMinPrice == productSellingMaxPrice;
                // read product.originalMinPrice == product.originalMaxPrice
                originalPriceSingle = productOriginalMinPrice == productOriginalMaxPrice;
                // read product.originalMinPrice != product.sellingMinPrice
                originalMinDiffersFromSelling = productOriginalMinPrice != productSellingMinPrice;
                // read safeUnbox(product.tagPrice)
                tagPrice = ViewDataBinding.safeUnbox(productTagPrice);
                // read product.tagQuantity + "件"
                String tagQuantityText = productTagQuantity + "件";
                // read safeUnbox(product.tagDiscount)
                int discount = ViewDataBinding.safeUnbox(productTagDiscount);
            // 0x10 marks a selling price range and enables max formatting and joining; 0x20 marks
            // a single price.
            if ((dirtyFlags & 0x3L) != 0) {
                if(sellingPriceSingle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x400 marks an original price range; 0x800 marks a single original price.
            if ((dirtyFlags & 0x3L) != 0) {
                if(originalPriceSingle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Equal minimums (0x4) make visibility fall back to comparing the maximums. Differing
            // minimums show the original price directly.
            if ((dirtyFlags & 0x3L) != 0) {
                if(originalMinDiffersFromSelling) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read CommonUtil.formatIntPrice(safeUnbox(product.tagPrice), false)
                String tagPriceText = CommonUtil.formatIntPrice(tagPrice, false);
                // read CommonUtil.normalizeDiscount(safeUnbox(product.tagDiscount))
                int normalizedDiscount = CommonUtil.normalizeDiscount(discount);
                // read safeUnbox(product.tagDiscount) == 0
                noDiscount = discount == 0;
            // The discount is the first check here. A nonzero discount sets 0x40, which allows the
            // tag quantity check. The tag price goes through formatIntPrice(tagPrice, false), so a
            // null price prints the formatting of 0 rather than the raw value.
            if ((dirtyFlags & 0x3L) != 0) {
                if(noDiscount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read CommonUtil.normalizeDiscount(safeUnbox(product.tagDiscount)) + "折"
                discountText = normalizedDiscount + "折";
                // read ((product.tagQuantity + "件") + CommonUtil.formatIntPrice(safeUnbox(product.tagPrice), false)) + "元"
                tagText = (tagQuantityText + tagPriceText) + "元";
        }
        // The selling max is formatted only for a range.
        if ((dirtyFlags & 0x10L) != 0) {

                // read CommonUtil.formatPrice(product.sellingMaxPrice, true)
                sellingMaxPriceText = CommonUtil.formatPrice(productSellingMaxPrice, true);
        }
        // Tag quantity is checked only when the discount was nonzero.
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(product.tagQuantity) == 0
                discountOrQuantityZero = ViewDataBinding.safeUnbox(productTagQuantity) == 0;
        }
        // The original max is formatted only for a range.
        if ((dirtyFlags & 0x400L) != 0) {

                // read CommonUtil.formatPrice(product.originalMaxPrice, true)
                originalMaxPriceText = CommonUtil.formatPrice(productOriginalMaxPrice, true);
        }
        // Whenever the product changed, one of 0x10 or 0x20 is set, so the min is formatted.
        // Example: min 80, max 120 gives formatPrice(80, true) + "-" + formatPrice(120, true).
        if ((dirtyFlags & 0x30L) != 0) {

                // read CommonUtil.formatPrice(product.sellingMinPrice, true)
                sellingMinPriceText = CommonUtil.formatPrice(productSellingMinPrice, true);
                if ((dirtyFlags & 0x10L) != 0) {
                        // read CommonUtil.formatPrice(product.sellingMinPrice, true) + "-" + CommonUtil.formatPrice(product.sellingMaxPrice, true)
                        sellingPriceRangeText = (sellingMinPriceText + "-") + sellingMaxPriceText;
                }
        }
        // Example: original 100-200 against selling 100-150 has equal minimums, so the differing
        // maximums decide, and the original price is shown.
        if ((dirtyFlags & 0x4L) != 0) {

                // read product.originalMaxPrice != product.sellingMaxPrice
                originalPriceVisible = productOriginalMaxPrice != productSellingMaxPrice;
        }
        // 0xc00 covers both original-price paths; only the range path builds min-max.
        if ((dirtyFlags & 0xc00L) != 0) {

                // read CommonUtil.formatPrice(product.originalMinPrice, true)
                originalMinPriceText = CommonUtil.formatPrice(productOriginalMinPrice, true);
                if ((dirtyFlags & 0x400L) != 0) {
                        // read CommonUtil.formatPrice(product.originalMinPrice, true) + "-" + CommonUtil.formatPrice(product.originalMaxPrice, true)
                        originalPriceRangeText = (originalMinPriceText + "-") + originalMaxPriceText;
                }
        }
        // Picks the single or range texts. A zero discount forces discountOrQuantityZero true
        // without the tag quantity being read.
        if ((dirtyFlags & 0x3L) != 0) {
            if(originalMinDiffersFromSelling) {
                    originalPriceVisible = true;
            }
                if(sellingPriceSingle) {
                        sellingPriceText = sellingMinPriceText;
                }
                else {
                        sellingPriceText = sellingPriceRangeText;
                }
            if(noDiscount) {
                    discountOrQuantityZero = true;
            }
                if(originalPriceSingle) {
                        originalPriceText = originalMinPriceText;
                }
                else {
                        originalPriceText = originalPriceRangeText;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(originalPriceVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // 0x100, meaning discount and quantity both nonzero, allows the tag price check below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(discountOrQuantityZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // A hidden original price uses INVISIBLE and keeps its space.
                if(originalPriceVisible) {
                        originalPriceVisibility = View.VISIBLE;
                }
                else {
                        originalPriceVisibility = View.INVISIBLE;
                }
        }
        // Tag price zero is the last check, reached only when the discount and the quantity are
        // nonzero.
        if ((dirtyFlags & 0x100L) != 0) {

                // read safeUnbox(product.tagPrice) == 0
                hideDiscountTag = tagPrice == 0;
        }
        // Any true result in the chain hides the tag area with GONE. Example: discount 8, quantity
        // 2, price 0 hides it; discount 8, quantity 2, price 100 shows it.
        if ((dirtyFlags & 0x3L) != 0) {
            if(discountOrQuantityZero) {
                    hideDiscountTag = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hideDiscountTag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                if(hideDiscountTag) {
                        discountVisibility = View.GONE;
                }
                else {
                        discountVisibility = View.VISIBLE;
                }
        }
        // Writes every derived value in one pass after a product or full change. The image loader
        // receives the ic_default_gray drawable together with the URL.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setVisibility(discountVisibility);
            BindingAdaptersKt.loadImageByUrl(this.productImage, productImageUrl, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView3, discountText);
            TextViewBindingAdapter.setText(this.mboundView4, tagText);
            TextViewBindingAdapter.setText(this.mboundView5, productSalesName);
            TextViewBindingAdapter.setText(this.mboundView6, sellingPriceText);
            TextViewBindingAdapter.setText(this.mboundView7, originalPriceText);
            this.mboundView7.setVisibility(originalPriceVisibility);
        }
        // Only a full invalidation reapplies showTextViewFlags to the original price view.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdaptersKt.showTextViewFlags(this.mboundView7, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
