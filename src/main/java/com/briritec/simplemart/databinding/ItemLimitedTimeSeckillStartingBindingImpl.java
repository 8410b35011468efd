/*
 * Binds one list item for a limited-time offer to a LimitedTimeSecKillInfo, filling an image, a
 * name and two prices. setInfo and invalidateAll only mark bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes
 * values into the views. Bit 0x1 means the info object changed and bit 0x2 means a full rebind, so
 * either one redraws the texts, the image and the price visibility. The styling call on the
 * normal-price text runs only on a full rebind.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemLimitedTimeSeckillStartingBindingImpl extends ItemLimitedTimeSeckillStartingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sIncludes is null because the layout includes nothing. sViewsWithIds lists views that have
     * an id but no binding expression: time_set_tv goes into slot 5 of the bindings array, and
     * only the parent constructor receives it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_set_tv, 5);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final com.evnevo.app.view.AppTextView nameTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView memberPriceTextView;
    @NonNull
    public final com.evnevo.app.view.AppTextView normalPriceTextView;

    /**
     * Scans the inflated root into six slots. Slots 0 to 4 hold views bound by expressions, and
     * slot 5 comes from sViewsWithIds.
     */
    public ItemLimitedTimeSeckillStartingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each bound view is cast out of its slot and its tag is cleared. invalidateAll runs last and
     * overwrites the all-ones value the field initializer put in mDirtyFlags, so the first pass is
     * a plain full rebind.
     */
    public ItemLimitedTimeSeckillStartingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppTextView) bindings[5]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameTextView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.nameTextView.setTag(null);
        this.memberPriceTextView = (com.evnevo.app.view.AppTextView) bindings[3];
        this.memberPriceTextView.setTag(null);
        this.normalPriceTextView = (com.evnevo.app.view.AppTextView) bindings[4];
        this.normalPriceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing, which executeBindings treats as a request to
     * redraw everything, including the normal-price text flags that an info change alone does not
     * reapply.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work until executeBindings clears the flags, whether it came
     * from setInfo or from invalidateAll.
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
     * Only variable id 17 is accepted, and the value is cast to LimitedTimeSecKillInfo, so an
     * object of another type throws ClassCastException. Any other id leaves the binding untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setInfo((com.evnevo.app.data.LimitedTimeSecKillInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here; the stored info, which may be null, is read when
     * executeBindings runs after the requested rebind.
     */
    @Override
    public void setInfo(@Nullable com.evnevo.app.data.LimitedTimeSecKillInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns false because the binding was created with zero local observable fields. Changes
     * inside the info object reach the views only when setInfo or invalidateAll is called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock, so a setter that runs during this pass
        // marks a new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoMainImage = null;
        int infoMemberPrice = 0;
        java.lang.String infoName = null;
        com.evnevo.app.data.LimitedTimeSecKillInfo info = mInfo;
        int infoNormalPrice = 0;
        boolean infoNormalPriceEqualsInfoMemberPrice = false;
        int normalPriceVisibility = 0;
        java.lang.String formattedNormalPrice = null;
        java.lang.String formattedMemberPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null info the name and image stay null and both prices stay 0, so the
                // prices compare equal and the normal price is hidden.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.mainImage
                    infoMainImage = info.getMainImage();
                    // read info.normalPrice
                    infoNormalPrice = info.getNormalPrice();
                    // read info.memberPrice
                    infoMemberPrice = info.getMemberPrice();
                }

                formattedNormalPrice = CommonUtil.formatIntPrice(infoNormalPrice, true);
                // Example: a normal price of 1000 and a member price of 800 differ, so the normal
                // price stays VISIBLE next to the member price. With both at 800 it is GONE. Both
                // prices go through CommonUtil.formatIntPrice with true.
                infoNormalPriceEqualsInfoMemberPrice = (infoMemberPrice) == (infoNormalPrice);
                formattedMemberPrice = CommonUtil.formatIntPrice(infoMemberPrice, true);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoNormalPriceEqualsInfoMemberPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the normal price is hidden when it equals the member price
                normalPriceVisibility = (infoNormalPriceEqualsInfoMemberPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded from the info's main image value, with the ic_default_gray
            // drawable resolved and passed along on every info change.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, infoMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPriceTextView, formattedMemberPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normalPriceTextView, formattedNormalPrice);
            this.normalPriceTextView.setVisibility(normalPriceVisibility);
        }
        // Only a full rebind reaches this call, so the flags on the normal-price text are applied
        // once per invalidateAll and not on each setInfo.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.normalPriceTextView, true, null, null);
        }
    }
    // dirty flag: 0x1L info changed, 0x2L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
