/*
 * Renders the detail card of a single coupon: name, channels, use date, description, hint, coupon
 * number, image, state markers and background. setCoupon sets bit 0x2 and invalidateAll sets 0x4.
 * executeBindings runs its work only when either bit is set (mask 0x6). It reads the coupon, turns
 * its expired, used and can-use flags, its show-code flag and its number into visibilities and a
 * background drawable, then writes them all to the views. A null coupon leaves every flag false
 * and every string null: the markers and the code layout are GONE, the number rows are GONE, and
 * the used background is picked. The app bar is a contained binding and is executed on every pass.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BTCoupon;

public class FragmentMyCouponDetailLayoutBindingImpl extends FragmentMyCouponDetailLayoutBinding {

    /**
     * Twenty-three slots: the app bar is included into the root at slot 17.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{17}, new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions take slots 18 to 22 so mapBindings can place them.
        sViewsWithIds.put(R.id.viewStatusBar, 18);
        sViewsWithIds.put(R.id.txtUse, 19);
        sViewsWithIds.put(R.id.view, 20);
        sViewsWithIds.put(R.id.bar_code_iv, 21);
        sViewsWithIds.put(R.id.qr_code_iv, 22);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Each mboundViewN field holds the view found at slot N of the bindings array.
     */
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final AppCompatImageView mboundView10;
    @NonNull
    public final RelativeLayout mboundView12;
    @NonNull
    public final AppCompatImageView mboundView13;
    @NonNull
    public final AppCompatImageView mboundView14;
    @NonNull
    public final AppCompatTextView mboundView15;
    @NonNull
    public final AppCompatTextView mboundView16;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView4;
    @NonNull
    public final AppCompatTextView mboundView5;
    @NonNull
    public final AppCompatTextView mboundView6;
    @NonNull
    public final LinearLayoutCompat mboundView8;
    @NonNull
    public final AppCompatImageView mboundView9;

    /**
     * Bit 0x2 lies in mask 0x6, so a new coupon recomputes and rewrites every coupon view.
     */
    @Override
    public void setCoupon(@Nullable BTCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 6 is the same id setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted; any other id returns false and nothing changes.
        if (6 == variableId) {
            setCoupon((BTCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public FragmentMyCouponDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * One local field: the app bar, watched as localFieldId 0.
     */
    public FragmentMyCouponDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , 1
            , (CommonAppBarBinding) bindings[17]
            , (AppCompatTextView) bindings[11]
            , (ImageView) bindings[21]
            , (LinearLayoutCompat) bindings[7]
            , (ImageView) bindings[22]
            , (AppCompatTextView) bindings[19]
            , (View) bindings[20]
            , (View) bindings[18]
            );
        setContainedBinding(this.appBar);
        // The code text (slot 11) and code layout (slot 7) are held by the base class but written
        // by this class's executeBindings.
        this.codeText.setTag(null);
        this.codeLayout.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 replaces any pending bits; it lies in mask
                // 0x6, so every coupon view is written.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has any bit set or the app bar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // An app bar change sets 0x1, which is outside 0x6, so only executeBindingsOn(appBar) does
        // work for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a setCoupon during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BTCoupon coupon = mCoupon;
        String couponHint = null;
        String couponUseDateOnly = null;
        String couponDescription = null;
        String couponName = null;
        String couponChannels = null;
        String couponImageUrl = null;
        String couponNo = null;
        Drawable couponBackground = null;
        int couponExpiredVisibility = 0;
        int couponUsedVisibility = 0;
        int showCodeVisibility = 0;
        int couponNoVisibility = 0;

        // Mask 0x6 is the coupon bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean couponIsCouponExpired = false;
                boolean couponIsCouponUsed = false;
                boolean couponIsCouponCanUse = false;
                // Nullable, so that a missing value can be unboxed to false further down.
                Boolean couponShowCode = null;

                if (coupon != null) {
                    couponIsCouponExpired = coupon.isCouponExpired();
                    couponHint = coupon.getHint();
                    couponUseDateOnly = coupon.getCouponUseDateOnly();
                    couponIsCouponUsed = coupon.isCouponUsed();
                    couponDescription = coupon.getDescription();
                    couponChannels = coupon.getChannels();
                    couponIsCouponCanUse = coupon.isCouponCanUse();
                    couponImageUrl = coupon.getImageUrl();
                    couponShowCode = coupon.getShowCode();
                    couponNo = coupon.getCouponNo();
                    couponName = coupon.getCouponName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponIsCouponExpired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponIsCouponUsed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponIsCouponCanUse) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Expired markers (mboundView3, 10 and 14) share one visibility, and so do the
                // used markers (mboundView2, 9 and 13). A coupon can show both sets at once if
                // both flags are true.
                couponExpiredVisibility = couponIsCouponExpired ? View.VISIBLE : View.GONE;
                couponUsedVisibility = couponIsCouponUsed ? View.VISIBLE : View.GONE;
                // Only isCouponCanUse picks the background: true gives ic_coupon_normal_bg, and
                // false, including a null coupon, gives ic_coupon_used_bg. The drawable is
                // resolved against the root view's context.
                couponBackground = AppCompatResources.getDrawable(this.mboundView0.getContext(), couponIsCouponCanUse ? R.drawable.ic_coupon_normal_bg : R.drawable.ic_coupon_used_bg);
                // safeUnbox turns a null showCode into false, so a coupon without that value hides
                // codeLayout.
                boolean showCode = ViewDataBinding.safeUnbox(couponShowCode);
                // TextUtils.isEmpty is true for both null and "", so a missing coupon number
                // counts as empty.
                boolean couponNoEmpty = TextUtils.isEmpty(couponNo);
            if((dirtyFlags & 0x6L) != 0) {
                if(showCode) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(couponNoEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                showCodeVisibility = showCode ? View.VISIBLE : View.GONE;
                // This is the inverse of the other visibilities: a number of "" or null makes
                // mboundView8 and mboundView12 GONE, and any non-empty number shows them.
                couponNoVisibility = couponNoEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // codeText gets the raw number even when codeLayout is hidden.
                TextViewBindingAdapter.setText(this.codeText, couponNo);
                this.codeLayout.setVisibility(showCodeVisibility);
                ViewBindingAdapter.setBackground(this.mboundView0, couponBackground);
                // Loads the coupon image into mboundView1 with ic_default_gray as placeholder; the
                // last argument is passed as null.
                BindingAdaptersKt.loadCornerPic(this.mboundView1, couponImageUrl,
                        AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_default_gray), null);
                this.mboundView10.setVisibility(couponExpiredVisibility);
                this.mboundView12.setVisibility(couponNoVisibility);
                this.mboundView13.setVisibility(couponUsedVisibility);
                this.mboundView14.setVisibility(couponExpiredVisibility);
                TextViewBindingAdapter.setText(this.mboundView15, couponDescription);
                TextViewBindingAdapter.setText(this.mboundView16, couponHint);
                this.mboundView2.setVisibility(couponUsedVisibility);
                this.mboundView3.setVisibility(couponExpiredVisibility);
                TextViewBindingAdapter.setText(this.mboundView4, couponName);
                TextViewBindingAdapter.setText(this.mboundView5, couponChannels);
                TextViewBindingAdapter.setText(this.mboundView6, couponUseDateOnly);
                this.mboundView8.setVisibility(couponNoVisibility);
                this.mboundView9.setVisibility(couponUsedVisibility);
        }
        // The app bar is executed on every pass whatever the bits are.
        executeBindingsOn(appBar);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/
}
