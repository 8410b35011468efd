/*
 * Fills a product list row from a product item and an edit-mode flag. The product supplies
 * selection state on two images, an image loaded by URL, a status badge, a name, and three
 * labelled lines for redeem end date, purchase quantity and remaining stock. Setters record bits
 * 0x1 or 0x2 under the lock and request a rebind. executeBindings snapshots the bits, computes
 * values in stages, then writes only the groups whose inputs changed. The limit text depends on
 * both variables and the warning text on edit mode alone.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.MyBTProductItem;
import com.evnevo.app.utils.ShadowView;
import com.evnevo.app.view.AppTextView;

import app.dialog.CommonUtil;

public class ItemMyProductListBindingImpl extends ItemMyProductListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 16 are found by id. They become the base type's select, info, minus, count
        // and add views. Slots 0 to 11 are bound views, with 10 and 11 passed up as the limit and
        // warning texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectBtn, 12);
        sViewsWithIds.put(R.id.stockBtn, 13);
        sViewsWithIds.put(R.id.btnMinus, 14);
        sViewsWithIds.put(R.id.etCount, 15);
        sViewsWithIds.put(R.id.btnAdd, 16);
    }
    @NonNull
    public final ShadowView mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final ShadowView mboundView3;
    @NonNull
    public final AppTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatImageView mboundView6;
    @NonNull
    public final AppCompatTextView mboundView7;
    @NonNull
    public final AppCompatTextView mboundView8;
    @NonNull
    public final AppCompatTextView mboundView9;

    // Dirty-flag bits: 0x1 product, 0x2 editMode, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMyProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemMyProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[14]
            , (AppCompatEditText) bindings[15]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ShadowView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.limitText.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here makes the 0x5, 0x6 and 0x7 groups all run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 17 is the product and 52 is edit mode. Edit mode is a primitive, so a null passed for
        // id 52 fails when the Boolean is unboxed.
        if (17 == variableId) {
            setProduct((MyBTProductItem) variable);
        }
        else if (52 == variableId) {
            setEditMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable MyBTProductItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 refreshes every product-derived view and also the limit text, whose
            // visibility can read the product's stock-search flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setEditMode(boolean EditMode) {
        this.mEditMode = EditMode;
        synchronized(this) {
            // Bit 0x2 only reaches the limit and warning texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
            // Taking and clearing the flags together keeps a setter that runs during the pass from
            // being lost; it simply triggers the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBTProductItem product = mProduct;
        boolean editMode = mEditMode;
        boolean productIsSelect = false;
        int editModeViewGONEViewVISIBLE = 0;
        boolean productStockSearchEnable = false;
        int productStockSearchEnableViewVISIBLEViewINVISIBLE = 0;
        String productImageUrl = null;
        String CommonUtilformatTimestampRedeemEndDateYyyyMMddYYYYChar2Fmm = null;
        long productRedeemEndDate = 0;
        String CommonUtilformatIntPriceProductStockQuantityFALSE = null;
        int productStockQuantity = 0;
        String productSalesName = null;
        boolean productStatusStringIsEmpty = false;
        String productStatusString = null;
        int productStatusStringIsEmptyViewGONEViewVISIBLE = 0;
        String stringFmtRemaining = null;
        String stringFmtExpiry = null;
        String CommonUtilformatIntPricePurchaseQuantityFALSE = null;
        int productPurchaseQuantity = 0;
        int editModeViewVISIBLEViewGONEEditModeViewGONEViewVISIBLE = 0;

        // Mask 0x5 means a product change or a full invalidation. A null product leaves the
        // strings null and the numbers 0, and the date and both quantities are still passed to the
        // formatters as 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (product != null) {
                    // read product.isSelect()
                    productIsSelect = product.isSelect();
                    // read product.getImageUrl()
                    productImageUrl = product.getImageUrl();
                    // read product.getRedeemEndDate()
                    productRedeemEndDate = product.getRedeemEndDate();
                    // read product.getStockQuantity()
                    productStockQuantity = product.getStockQuantity();
                    // read product.getSalesName()
                    productSalesName = product.getSalesName();
                    // read product.getStatusString()
                    productStatusString = product.getStatusString();
                    // read product.getPurchaseQuantity()
                    productPurchaseQuantity = product.getPurchaseQuantity();
                }

                // read CommonUtil.formatTimestamp(product.getRedeemEndDate(),"yyyy/MM/dd")
                CommonUtilformatTimestampRedeemEndDateYyyyMMddYYYYChar2Fmm = CommonUtil.formatTimestamp(productRedeemEndDate, "yyyy/MM/dd");
                // read CommonUtil.formatIntPrice(product.getStockQuantity(),false)
                CommonUtilformatIntPriceProductStockQuantityFALSE = CommonUtil.formatIntPrice(productStockQuantity, false);
                // read CommonUtil.formatIntPrice(product.getPurchaseQuantity(),false)
                CommonUtilformatIntPricePurchaseQuantityFALSE = CommonUtil.formatIntPrice(productPurchaseQuantity, false);

                // A null status string counts as not empty, so the badge is VISIBLE with no text.
                // Only an empty string hides it with GONE.
                if (productStatusString != null) {
                    // read product.getStatusString().isEmpty()
                    productStatusStringIsEmpty = productStatusString.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(productStatusStringIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // redeem deadline label + date
                    stringFmtExpiry = "\u514c\u63db\u671f\u9650\uff1a" + CommonUtilformatTimestampRedeemEndDateYyyyMMddYYYYChar2Fmm;
                    // remaining quantity label + stock quantity
                    stringFmtRemaining = "\u5269\u9918\u6578\u91cf\uff1a" + CommonUtilformatIntPriceProductStockQuantityFALSE;
                    // purchase quantity label + purchase quantity
                    CommonUtilformatIntPricePurchaseQuantityFALSE = "\u8cfc\u8cb7\u6578\u91cf\uff1a" + CommonUtilformatIntPricePurchaseQuantityFALSE;
                    // read product.getStatusString().isEmpty() ? View.GONE : View.VISIBLE
                    productStatusStringIsEmptyViewGONEViewVISIBLE = ((productStatusStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0x7 covers any change. Bit 0x20 is set only when edit mode is off, which enables
        // the stock-search step below. The warning value is GONE only when this pass includes 0x6
        // and edit mode is off; otherwise it is VISIBLE, and it reaches the view only through the
        // 0x6 block.
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(editMode) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read editMode ? View.VISIBLE : View.GONE
                editModeViewVISIBLEViewGONEEditModeViewGONEViewVISIBLE = (((dirtyFlags & 0x6L) != 0 && !editMode) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only when edit mode is off. The stock-search flag is read behind a null check,
        // giving VISIBLE when it is true and INVISIBLE when it is false or the product is null.
        if ((dirtyFlags & 0x20L) != 0) {

                // read product != null ? product.getStockSearchEnable() : false
                productStockSearchEnable = ((product != null) ? (product.getStockSearchEnable()) : (false));
            if((dirtyFlags & 0x20L) != 0) {
                if(productStockSearchEnable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read product.getStockSearchEnable() ? View.VISIBLE : View.INVISIBLE
                productStockSearchEnableViewVISIBLEViewINVISIBLE = ((productStockSearchEnable) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Edit mode wins: true hides the limit text with GONE, and false uses the stock-search
        // result. For example, edit mode off with stock search off gives INVISIBLE, which keeps
        // the text's space.
        if ((dirtyFlags & 0x7L) != 0) {

                // read editMode ? View.GONE : stock search visibility
                editModeViewGONEViewVISIBLE = ((editMode) ? (View.GONE) : (productStockSearchEnableViewVISIBLEViewINVISIBLE));
        }
        // Both select images share productIsSelect. The product image loader is given
        // ic_default_gray alongside the URL.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setSelected(productIsSelect);
            BindingAdaptersKt.loadImageByUrl(this.mboundView2, productImageUrl, AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_default_gray));
            this.mboundView3.setVisibility(productStatusStringIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, productStatusString);
            TextViewBindingAdapter.setText(this.mboundView5, productSalesName);
            this.mboundView6.setSelected(productIsSelect);
            TextViewBindingAdapter.setText(this.mboundView7, stringFmtExpiry);
            TextViewBindingAdapter.setText(this.mboundView8, CommonUtilformatIntPricePurchaseQuantityFALSE);
            TextViewBindingAdapter.setText(this.mboundView9, stringFmtRemaining);
        }
        // The limit text is rewritten on any change because its value depends on both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            this.limitText.setVisibility(editModeViewGONEViewVISIBLE);
        }
        // The warning text changes only on an edit-mode change or a full invalidation. For
        // example, edit mode true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.warningText.setVisibility(editModeViewVISIBLEViewGONEEditModeViewGONEViewVISIBLE);
        }
    }
}
