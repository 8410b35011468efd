/*
 * Binds a personal-profile screen layout to six variables and one included read-count binding. The
 * constructor maps 36 view slots from the inflated tree. Each setter that affects views stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings takes a snapshot of
 * the flags under the object lock, clears them, and rewrites only the views whose bit group is
 * set, then runs the included binding. Bit 0x80 means everything is dirty, and every mask that
 * guards a view write includes it, so a full pass refreshes all bound views.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.base.ReadCountViewModel;
import com.evnevo.app.data.UserInfo;
import com.evnevo.app.view.AppTextView;

import app.dialog.CommonUtil;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

    /**
     * Records that slot 13 is filled by inflating the included read-count layout inside the view
     * at slot 1; it is built in the static block.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots 14 to 35, so mapBindings can find views that have an
     * id but no binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so any pass before invalidateAll treats every group as dirty. Bits
     * are 0x1 included binding, 0x2 userInfo, 0x4 userAccount, 0x8 pointCount, 0x10 couponCount,
     * 0x20 userName and 0x80 all.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final AppTextView emptyNoticeText;

    @NonNull
    public final AppTextView tvShowName;

    @NonNull
    public final AppCompatTextView tvUserNameSuffix;

    @NonNull
    public final LinearLayout layoutInvoice;

    @NonNull
    public final AppCompatTextView tvMemberName;

    @NonNull
    public final AppCompatTextView tvPoints;

    @NonNull
    public final AppCompatTextView tvBonus;

    @NonNull
    public final AppCompatTextView tvCenterValue;

    @NonNull
    public final AppCompatTextView tvCouponValue;

    public FragmentPersonalBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 36 is the size of the slot array and matches indices 0 to 35 used below and in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public FragmentPersonalBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observed-field slot; slot 0 is the included read-count binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1,
                (LinearLayoutCompat) bindings[35], // btnAbout
                (LinearLayoutCompat) bindings[24], // btnAccountSetting
                (LinearLayoutCompat) bindings[27], // btnCollect
                (LinearLayoutCompat) bindings[32], // btnHelpCenter
                (LinearLayoutCompat) bindings[29], // btnInvoiceDetail
                (LinearLayoutCompat) bindings[30], // btnInvoiceManager
                (LinearLayoutCompat) bindings[11],
                (AppCompatImageView) bindings[19], // btnMemberQrCode
                (LinearLayoutCompat) bindings[28], // btnMemberShipCardManager
                (LinearLayoutCompat) bindings[33], // btnMembershipPolicy
                (LinearLayoutCompat) bindings[23], // btnMyOrder
                (LinearLayoutCompat) bindings[34], // btnPrivacyPolicy
                (LinearLayoutCompat) bindings[25], // btnRecommend
                (LinearLayoutCompat) bindings[26], // btnTransactionRecord
                (LinearLayoutCompat) bindings[31], // contact_customer_service
                (LinearLayout) bindings[21], // coupon_layout
                (LinearLayoutCompat) bindings[16], // edit_profile
                (AppCompatImageView) bindings[15], // ivImage
                (LayoutReadCountBinding) bindings[13], // layout_read_count
                (LinearLayout) bindings[18], // memberLayout
                (LinearLayout) bindings[22], // my_product_layout
                (LinearLayout) bindings[20], // point_center_layout
                (NestedScrollView) bindings[17], // scrollView
                (View) bindings[14] // viewStatusBar
        );

        // Removes the binding tag that mapBindings used to locate this view; the same is done for
        // each tagged view below.
        btnInvoiceUserManager.setTag(null);

        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(layoutReadCount);

        frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);

        containerLayout = (LinearLayoutCompat) bindings[1];
        containerLayout.setTag(null);

        dividerView = (View) bindings[10];
        dividerView.setTag(null);

        emptyNoticeText = (AppTextView) bindings[12];
        emptyNoticeText.setTag(null);

        tvShowName = (AppTextView) bindings[2];
        tvShowName.setTag(null);

        tvUserNameSuffix = (AppCompatTextView) bindings[3];
        tvUserNameSuffix.setTag(null);

        layoutInvoice = (LinearLayout) bindings[4];
        layoutInvoice.setTag(null);

        tvMemberName = (AppCompatTextView) bindings[5];
        tvMemberName.setTag(null);

        tvPoints = (AppCompatTextView) bindings[6];
        tvPoints.setTag(null);

        tvBonus = (AppCompatTextView) bindings[7];
        tvBonus.setTag(null);

        tvCenterValue = (AppCompatTextView) bindings[8];
        tvCenterValue.setTag(null);

        tvCouponValue = (AppCompatTextView) bindings[9];
        tvCouponValue.setTag(null);

        // Tags the root so the binding can later be looked up from its root view.
        setRootTag(root);
        // Runs last, so every final field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the same lock the setters use, then defers to the included
        // binding, so a pending change in either returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutReadCount.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because 0x80 alone already selects
            // every group in executeBindings.
            mDirtyFlags = 0x80L;
        }

        // The included binding keeps its own flags, so it must be invalidated separately to be
        // fully redrawn.
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is registered; any other slot id falls through and returns false, so
                // no rebind follows.
                return onChangeIncludedReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedReadCount(LayoutReadCountBinding layoutReadCount, int fieldId) {
        // Only field id 0 counts as a change here; other ids return false and leave the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes lifecycle-aware data under the
        // same owner.
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id goes to its typed setter, and the cast throws ClassCastException on a value of
        // the wrong type. An unknown id returns false, so the caller knows the value was not used.
        if (61 == variableId) {
            setUserInfo((com.evnevo.app.data.UserInfo) variable);
        } else if (64 == variableId) {
            setUserAccount((String) variable);
        } else if (42 == variableId) {
            setPointCount((Integer) variable);
        } else if (41 == variableId) {
            setCouponCount((Integer) variable);
        } else if (45 == variableId) {
            setUserName((String) variable);
        } else if (5 == variableId) {
            setReadCountViewModel((ReadCountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setUserInfo(@Nullable com.evnevo.app.data.UserInfo userInfo) {
        this.userInfo = userInfo;
        // Bit 0x2 selects the user-info group in executeBindings; listeners for id 61 are told
        // before the rebind is requested.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setUserAccount(@Nullable String userAccount) {
        this.userAccount = userAccount;
        synchronized (this) {
            // Same pattern with bit 0x4, which drives only the account suffix text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setReadCountViewModel(@Nullable ReadCountViewModel readCountViewModel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.readCountViewModel = readCountViewModel;
    }

    @Override
    public void setPointCount(@Nullable Integer pointCount) {
        this.pointCount = pointCount;
        synchronized (this) {
            // Bit 0x8 drives only the point-count text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setCouponCount(@Nullable Integer couponCount) {
        this.couponCount = couponCount;
        synchronized (this) {
            // Bit 0x10 drives only the coupon-count text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setUserName(@Nullable String userName) {
        this.userName = userName;
        synchronized (this) {
            // Bit 0x20 drives the text and visibility of emptyNoticeText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Reads each variable once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        final UserInfo localUserInfo = userInfo;
        final String localUserAccount = userAccount;
        final Integer localPointCount = pointCount;
        final Integer localCouponCount = couponCount;
        final String localUserName = userName;

        String showName;
        String points;
        String bonus;
        boolean isShowInvoice;
        boolean hasUserInfo;
        String memberName = null;
        int invoiceVisibility;
        int userInfoVisibility;
        int userNameVisibility = View.VISIBLE;

        final String nameSuffix;
        final String centerText;
        final String couponText;

        // Entered on a user-info change or a full pass. With userInfo null, the invoice views and
        // the member layout are both hidden and the member name becomes an empty string.
        if ((dirtyFlags & 0x82L) != 0L) {
            if (localUserInfo != null) {
                points = localUserInfo.getPoints_amt();
                bonus = localUserInfo.getBonus_amt();
                isShowInvoice = localUserInfo.is_show_member_invoice();
                showName = localUserInfo.getShowName();
            } else {
                points = null;
                bonus = null;
                showName = null;
                isShowInvoice = false;
            }
            dirtyFlags |= isShowInvoice ? 0x2000L : 0x1000L;

            hasUserInfo = localUserInfo != null;
            dirtyFlags |= hasUserInfo ? 0x8800L : 0x4400L;

            // Formatting runs after the null branch, so CommonUtil.formatPriceString also receives
            // null when no user info is set.
            points = CommonUtil.formatPriceString(points, false);
            bonus = CommonUtil.formatPriceString(bonus, false);
            invoiceVisibility = isShowInvoice ? View.VISIBLE : View.GONE;
            userInfoVisibility = hasUserInfo ? View.VISIBLE : View.GONE;
            // The member name falls back to an empty string, while tvShowName gets showName, which
            // stays null in that case.
            memberName = hasUserInfo ? showName : "";
        } else {
            // These defaults never reach a view, because the writes below are guarded by the same
            // mask.
            points = null;
            bonus = null;
            showName = null;
            invoiceVisibility = View.VISIBLE;
            userInfoVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            // Appends a full-width exclamation mark to the account text.
            nameSuffix = localUserAccount + "！";
        } else {
            nameSuffix = null;
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            // safeUnbox turns a null Integer into 0, so a null point count is formatted as
            // formatIntPrice(0, false).
            centerText = CommonUtil.formatIntPrice(safeUnbox(localPointCount), false);
        } else {
            centerText = null;
        }

        if ((dirtyFlags & 0x90L) != 0L) {
            couponText = CommonUtil.formatIntPrice(safeUnbox(localCouponCount), false);
        } else {
            couponText = null;
        }

        if ((dirtyFlags & 0xA0L) != 0L) {
            // TextUtils.isEmpty is true for null or zero length; for example, userName null hides
            // emptyNoticeText and sets its text to null.
            boolean isUserNameEmpty = TextUtils.isEmpty(localUserName);
            dirtyFlags |= isUserNameEmpty ? 0x200L : 0x100L;
            userNameVisibility = isUserNameEmpty ? View.GONE : View.VISIBLE;
        }

        // View writes use the same masks as the computations above, so a view is touched only when
        // its values were recomputed in this pass. For example, flags of 0x8 alone skip every
        // write except the one guarded by 0x88.
        if ((dirtyFlags & 0x82L) != 0L) {
            btnInvoiceUserManager.setVisibility(invoiceVisibility);
            dividerView.setVisibility(invoiceVisibility);
            TextViewBindingAdapter.setText(tvShowName, showName);
            layoutInvoice.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(tvMemberName, memberName);
            TextViewBindingAdapter.setText(tvPoints, points);
            TextViewBindingAdapter.setText(tvBonus, bonus);
        }

        if ((dirtyFlags & 0xA0L) != 0L) {
            TextViewBindingAdapter.setText(emptyNoticeText, localUserName);
            emptyNoticeText.setVisibility(userNameVisibility);
        }

        if ((dirtyFlags & 0x84L) != 0L) {
            TextViewBindingAdapter.setText(tvUserNameSuffix, nameSuffix);
        }

        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(tvCenterValue, couponText);
        }

        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(tvCouponValue, centerText);
        }

        // Runs the included binding's pending work last, after this layout's own views are
        // updated.
        executeBindingsOn(layoutReadCount);
    }

    static {
        // Declares 36 slots; the include occupies slot 13 and sits under the parent view at slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1,
                new String[]{"layout_read_count"},
                new int[]{13},
                new int[]{R.layout.layout_read_count}
        );

        // Each entry gives the slot that the constructor reads for a view found by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 14);
        sViewsWithIds.put(R.id.ivImage, 15);
        sViewsWithIds.put(R.id.edit_profile, 16);
        sViewsWithIds.put(androidx.biometric.R.id.scrollView, 17);
        sViewsWithIds.put(R.id.memberLayout, 18);
        sViewsWithIds.put(R.id.btnMemberQrCode, 19);
        sViewsWithIds.put(R.id.point_center_layout, 20);
        sViewsWithIds.put(R.id.coupon_layout, 21);
        sViewsWithIds.put(R.id.my_product_layout, 22);
        sViewsWithIds.put(R.id.btnMyOrder, 23);
        sViewsWithIds.put(R.id.btnAccountSetting, 24);
        sViewsWithIds.put(R.id.btnRecommend, 25);
        sViewsWithIds.put(R.id.btnTransactionRecord, 26);
        sViewsWithIds.put(R.id.btnCollect, 27);
        sViewsWithIds.put(R.id.btnMemberShipCardManager, 28);
        sViewsWithIds.put(R.id.btnInvoiceDetail, 29);
        sViewsWithIds.put(R.id.btnInvoiceManager, 30);
        sViewsWithIds.put(R.id.contact_customer_service, 31);
        sViewsWithIds.put(R.id.btnHelpCenter, 32);
        sViewsWithIds.put(R.id.btnMembershipPolicy, 33);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 34);
        sViewsWithIds.put(R.id.btnAbout, 35);
    }
}
