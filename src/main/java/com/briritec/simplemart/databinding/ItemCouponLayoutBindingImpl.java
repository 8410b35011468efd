/*
 * Binds one coupon record to a list-item layout made of two linear layouts and three text views,
 * all looked up from the inflated root. Callers hand in the coupon through setCoupon or
 * setVariable, which store it, set bit 0x1 in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears the flags under a lock, reads the coupon's name, use date and status, and
 * writes them to the views. The inner layout's background comes from one of three drawables chosen
 * by the can-use and used status, and the used flag is read only when the coupon cannot be used.
 */
package com.briritec.simplemart.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.BTCoupon;

public class ItemCouponLayoutBindingImpl extends ItemCouponLayoutBinding  {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates every view
     * through its layout tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView1;

    /**
     * Five views are collected, so the bindings array holds indexes 0 to 4: the two layouts at 0
     * and 1 and the text views at 2, 3 and 4.
     */
    public ItemCouponLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCouponLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch; the use date, name
        // and title views are handed up from indexes 4, 3 and 2.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, before
        // setRootTag ties the root to this binding.
        this.tvCouponUseDate.setTag(null);
        this.tvCouponName.setTag(null);
        this.tvCouponTitle.setTag(null);
        LinearLayoutCompat _o0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = _o0;
        this.mboundView0.setTag(null);
        LinearLayoutCompat _o1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1 = _o1;
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a full bind so the first frame already shows a background, even while the coupon
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which also replaces the all-ones starting value; 0x2 means a
        // full refresh and, with 0x1 from setCoupon, forms the 0x3 mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass of executeBindings is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 17 is reported as false so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 17 is the generated id of the bound variable
        if (17 == variableId) {
            setCoupon((BTCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable BTCoupon Coupon) {
        // The coupon is stored before the dirty bit is set, so the pass that bit schedules reads
        // this coupon.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies listeners of variable 17; the views themselves change when the requested
        // rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a setCoupon call during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String couponName = null;
        boolean couponCanUse = false;
        String couponUseDate = null;
        BTCoupon coupon = mCoupon;
        boolean couponCouponUsed = false;
        int CouponIconIcCouponCanUseLayoutCouponIconContextGetDrawableIcCouponUsed = 0;
        Context layoutCouponIconContext = null;
        Drawable layoutCouponIconContextGetDrawableIcCouponCanUse = null;
        Drawable layoutCouponIconContextGetDrawableIcCouponUsed = null;

        // Runs for a new coupon (0x1) or a full refresh (0x2); with a null coupon the strings stay
        // null and couponCanUse stays false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (coupon != null) {
                    // read coupon.couponName
                    couponName = coupon.getCouponName();
                    // read coupon.couponUseDate
                    couponUseDate = coupon.getCouponUseDate();
                    // read coupon.couponCanUse
                    couponCanUse = coupon.isCouponCanUse();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 live only in the local copy and pick this pass's branch: 0x4
                // opens the used-or-offline lookup below.
                if (couponCanUse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // only needed when the coupon can not be used
        if ((dirtyFlags & 0x4L) != 0) {
                // Example: couponCanUse false and couponUsed true give 0x1, then 0x4, then 0x20,
                // and ic_coupon_used; both false give ic_coupon_offline, which is also what a null
                // coupon shows.
                if (coupon != null) {
                    // read coupon.couponUsed
                    couponCouponUsed = coupon.isCouponUsed();
                }
            if ((dirtyFlags & 0x4L) != 0) {
                if (couponCouponUsed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                CouponIconIcCouponCanUseLayoutCouponIconContextGetDrawableIcCouponUsed = ((couponCouponUsed) ? (R.drawable.ic_coupon_used) : (R.drawable.ic_coupon_offline));
                // Drawables are resolved against the inner layout's context.
                layoutCouponIconContext = this.mboundView1.getContext();
                layoutCouponIconContextGetDrawableIcCouponUsed = AppCompatResources.getDrawable(layoutCouponIconContext, CouponIconIcCouponCanUseLayoutCouponIconContextGetDrawableIcCouponUsed);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // When couponCanUse is true the 0x4 block was skipped and ic_coupon_can_use is
                // loaded here; otherwise the drawable picked above is reused, so one pass loads a
                // single drawable.
                layoutCouponIconContextGetDrawableIcCouponCanUse = ((couponCanUse) ? (AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_coupon_can_use)) : (layoutCouponIconContextGetDrawableIcCouponUsed));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The coupon name goes to both the name and title views, while the use date is set
            // straight on its view instead of through the adapter.
            this.tvCouponUseDate.setText(couponUseDate);
            TextViewBindingAdapter.setText(this.tvCouponName, couponName);
            TextViewBindingAdapter.setText(this.tvCouponTitle, couponName);
            ViewBindingAdapter.setBackground(this.mboundView1, layoutCouponIconContextGetDrawableIcCouponCanUse);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
