/*
 * Implements the home screen binding. It maps 33 view slots, holds the four bound values and turns
 * them into the greeting, account name, point and bonus amounts, counts and account-area
 * visibility. Each setter stores its value, ORs its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings takes a snapshot of the flags and clears them under the lock,
 * computes only the groups whose bits are set, writes to the views, then runs the included
 * read-count binding. Bits: 0x1 read-count change, 0x2 userInfo, 0x4 greeting, 0x8 point count,
 * 0x10 bonus count, 0x20 full refresh; 0x40 to 0x200 mark branches within one pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 10 are views with expressions or the include container, 11 is the included
        // read-count binding, and 12 to 32 are views that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The include is declared on the layout in slot 1, and its binding is stored at slot 11.
        sIncludes.setIncludes(1, 
            new String[] {"layout_read_count"},
            new int[] {11},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.viewStatusBar, 12);
        sViewsWithIds.put(androidx.biometric.R.id.scrollView, 13);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.homeFirstBanner, 14);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.bannerIndicator, 15);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.memberLayout, 16);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnMemberQrCode, 17);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.point_center_layout, 18);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.coupon_layout, 19);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.my_product_layout, 20);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnHotEvent, 21);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnDM, 22);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnBuyNTake, 23);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnPreorder, 24);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnShelves, 25);
        // Slot 26 is passed to the base class as headerTextView. Slots 29 and 32, from rvBuyNTake
        // and rvGoShopping, become buyNTakeRecyclerView and goShoppingRecyclerView.
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.appCompatTextView, 26);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llBuyNTake, 27);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnBuyNTakeProduct, 28);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.rvBuyNTake, 29);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llGoShopping, 30);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnGoShopping, 31);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.rvGoShopping, 32);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final LinearLayoutCompat readCountContainer;
    @NonNull
    public final AppCompatTextView flaggedTextView;
    @NonNull
    public final AppCompatTextView greetingTextView;
    @NonNull
    public final LinearLayout accountLayout;
    @NonNull
    public final AppCompatTextView showNameTextView;
    @NonNull
    public final AppCompatTextView pointsAmountTextView;
    @NonNull
    public final AppCompatTextView bonusAmountTextView;
    @NonNull
    public final AppCompatTextView bonusCountTextView;
    @NonNull
    public final AppCompatTextView pointCountTextView;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for layoutReadCount. The casts follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.zhpan.indicator.IndicatorView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (com.zhpan.bannerview.BannerViewPager) bindings[14]
            , ((LayoutReadCountBinding) bindings[11])
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Slots 0 to 10 are the views bound here. Clearing each tag removes the marker that
        // mapBindings used to find the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readCountContainer = (LinearLayoutCompat) bindings[1];
        this.readCountContainer.setTag(null);
        this.flaggedTextView = (AppCompatTextView) bindings[10];
        this.flaggedTextView.setTag(null);
        this.greetingTextView = (AppCompatTextView) bindings[2];
        this.greetingTextView.setTag(null);
        this.accountLayout = (LinearLayout) bindings[3];
        this.accountLayout.setTag(null);
        this.showNameTextView = (AppCompatTextView) bindings[4];
        this.showNameTextView.setTag(null);
        this.pointsAmountTextView = (AppCompatTextView) bindings[5];
        this.pointsAmountTextView.setTag(null);
        this.bonusAmountTextView = (AppCompatTextView) bindings[6];
        this.bonusAmountTextView.setTag(null);
        this.bonusCountTextView = (AppCompatTextView) bindings[7];
        this.bonusCountTextView.setTag(null);
        this.pointCountTextView = (AppCompatTextView) bindings[8];
        this.pointCountTextView.setTag(null);
        // textView9 comes from slot 9 through the base constructor, so only its tag is cleared
        // here.
        this.textView9.setTag(null);
        // This must come after super, because layoutReadCount is assigned in the base constructor.
        setContainedBinding(this.layoutReadCount);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask tested in executeBindings (0x22, 0x24, 0x28, 0x30) includes
                // 0x20, so a full refresh rewrites every bound view. The flag text adapters run
                // only on this bit.
                mDirtyFlags = 0x20L;
        }
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is still pending while the included read-count binding has work left, even when
        // this binding's own flags are clear.
        if (layoutReadCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids of the bindable variables: userInfo, userGreeting, pointCount, bonusCount
        if (61 == variableId) {
            setUserInfo((com.evnevo.app.data.UserInfo) variable);
        }
        else if (64 == variableId) {
            setUserGreeting((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setPointCount((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setBonusCount((java.lang.Integer) variable);
        }
        else {
            // Any id other than 61, 64, 42 or 41 returns false, which tells the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.evnevo.app.data.UserInfo UserInfo) {
        // The value is stored before its bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that id 61 changed. requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setUserGreeting(@Nullable java.lang.String UserGreeting) {
        this.mUserGreeting = UserGreeting;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPointCount(@Nullable java.lang.Integer PointCount) {
        this.mPointCount = PointCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBonusCount(@Nullable java.lang.Integer BonusCount) {
        this.mBonusCount = BonusCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so its lifecycle-aware expressions follow
        // this screen.
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning any property changed, sets a dirty bit. Other field ids return false
     * and do not dirty this binding.
     */
    private boolean onChangeLayoutReadCount(LayoutReadCountBinding LayoutReadCount, int fieldId) {
        // 0 means that any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in none of the group masks, so it only makes the pass run. The
                    // included binding then updates itself at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setter running during this pass sets
        // its bit for the next pass and the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.UserInfo userInfo = mUserInfo;
        java.lang.String userGreeting = mUserGreeting;
        java.lang.Integer pointCount = mPointCount;
        java.lang.Integer bonusCount = mBonusCount;
        java.lang.String userInfo1Pointsamt = null;
        java.lang.String userinfoBonusamt1 = null;
        java.lang.String userGreetingStr3 = null;
        java.lang.String pointCountText = null;
        java.lang.String bonusCountText = null;
        java.lang.String pointsAmtText = null;
        java.lang.String bonusAmtText = null;
        boolean userInfoNotNull = false;
        int accountLayoutVisibility = 0;
        java.lang.String userInfoShowName = null;

        // The mask is 0x22, the userInfo bit or full refresh. Example: after setUserInfo only,
        // dirtyFlags is 0x2, so this group runs and the greeting and count groups are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
                if (userInfo != null) {
                    // read userInfo.points_amt
                    userInfo1Pointsamt = userInfo.getPoints_amt();
                    // read userInfo.bonus_amt
                    userinfoBonusamt1 = userInfo.getBonus_amt();
                }
                userInfoNotNull = userInfo != null;
                // 0x80 marks that the show name has to be read below
                if (userInfoNotNull) {
                    // These markers exist only in the local copy. When userInfo is non-null, 0x80
                    // is set, which lets the show name be read below. The other bits are never
                    // tested.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            // Both amounts are formatted in this group even when userInfo is null, in which case
            // both raw values passed in are null.
            pointsAmtText = CommonUtil.formatPriceString(userInfo1Pointsamt, false);
            bonusAmtText = CommonUtil.formatPriceString(userinfoBonusamt1, false);
            // Example: a null userInfo gives GONE for the account layout, and the show name is set
            // to "" further down.
            accountLayoutVisibility = userInfoNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read userGreeting + ("！")
            userGreetingStr3 = userGreeting + ("\uff01");
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // safeUnbox turns a null count into 0, so formatIntPrice always gets a primitive
                // int.
                pointCountText = CommonUtil.formatIntPrice(androidx.databinding.ViewDataBinding.safeUnbox(pointCount), false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                bonusCountText = CommonUtil.formatIntPrice(androidx.databinding.ViewDataBinding.safeUnbox(bonusCount), false);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (userInfo != null) {
                    // read userInfo.showName
                    userInfoShowName = userInfo.getShowName();
                }
        }
        // With userInfo null, the name becomes an empty string, so the previous name is cleared.
        // When neither bit is set, the null value is never written, because the setText block
        // below is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            if (!userInfoNotNull) {
                userInfoShowName = "";
            }
        }
        else {
            userInfoShowName = null;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full refresh, never on later variable changes. Both TextViews get the
            // same arguments.
            BindingAdaptersKt.showTextViewFlags(this.flaggedTextView, null, true, null);
            BindingAdaptersKt.showTextViewFlags(this.textView9, null, true, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.accountLayout.setVisibility(accountLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showNameTextView, userInfoShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsAmountTextView, pointsAmtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusAmountTextView, bonusAmtText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greetingTextView, userGreetingStr3);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointCountTextView, pointCountText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusCountTextView, bonusCountText);
        }
        // Runs on every pass regardless of the flags, because the included binding keeps its own
        // dirty state.
        executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
