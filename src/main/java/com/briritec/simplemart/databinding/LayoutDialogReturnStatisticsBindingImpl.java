/*
 * Shows a return-statistics summary from one ReturnStatisticsInfo: subtotal, total, discount and
 * points, each an int formatted through CommonUtil.formatIntPrice. The discount label and the
 * whole point row hide when their value is not positive, while the discount value text itself
 * stays visible. The constructor maps a 10-slot array, keeps the root and six views, and calls
 * invalidateAll. setInfo and invalidateAll mark bits in mDirtyFlags, and executeBindings takes,
 * clears and applies them.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class LayoutDialogReturnStatisticsBindingImpl extends LayoutDialogReturnStatisticsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only tvTitle and btnRight get slots by id. Slots 0 to 7 are marked views, including
        // btnLeft at 7, which the constructor passes to the parent and then untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btnRight, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubtotal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscountValue;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutPoint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPoint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTotal;

    public LayoutDialogReturnStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers slots 0 to 9, the highest being btnRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutDialogReturnStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.evnevo.app.view.AppButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // btnLeft belongs to the parent binding but is a marked view, so its tag is cleared here
        // too.
        this.btnLeft.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSubtotal = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.tvSubtotal.setTag(null);
        this.tvDiscount = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvDiscount.setTag(null);
        this.tvDiscountValue = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvDiscountValue.setTag(null);
        this.layoutPoint = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.layoutPoint.setTag(null);
        this.tvPoint = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvPoint.setTag(null);
        this.tvTotal = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // This queues the first pass, so btnLeft's flags and the zero-valued texts are applied
        // before any setInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced with 0x2. The 0x3 tests in executeBindings let this
                // refresh every statistics view as well as btnLeft.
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
        // 17 is the id routed to setInfo. Other ids return false.
        if (17 == variableId) {
            // A value passed under id 17 that is not a ReturnStatisticsInfo fails this cast.
            setInfo((com.evnevo.app.data.ReturnStatisticsInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.evnevo.app.data.ReturnStatisticsInfo Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            // Bit 0x1 alone skips the btnLeft block, which depends on 0x2.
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
            // Taking and zeroing the flags together means a setInfo during this pass sets bits
            // that trigger a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statisticsPointValue = 0;
        java.lang.String statisticsSubtotalToText = null;
        boolean pointPoint = false;
        int discountVisibleValue = 0;
        boolean pointPointDiscount = false;
        int statisticsDiscountAndDiscount = 0;
        int pointVisibleValue = 0;
        java.lang.String statisticsTotalToText = null;
        int statisticsSubtotal = 0;
        java.lang.String statisticsDiscountAndDiscountToText = null;
        com.evnevo.app.data.ReturnStatisticsInfo statistics = mStatistics;
        java.lang.String tvPointAndroidStringPointValue = null;
        int statisticsTotal = 0;
        java.lang.String tvPointAndroidStringPoint = null;

        // With statistics null, all four ints stay 0. Discount and point then both hide, and every
        // text shows formatIntPrice applied to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statistics != null) {
                    // read statistics.point
                    statisticsPointValue = statistics.getPoint();
                    // read statistics.discount_and_discount
                    statisticsDiscountAndDiscount = statistics.getDiscount_and_discount();
                    // read statistics.subtotal
                    statisticsSubtotal = statistics.getSubtotal();
                    // read statistics.total
                    statisticsTotal = statistics.getTotal();
                }


                // read statistics.point > 0
                pointPoint = (statisticsPointValue) > (0);
                // read CommonUtil.formatIntPrice(statistics.point,false)
                tvPointAndroidStringPointValue = CommonUtil.formatIntPrice(statisticsPointValue, false);
                // read statistics.discount_and_discount > 0
                pointPointDiscount = (statisticsDiscountAndDiscount) > (0);
                // read CommonUtil.formatIntPrice(statistics.discount_and_discount,true)
                statisticsDiscountAndDiscountToText = CommonUtil.formatIntPrice(
                    statisticsDiscountAndDiscount
                    , true);
                // read CommonUtil.formatIntPrice(statistics.subtotal,true)
                statisticsSubtotalToText = CommonUtil.formatIntPrice(statisticsSubtotal, true);
                // read CommonUtil.formatIntPrice(statistics.total,true)
                statisticsTotalToText = CommonUtil.formatIntPrice(statisticsTotal, true);
            if((dirtyFlags & 0x3L) != 0) {
                if(pointPoint) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(pointPointDiscount) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read statistics.point > 0 ? View.VISIBLE : View.GONE
                pointVisibleValue = ((pointPoint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read CommonUtil.formatIntPrice(statistics.point,false)+"點"
                tvPointAndroidStringPoint = ((tvPointAndroidStringPointValue) + ("點"));
                // read statistics.discount_and_discount > 0 ? View.VISIBLE : View.GONE
                discountVisibleValue = ((pointPointDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This is reached only from an invalidateAll pass, not from setInfo.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnLeft, (java.lang.Boolean) null, true, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtotal, statisticsSubtotalToText);
            // Example: a discount_and_discount of 50 shows tvDiscount. A value of 0 or -20 sets it
            // GONE, yet tvDiscountValue still receives the formatted number.
            this.tvDiscount.setVisibility(discountVisibleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountValue, statisticsDiscountAndDiscountToText);
            // layoutPoint is VISIBLE only for point > 0, for example 120. For 0 or below it is
            // GONE.
            this.layoutPoint.setVisibility(pointVisibleValue);
            // The point text is formatIntPrice with false, unlike the other values which pass
            // true, followed by a fixed one-character suffix. It is set even when layoutPoint is
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, tvPointAndroidStringPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, statisticsTotalToText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statistics
        flag 1 (0x2L): null
        flag 2 (0x4L): statistics.point > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): statistics.point > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): statistics.discount_and_discount > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): statistics.discount_and_discount > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
