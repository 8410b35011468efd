/*
 * Binds a checkout coupon row to a BTCoupon, setting its name and use-date texts, the selected
 * state of an image and a background drawn from three choices: usable, used or offline. setCoupon
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under a
 * lock and, when either bit is present, reads the coupon and rewrites all four bindings. The
 * background is chosen in two stages, with a local branch bit recording when the unusable drawable
 * must be resolved.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.BririTec.SimpleMart.R;

public class ItemCheckoutCouponBindingImpl extends ItemCheckoutCouponBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnLook has no binding and sits in slot 5, the last of the 6 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.btnLook, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;

    public ItemCheckoutCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 4 and 3 go to the superclass fields, including the two text views; the 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[4]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            );
        this.couponUseDateText.setTag(null);
        this.couponNameText.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 lies inside the 0x3 mask and so already
                // forces a full refresh.
                mDirtyFlags = 0x2L;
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
        // Unknown ids return false, and a value that is not a BTCoupon fails the cast.
        if (17 == variableId) {
            setCoupon((com.evnevo.app.data.BTCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable com.evnevo.app.data.BTCoupon Coupon) {
        this.coupon = Coupon;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings so a set made from another
            // thread is not lost.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags atomically; later setter calls mark new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.BTCoupon coupon = this.coupon;
        long couponDirty = dirtyFlags & 0x3L;
        boolean couponCouponUsed = false;
        Drawable backgroundDrawable = null;
        String couponCouponName;
        String couponCouponUseDate;
        boolean couponSelect;
        boolean couponCouponCanUse;
        if (couponDirty != 0) {
            if (coupon != null) {
                couponCouponName = coupon.getCouponName();
                couponCouponUseDate = coupon.getCouponUseDate();
                couponSelect = coupon.isSelect();
                couponCouponCanUse = coupon.isCouponCanUse();
            } else {
                // A null coupon is neither selected nor usable, and its texts are null.
                couponSelect = false;
                couponCouponCanUse = false;
                couponCouponName = null;
                couponCouponUseDate = null;
            }
            if (couponDirty != 0) {
                // Bit 0x4 is set in this pass's local copy only when the coupon cannot be used, so
                // the stage below loads an unusable drawable only then.
                if (couponCouponCanUse) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            couponSelect = false;
            couponCouponCanUse = false;
            couponCouponName = null;
            couponCouponUseDate = null;
        }
        // background for a coupon that cannot be used: used or offline
        long unusableDirty = dirtyFlags & 0x4L;
        Drawable unusableDrawable;
        if (unusableDirty != 0) {
            // With a null coupon, isCouponUsed is never called and used stays false, so the
            // offline drawable is chosen.
            if (coupon != null) {
                couponCouponUsed = coupon.isCouponUsed();
            }
            if (unusableDirty != 0) {
                dirtyFlags |= couponCouponUsed ? 0x20L : 0x10L;
            }
            // Example: used true loads ic_coupon_used, and false loads ic_coupon_offline.
            unusableDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(),
                    couponCouponUsed ? R.drawable.ic_coupon_used : R.drawable.ic_coupon_offline);
        } else {
            unusableDrawable = null;
        }
        long bindDirty = dirtyFlags & 0x3L;
        if (bindDirty != 0) {
            // Example: canUse true loads ic_coupon_can_use and ignores the unusable stage, while
            // canUse false takes the drawable resolved above.
            backgroundDrawable = couponCouponCanUse
                    ? AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_coupon_can_use)
                    : unusableDrawable;
        }
        if (bindDirty != 0) {
            // The date text is set straight on the view, the name goes through the adapter, and
            // the background and selection follow in the same pass.
            this.couponUseDateText.setText(couponCouponUseDate);
            TextViewBindingAdapter.setText(this.couponNameText, couponCouponName);
            ViewBindingAdapter.setBackground(this.mboundView1, backgroundDrawable);
            // The image's selected state follows isSelect, so a null coupon clears it.
            this.mboundView2.setSelected(couponSelect);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
