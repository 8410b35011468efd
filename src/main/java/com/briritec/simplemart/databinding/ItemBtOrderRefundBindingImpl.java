/*
 * Binds one goods item to a row showing its sales name, purchased, redeemed and remaining
 * quantities, and its purchase, redeem and remaining amounts. setGoodsItem sets dirty bit 0x1 and
 * invalidateAll sets 0x2, and each then requests a rebind. executeBindings clears the bits under
 * the lock and reads every value from the item once. It formats quantities with formatIntPrice and
 * amounts with formatPrice, puts a label in front of each, and writes the seven text views
 * together. The flags field starts with all bits set and is reset by the constructor's
 * invalidateAll call.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemBtOrderRefundBindingImpl extends ItemBtOrderRefundBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view with id line gets a slot, index 8. It carries no binding expression here
        // and reaches the superclass through the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;

    public ItemBtOrderRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 hold the root and the bound text views, and 8 holds the line view
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBtOrderRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slot 8 to the superclass as its own view field. Slots 0 to 7 are cast and kept in
        // this class.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            );


        // Each cast must match the view class at that slot in the layout, or the constructor
        // throws ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.evnevo.app.view.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores the binding on the root and queues a full bind, so a new row shows its labels
        // with zero values before setGoodsItem is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2. executeBindings tests 0x3, so
                // this bit alone refreshes all seven text views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass, and again after
            // each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects any id other than 17 with false, and the current goods item stays bound.
        boolean variableSet = true;
        // 17 is the BR id of the bound goods item
        if (17 == variableId) {
            setGoodsItem((com.evnevo.app.data.GoodsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodsItem(@Nullable com.evnevo.app.data.GoodsItem GoodsItem) {
        // Null is accepted; the next pass then binds zero for every number and a null sales name.
        // Bit 0x1 is set under the lock before the rebind is scheduled, so executeBindings cannot
        // miss it.
        this.mGoodsItem = GoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the same goods item object appear only
        // after setGoodsItem or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A setter call during this pass sets new
        // bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double goodsItemAmount = 0.0;
        int goodsItemRemainingQuantity = 0;
        double goodsItemRedeemAmount = 0.0;
        int goodsItemTotalQuantity = 0;
        int goodsItemRedeemQuantity = 0;
        double goodsItemPurchaseAmount = 0.0;
        java.lang.String goodsItemSalesName = null;
        java.lang.String stringValueOfRemainingAmount = null;
        java.lang.String stringValueOfRemainingQuantity = null;
        java.lang.String stringValueOfTotalQuantity = null;
        java.lang.String stringValueOfRedeemQuantity = null;
        java.lang.String stringValueOfRedeemAmount = null;
        java.lang.String stringValueOfPurchaseAmount = null;
        // Reads the item once into a local, so all seven views come from the same object.
        com.evnevo.app.data.GoodsItem goodsItem = mGoodsItem;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (goodsItem != null) {
                        // Stores the remaining amount in goodsItemAmount. That value feeds the
                        // remaining-amount label, not the purchase amount.
                        goodsItemAmount = goodsItem.getRemainingAmount();
                        goodsItemRemainingQuantity = goodsItem.getRemainingQuantity();
                        goodsItemTotalQuantity = goodsItem.getTotalQuantity();
                        goodsItemRedeemQuantity = goodsItem.getRedeemQuantity();
                        goodsItemSalesName = goodsItem.getSalesName();
                        goodsItemRedeemAmount = goodsItem.getRedeemAmount();
                        goodsItemPurchaseAmount = goodsItem.getPurchaseAmount();
                    }


                    // Amounts go through formatPrice and quantities through formatIntPrice, each
                    // with the flag false. Each result is then reassigned with its label; for
                    // example, a total quantity of 5 becomes the purchase-quantity label, a space,
                    // and the formatted 5.
                    stringValueOfRemainingAmount = CommonUtil.formatPrice(goodsItemAmount, false);


                    stringValueOfRemainingQuantity = CommonUtil.formatIntPrice(goodsItemRemainingQuantity, false);


                    stringValueOfTotalQuantity = CommonUtil.formatIntPrice(goodsItemTotalQuantity, false);


                    stringValueOfRedeemQuantity = CommonUtil.formatIntPrice(goodsItemRedeemQuantity, false);


                    stringValueOfRedeemAmount = CommonUtil.formatPrice(goodsItemRedeemAmount, false);


                    stringValueOfPurchaseAmount = CommonUtil.formatPrice(goodsItemPurchaseAmount, false);


                    // Each label ends with a full-width colon and a space before the formatted
                    // number.
                    stringValueOfRemainingAmount = ("商品餘額： " + stringValueOfRemainingAmount);


                    stringValueOfRemainingQuantity = ("剩餘數量： " + stringValueOfRemainingQuantity);


                    stringValueOfTotalQuantity = ("購買數量： " + stringValueOfTotalQuantity);


                    stringValueOfRedeemQuantity = ("兌換數量： " + stringValueOfRedeemQuantity);


                    stringValueOfRedeemAmount = ("兌換金額： " + stringValueOfRedeemAmount);


                    stringValueOfPurchaseAmount = ("購買金額： " + stringValueOfPurchaseAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the sales name without a label. All seven writes happen only when bit 0x1 or
            // 0x2 was set for this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodsItemSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfTotalQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfRedeemQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfRemainingQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfPurchaseAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfRedeemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfRemainingAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
