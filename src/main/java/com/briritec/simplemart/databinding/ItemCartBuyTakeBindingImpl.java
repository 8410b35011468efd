/*
 * Binds a cart row to two variables, a Boolean checked flag and a BTCartItem, filling the row's
 * image, name, quantity and price texts and switching some views between a checked and an
 * unchecked look. Each setter stores its variable, sets its own bit in mDirtyFlags (0x1 for
 * checked, 0x2 for the item) and requests a rebind, while invalidateAll sets bit 0x4, which stands
 * for every input. executeBindings takes and clears the flags under a lock. It then refreshes only
 * the views whose mask meets them: 0x5 for checked, 0x6 for the item, and 0x4 alone for the
 * one-time price styling.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class ItemCartBuyTakeBindingImpl extends ItemCartBuyTakeBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve for this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are views with no binding expression, and values are their slots in the bindings
        // array. 10 to 12 must stay below the size 13 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnMinus, 10);
        sViewsWithIds.put(R.id.btnAdd, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView9;

    public ItemCartBuyTakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold indices 0 to 12; the highest, line, sits at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views that mapBindings placed in their slots: slots 11, 10, 8, 12 and 1 go to the
     * superclass fields, and the rest go to the mboundView fields here. The 0 tells the superclass
     * there are no observable fields to watch.
     */
    public ItemCartBuyTakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each bound view, now that the views
        // are held in fields.
        this.etCount.setTag(null);
        this.paddingLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.evnevo.app.view.AppTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(root);
        // Schedules the first full bind, so every text, image and visibility is applied even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 is part of every mask tested in
                // executeBindings, so it alone redraws everything and makes any other pending bits
                // redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means a bind is still owed; this
        // layout has no child bindings to ask as well.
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
        // Ids other than the two handled return false, so the caller learns this binding has no
        // such variable. A value of the wrong type for a matching id fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setCartItem((com.evnevo.app.data.BTCartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            // Bit 0x1 marks only the checked-dependent views for the next bind. The lock pairs
            // with the read-and-clear in executeBindings, so a set made from another thread is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setCartItem(@Nullable com.evnevo.app.data.BTCartItem CartItem) {
        this.cartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags atomically; a setter that runs after this point marks a
        // fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        com.evnevo.app.data.BTCartItem cartItem = this.cartItem;
        long checkedDirty = dirtyFlags & 0x5L;
        int originalPriceVisibility = 0;
        float padding;
        int checkedVisibility;
        int uncheckedVisibility;
        if (checkedDirty != 0) {
            // A null checked value unboxes to false, so the unchecked look is shown.
            boolean checkedValue = ViewDataBinding.safeUnbox(checked);
            if (checkedDirty != 0) {
                dirtyFlags |= checkedValue ? 0x450L : 0x228L;
            }
            // Example: checked true reads the size18 dimension as start and end padding, hides
            // mboundView4 and mboundView7 and shows mboundView9; false reads size0 and reverses
            // the visibilities.
            padding = this.paddingLayout.getResources().getDimension(checkedValue ? R.dimen.size18 : R.dimen.size0);
            checkedVisibility = checkedValue ? View.VISIBLE : View.GONE;
            uncheckedVisibility = checkedValue ? View.GONE : View.VISIBLE;
        } else {
            // These defaults are never applied, because the view update below is guarded by the
            // same 0x5 mask.
            padding = 0.0F;
            uncheckedVisibility = 0;
            checkedVisibility = 0;
        }
        long cartItemDirty = dirtyFlags & 0x6L;
        String specQuantityText;
        String purchaseQuantityText;
        String cartItemImageUrl;
        String sellingPriceText;
        String cartItemSalesName;
        String originalPriceText;
        if (cartItemDirty != 0) {
            int cartItemSpecQuantity;
            int cartItemPurchaseQuantity;
            double specOriginalPrice;
            double specSellingPrice;
            // A null item leaves the texts null and the numbers zero, so the quantity label reads
            // 0入組 and both prices are formatted from 0.0.
            if (cartItem != null) {
                cartItemSpecQuantity = cartItem.getSpecQuantity();
                cartItemImageUrl = cartItem.getImageUrl();
                specOriginalPrice = cartItem.getSpecOriginalPrice();
                specSellingPrice = cartItem.getSpecSellingPrice();
                cartItemSalesName = cartItem.getSalesName();
                cartItemPurchaseQuantity = cartItem.getPurchaseQuantity();
            } else {
                cartItemImageUrl = null;
                cartItemSalesName = null;
                cartItemSpecQuantity = 0;
                cartItemPurchaseQuantity = 0;
                specSellingPrice = 0.0;
                specOriginalPrice = 0.0;
            }
            // Example: a spec quantity of 6 becomes 6入組.
            specQuantityText = cartItemSpecQuantity + "入組";
            originalPriceText = CommonUtil.formatPrice(specOriginalPrice, true);
            // Exact double comparison: 120.0 against 99.0 differs, so the original price view
            // stays visible, while equal values hide it.
            boolean samePrice = specOriginalPrice == specSellingPrice;
            sellingPriceText = CommonUtil.formatPrice(specSellingPrice, true);
            purchaseQuantityText = CommonUtil.formatIntPrice(cartItemPurchaseQuantity, false);
            if (cartItemDirty != 0) {
                dirtyFlags |= samePrice ? 0x100L : 0x80L;
            }
            // the original price is hidden when there is no discount
            originalPriceVisibility = samePrice ? View.GONE : View.VISIBLE;
        } else {
            specQuantityText = null;
            purchaseQuantityText = null;
            cartItemImageUrl = null;
            sellingPriceText = null;
            cartItemSalesName = null;
            originalPriceText = null;
        }
        // Item-dependent views update on bit 0x2 or on the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.etCount, purchaseQuantityText);
            BindingAdaptersKt.loadImageByUrl(this.mboundView2, cartItemImageUrl,
                    AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView3, cartItemSalesName);
            TextViewBindingAdapter.setText(this.mboundView4, specQuantityText);
            TextViewBindingAdapter.setText(this.mboundView5, sellingPriceText);
            TextViewBindingAdapter.setText(this.mboundView6, originalPriceText);
            this.mboundView6.setVisibility(originalPriceVisibility);
        }
        // Checked-dependent padding and visibility update on bit 0x1 or on 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setPaddingStart(this.paddingLayout, padding);
            ViewBindingAdapter.setPaddingEnd(this.paddingLayout, padding);
            this.mboundView4.setVisibility(uncheckedVisibility);
            this.mboundView7.setVisibility(uncheckedVisibility);
            this.mboundView9.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, since no setter raises 0x4, so the flag adapter is
            // applied to the original price view once rather than on every item change.
            BindingAdaptersKt.showTextViewFlags(this.mboundView6, Boolean.TRUE, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
