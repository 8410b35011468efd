/*
 * Fills one order row from an order descriptor: cart-type tags, status, date, the featured
 * product's name, image and count, and the pay amount under its visibility rules. setOrderInfo or
 * invalidateAll marks dirty bits and schedules a rebind. executeBindings snapshots and clears them
 * under the lock, reads each needed value from the order and its featured product once, derives
 * texts and visibilities, then writes all twelve child views in one block. The dirty bits and the
 * stored order are the only state shared between callers and the binding pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.OrderInfo;
import com.evnevo.app.data.ProductInfo;

import app.dialog.CommonUtil;

public class ItemOrderListBindingImpl extends ItemOrderListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mainLayout;
    @NonNull
    public final com.evnevo.app.view.AppTextView shelvesTagView;
    @NonNull
    public final com.evnevo.app.view.AppTextView nonOrderAmountView;
    @NonNull
    public final com.evnevo.app.view.AppTextView orderAmountView;
    @NonNull
    public final com.evnevo.app.view.AppTextView priceView;
    @NonNull
    public final com.evnevo.app.view.AppTextView preorderTagView;
    @NonNull
    public final com.evnevo.app.view.AppTextView groupTagView;
    @NonNull
    public final com.evnevo.app.view.AppTextView btTagView;
    @NonNull
    public final com.evnevo.app.view.AppTextView statusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImageView;
    @NonNull
    public final com.evnevo.app.view.AppTextView productNameView;
    @NonNull
    public final com.evnevo.app.view.AppTextView productCountView;
    @NonNull
    public final com.evnevo.app.view.AppTextView orderDateView;

    /**
     * Thirteen slots: the root layout at index 0 and twelve child views at indexes 1 to 12.
     */
    public ItemOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass gets 0 observable fields and no views. Every view comes from a fixed slot,
     * for example the price at 12 and the status at 5, so a slot holding a different view type
     * fails at these casts.
     */
    public ItemOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mainLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mainLayout.setTag(null);
        this.shelvesTagView = (com.evnevo.app.view.AppTextView) bindings[1];
        this.shelvesTagView.setTag(null);
        this.nonOrderAmountView = (com.evnevo.app.view.AppTextView) bindings[10];
        this.nonOrderAmountView.setTag(null);
        this.orderAmountView = (com.evnevo.app.view.AppTextView) bindings[11];
        this.orderAmountView.setTag(null);
        this.priceView = (com.evnevo.app.view.AppTextView) bindings[12];
        this.priceView.setTag(null);
        this.preorderTagView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.preorderTagView.setTag(null);
        this.groupTagView = (com.evnevo.app.view.AppTextView) bindings[3];
        this.groupTagView.setTag(null);
        this.btTagView = (com.evnevo.app.view.AppTextView) bindings[4];
        this.btTagView.setTag(null);
        this.statusView = (com.evnevo.app.view.AppTextView) bindings[5];
        this.statusView.setTag(null);
        this.productImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.productImageView.setTag(null);
        this.productNameView = (com.evnevo.app.view.AppTextView) bindings[7];
        this.productNameView.setTag(null);
        this.productCountView = (com.evnevo.app.view.AppTextView) bindings[8];
        this.productCountView.setTag(null);
        this.orderDateView = (com.evnevo.app.view.AppTextView) bindings[9];
        this.orderDateView.setTag(null);
        setRootTag(root);
        // The first pass binds a null order: every tag and both amount views gone, the price
        // invisible, and the count text built around 0.
        invalidateAll();
    }

    /**
     * Assigning 0x2 replaces the initial all-ones value, so a pass only ever sees bits 0x1 and 0x2
     * and each pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true between a setter or invalidateAll call and the next executeBindings.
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
     * Only id 17 is accepted and must be an OrderInfo or null; a different type throws
     * ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setOrderInfo((OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is stored before bit 0x1 is set, so the pass that sees the bit also sees this
     * order. requestRebind schedules the pass instead of running it here.
     */
    @Override
    public void setOrderInfo(@Nullable OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to rebind for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshotting and zeroing the bits inside the lock keeps a setter call made during the pass
     * from being lost; it sets a bit again and triggers another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.OrderInfo orderInfo = this.orderInfo;
        java.lang.String orderInfoShowProductShowProductName = null;
        java.lang.String orderInfoCreateOrderDateYmdhi = null;
        boolean orderInfoIsOrder = false;
        int cartTypeBTVisibility = 0;
        int cartTypePreorderVisibility = 0;
        boolean orderInfoPayAmountPositive = false;
        java.lang.String priceText = null;
        int cartTypeShelvesVisibility = 0;
        int cartTypeGroupVisibility = 0;
        boolean notOrderInfoIsOrder = false;
        java.lang.String orderInfoShowProductMainImage = null;
        java.lang.String productCountText = null;
        int priceVisibility = 0;
        java.lang.String orderInfoUserStatusName = null;

        // When the order is null every local keeps its default of null, false or 0, and the texts
        // and visibilities below are still derived from those defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean orderInfoIsCartTypeBT = false;
                boolean orderInfoIsCartTypePreorder = false;
                int orderInfoPayAmount = 0;
                boolean orderInfoIsCartTypeShelves = false;
                int orderInfoShowProductCount = 0;
                boolean orderInfoIsCartTypeGroup = false;
                ProductInfo orderInfoShowProduct = null;

                // Each getter is read once per pass, so changes made inside the same order object
                // are not shown until setOrderInfo or invalidateAll is called again.
                if (orderInfo != null) {
                    // read orderInfo.create_order_date_ymdhi
                    orderInfoCreateOrderDateYmdhi = orderInfo.getCreate_order_date_ymdhi();
                    // read orderInfo.isCartTypeBT()
                    orderInfoIsCartTypeBT = orderInfo.isCartTypeBT();
                    // read orderInfo.isCartTypePreorder()
                    orderInfoIsCartTypePreorder = orderInfo.isCartTypePreorder();
                    // read orderInfo.pay_amount
                    orderInfoPayAmount = orderInfo.getPay_amount();
                    // read orderInfo.isCartTypeShelves()
                    orderInfoIsCartTypeShelves = orderInfo.isCartTypeShelves();
                    // read orderInfo.user_status_name
                    orderInfoUserStatusName = orderInfo.getUser_status_name();
                    // read orderInfo.getShowProductCount()
                    orderInfoShowProductCount = orderInfo.getShowProductCount();
                    // read orderInfo.isCartTypeGroup()
                    orderInfoIsCartTypeGroup = orderInfo.isCartTypeGroup();
                    // read orderInfo.getShowProduct()
                    orderInfoShowProduct = orderInfo.getShowProduct();
                    // read orderInfo.isOrder()
                    orderInfoIsOrder = orderInfo.isOrder();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsCartTypeBT) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsCartTypePreorder) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsCartTypeShelves) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsCartTypeGroup) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoIsOrder) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read orderInfo.isCartTypeBT() ? View.VISIBLE : View.GONE
                cartTypeBTVisibility = (orderInfoIsCartTypeBT) ? View.VISIBLE : View.GONE;
                // read orderInfo.isCartTypePreorder() ? View.VISIBLE : View.GONE
                cartTypePreorderVisibility = (orderInfoIsCartTypePreorder) ? View.VISIBLE : View.GONE;
                // read (orderInfo.pay_amount > 0)
                orderInfoPayAmountPositive = (orderInfoPayAmount) > (0);
                // The price is formatted even when the amount is 0 or negative; in that case the
                // view is made invisible, not cleared.
                priceText = CommonUtil.formatIntPrice(orderInfoPayAmount, true);
                // read orderInfo.isCartTypeShelves() ? View.VISIBLE : View.GONE
                cartTypeShelvesVisibility = (orderInfoIsCartTypeShelves) ? View.VISIBLE : View.GONE;
                // The count text wraps the count in a fixed prefix and suffix, so a count of 3
                // yields the prefix, a space, 3, a space and the suffix; a null order still yields
                // text with 0.
                java.lang.String productCountPrefix = "\u7e3d\u5171 " + orderInfoShowProductCount;
                // read orderInfo.isCartTypeGroup() ? View.VISIBLE : View.GONE
                cartTypeGroupVisibility = (orderInfoIsCartTypeGroup) ? View.VISIBLE : View.GONE;
                // read !orderInfo.isOrder()
                notOrderInfoIsOrder = !orderInfoIsOrder;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoPayAmountPositive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notOrderInfoIsOrder) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // A null featured product leaves the name and image URL null even when the order
                // itself is set.
                if (orderInfoShowProduct != null) {
                    // read orderInfo.getShowProduct().getShowProductName()
                    orderInfoShowProductShowProductName = orderInfoShowProduct.getShowProductName();
                    // read orderInfo.getShowProduct().main_image
                    orderInfoShowProductMainImage = orderInfoShowProduct.getMain_image();
                }

                // read (orderInfo.pay_amount > 0) ? View.VISIBLE : View.INVISIBLE
                priceVisibility = (orderInfoPayAmountPositive) ? View.VISIBLE : View.INVISIBLE;
                productCountText = productCountPrefix + " \u5546\u54c1";
        }
        int orderAmountVisibility = 0;
        int nonOrderAmountVisibility = 0;
        // Example: pay_amount 150 with isOrder true shows orderAmountView and hides
        // nonOrderAmountView; the same amount with isOrder false swaps them; pay_amount 0 hides
        // both whatever the order type.
        if ((dirtyFlags & 0x3L) != 0) {
                // the amount is shown only when it is positive, in the view matching the order type
                boolean orderWithPayAmount = orderInfoIsOrder && orderInfoPayAmountPositive;
                boolean nonOrderWithPayAmount = notOrderInfoIsOrder && orderInfoPayAmountPositive;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderWithPayAmount) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(nonOrderWithPayAmount) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                orderAmountVisibility = (orderWithPayAmount) ? View.VISIBLE : View.GONE;
                nonOrderAmountVisibility = (nonOrderWithPayAmount) ? View.VISIBLE : View.GONE;
        }

        // This block is the only place that writes to views. Each cart-type tag is shown on its
        // own flag, so several tags can show together when more than one isCartType check is true.
        if ((dirtyFlags & 0x3L) != 0) {
            this.shelvesTagView.setVisibility(cartTypeShelvesVisibility);
            this.nonOrderAmountView.setVisibility(nonOrderAmountVisibility);
            this.orderAmountView.setVisibility(orderAmountVisibility);
            TextViewBindingAdapter.setText(this.priceView, priceText);
            this.priceView.setVisibility(priceVisibility);
            this.preorderTagView.setVisibility(cartTypePreorderVisibility);
            this.groupTagView.setVisibility(cartTypeGroupVisibility);
            this.btTagView.setVisibility(cartTypeBTVisibility);
            TextViewBindingAdapter.setText(this.statusView, orderInfoUserStatusName);
            // The loader receives the featured product's main image URL, which may be null,
            // together with the default gray drawable.
            BindingAdaptersKt.loadImageByUrl(this.productImageView, orderInfoShowProductMainImage,
                    AppCompatResources.getDrawable(this.productImageView.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.productNameView, orderInfoShowProductShowProductName);
            TextViewBindingAdapter.setText(this.productCountView, productCountText);
            TextViewBindingAdapter.setText(this.orderDateView, orderInfoCreateOrderDateYmdhi);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
