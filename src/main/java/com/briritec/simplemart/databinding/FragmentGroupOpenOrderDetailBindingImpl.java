/*
 * Binds an order-detail screen's views to one OrderInfo object and passes binding work through to
 * an included app-bar binding. The constructor receives the views found by mapBindings.
 * setOrderInfo and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits under the object lock, derives texts, colours, drawables,
 * checked states and visibilities from the order, its delivery address, store and delivery
 * schedule, then writes them to the views. Schedule steps 0 to 3 each appear as finished or
 * pending in several rows, and the number of schedule entries picks which of three step layouts is
 * visible.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.DeliveryInfo;
import com.evnevo.app.data.OrderInfo;
import com.evnevo.app.data.StoreInfo;
import com.evnevo.app.data.UserDeliverAddress;

import app.dialog.CommonUtil;

import java.util.List;

/**
 * Concrete binding for the layout. The superclass holds the named views and the mOrderInfo
 * variable, while this class keeps the views bound only by slot index.
 */
public class FragmentGroupOpenOrderDetailBindingImpl extends FragmentGroupOpenOrderDetailBinding  {

    /**
     * Sized for 64 slots, the same count passed to mapBindings. Slot 0 is the root, and its
     * included common_app_bar layout is placed in slot 54, which is why the constructor reads the
     * app-bar binding from bindings[54].
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {54},
            new int[] {R.layout.common_app_bar});
        // Views that carry an id but no binding expression get slots 55 to 63. The constructor
        // passes the guidelines, layouts and recycler views from these slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gl1, 55);
        sViewsWithIds.put(R.id.gl2, 56);
        sViewsWithIds.put(R.id.gl3, 57);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 58);
        sViewsWithIds.put(R.id.linearLayoutCompat, 59);
        sViewsWithIds.put(R.id.linearLayoutCompat3, 60);
        sViewsWithIds.put(R.id.recyclerView, 61);
        sViewsWithIds.put(R.id.orderActionsRecyclerView, 62);
        sViewsWithIds.put(R.id.orderActionsFixRecyclerView, 63);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Whole content container; it is set to 8 whenever the bound order is null.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView10;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView11;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView14;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView15;
    @NonNull
    public final android.view.View mboundView16;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView18;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView19;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    /**
     * Layout used when the delivery schedule has exactly 3 entries.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView20;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox mboundView21;
    @NonNull
    public final android.view.View mboundView22;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView23;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView24;
    @NonNull
    public final android.view.View mboundView25;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox mboundView26;
    @NonNull
    public final android.view.View mboundView27;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView28;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView29;
    @NonNull
    public final android.view.View mboundView30;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox mboundView31;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView32;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView33;
    /**
     * Layout used when the delivery schedule has exactly 2 entries.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView34;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox mboundView35;
    @NonNull
    public final android.view.View mboundView36;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView37;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView38;
    @NonNull
    public final android.view.View mboundView39;
    /**
     * Layout used when the delivery schedule has exactly 4 entries.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final android.view.View mboundView40;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox mboundView41;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView42;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView43;
    /**
     * End-time row, hidden when the order's end time is null or empty.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView44;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView45;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView46;
    /**
     * Pickup block. Its visibility comes from the pickupMissing check near the end of
     * executeBindings.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView48;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView49;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView50;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView51;
    /**
     * Contact line, hidden when the delivery address has no name.
     */
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView52;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView53;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;
    @NonNull
    public final android.view.View mboundView8;

    /**
     * Maps the inflated root into a 64-element array, using the slot numbers from sIncludes and
     * sViewsWithIds, then hands the array to the three-argument constructor.
     */
    public FragmentGroupOpenOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    public FragmentGroupOpenOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and that single field is appBar, as
        // onFieldChange expects. Each remaining argument is cast from a fixed slot, so a slot that
        // held a different view type would fail with ClassCastException here.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[59]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[60]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (androidx.recyclerview.widget.RecyclerView) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            );
        // Registers the included app-bar binding as contained in this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.appBar);
        // Each bound view's tag is cleared once the view sits in its field; the layout's binding
        // tags are only needed to find views during mapping.
        this.imageView.setTag(null);
        this.checkBoxFirst.setTag(null);
        this.checkBoxSecond.setTag(null);
        this.checkBoxThird.setTag(null);
        this.checkBoxFourth.setTag(null);
        // Views bound only in this class go into mboundViewN fields, where N is their slot in
        // bindings.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.app.view.AppTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evnevo.app.view.AppTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.evnevo.app.view.AppTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.evnevo.app.view.AppTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (com.evnevo.app.view.AppTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.evnevo.app.view.AppTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.evnevo.app.view.AppTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.evnevo.app.view.AppTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.view.View) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.evnevo.app.view.AppTextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.evnevo.app.view.AppTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.evnevo.app.view.AppTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (com.evnevo.app.view.AppTextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.evnevo.app.view.AppTextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (com.evnevo.app.view.AppTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (com.google.android.material.checkbox.MaterialCheckBox) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (com.evnevo.app.view.AppTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (com.evnevo.app.view.AppTextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (com.evnevo.app.view.AppTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (com.evnevo.app.view.AppTextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (com.evnevo.app.view.AppTextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (com.evnevo.app.view.AppTextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (com.evnevo.app.view.AppTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (com.evnevo.app.view.AppTextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (com.evnevo.app.view.AppTextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a full first pass. Flag 0x4 makes the 6L test in executeBindings pass before any
        // order is set, so the null-order defaults are written to the views.
        invalidateAll();
    }

    /**
     * Replaces both flag words rather than OR-ing into them. Any pending 0x1 or 0x2 bit is
     * dropped, which does no harm because 0x4 alone passes the 6L mask and the app bar is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
                mDirtyFlags_1 = 0x0L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * True if either flag word is non-zero or the included app bar has work of its own. The words
     * are read under the same lock that every writer in this class uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted, the same id setOrderInfo notifies. A value of another type
     * throws ClassCastException, and any other id returns false without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setOrderInfo((com.evnevo.app.data.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is stored before flag 0x2 is raised, so a pass that sees the flag finds the new
     * order. Null is allowed and produces the empty-order display.
     */
    @Override
    public void setOrderInfo(@Nullable com.evnevo.app.data.OrderInfo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 17, then asks the base class to schedule executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the app bar as well, so the included layout observes with the same
     * owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the app bar, the one field counted in the constructor. Other ids are not
     * observed and return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets flag 0x1 and returns true, which requests a rebind. Because
     * executeBindings masks with 6L, this flag alone rewrites none of this layout's views; only
     * the app bar's bindings run.
     */
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are snapshotted and both words cleared inside the lock. A setter that runs
        // during this pass therefore sets fresh bits that trigger another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads the order once into a local, so every value in this pass comes from the same
        // object even if setOrderInfo runs meanwhile.
        OrderInfo orderInfo = mOrderInfo;
        // 6L covers flags 0x2 (order set) and 0x4 (full refresh). After setOrderInfo the snapshot
        // is 0x2, and 0x2 & 6 = 2, so the views are recomputed; after an app-bar change alone it
        // is 0x1, and 0x1 & 6 = 0.
        long orderInfoDirty = dirtyFlags & 6L;
        // Each local below is assigned in both branches of the next if, so it is definitely
        // assigned before the write block uses it.
        String orderInfoTitle;
        boolean scheduleFinish3;
        int mboundView14TextColor;
        int mboundView32TextColor;
        String scheduleTime1;
        String storeNameText;
        int mboundView6TextColor;
        Drawable mboundView30Background;
        Drawable mboundView36Background;
        String scheduleTitle2;
        boolean scheduleFinish2;
        String subTitle;
        boolean scheduleFinish0;
        String endTime;
        int mboundView1Visibility;
        String scheduleTime2;
        String storeAddress;
        int mboundView4Visibility;
        int mboundView34Visibility;
        int mboundView28TextColor;
        String groupBuyText;
        StoreInfo store;
        int endTimeVisibility;
        String pickupLabel;
        Drawable mboundView16Background;
        int mboundView18TextColor;
        Drawable mboundView40Background;
        Drawable mboundView39Background;
        int mboundView42TextColor;
        Drawable mboundView8Background;
        int mboundView52Visibility;
        int mboundView20Visibility;
        boolean addressNull;
        int mboundView37TextColor;
        Drawable mboundView12Background;
        String scheduleTime3;
        String scheduleTitle1;
        int qrcodeVisibility;
        Drawable mboundView25Background;
        Drawable mboundView22Background;
        String orderId;
        int mboundView23TextColor;
        boolean scheduleFinish1;
        String contactInfoText;
        Drawable mboundView27Background;
        int mboundView10TextColor;
        String scheduleTitle3;
        String scheduleTitle0;
        String scheduleTime0;
        // All derived values are computed only when an order change or a full refresh is pending.
        if (orderInfoDirty != 0L) {
            UserDeliverAddress deliverAddress;
            String groupShelvesId;
            List<DeliveryInfo> deliverySchedule;
            boolean showQrcode;
            int groupBuy;
            // Schedule steps 0 to 3 are read by index through OrderInfo's deliverySchedule
            // helpers; what those return for an index past the end of the schedule depends on
            // OrderInfo.
            if (orderInfo != null) {
                orderId = orderInfo.getId();
                deliverAddress = orderInfo.getAddress();
                scheduleTitle2 = orderInfo.deliveryScheduleTitle(2);
                scheduleFinish2 = orderInfo.deliveryScheduleFinish(2);
                scheduleTitle0 = orderInfo.deliveryScheduleTitle(0);
                scheduleTime3 = orderInfo.deliveryScheduleTime(3);
                subTitle = orderInfo.getSub_title();
                scheduleFinish0 = orderInfo.deliveryScheduleFinish(0);
                scheduleTime1 = orderInfo.deliveryScheduleTime(1);
                endTime = orderInfo.getEnd_time();
                groupBuy = orderInfo.getGroup_buy();
                scheduleFinish3 = orderInfo.deliveryScheduleFinish(3);
                scheduleTime0 = orderInfo.deliveryScheduleTime(0);
                scheduleTitle3 = orderInfo.deliveryScheduleTitle(3);
                scheduleFinish1 = orderInfo.deliveryScheduleFinish(1);
                scheduleTitle1 = orderInfo.deliveryScheduleTitle(1);
                groupShelvesId = orderInfo.getGroupShelvesId();
                deliverySchedule = orderInfo.getDelivery_schedule();
                showQrcode = orderInfo.is_show_qrcode();
                orderInfoTitle = orderInfo.getTitle();
                scheduleTime2 = orderInfo.deliveryScheduleTime(2);
            } else {
                // A null order gives zero, false and null defaults. Every step then shows as
                // pending, and because the schedule counts as empty, all three step layouts are
                // hidden further down.
                groupBuy = 0;
                scheduleFinish3 = false;
                scheduleFinish2 = false;
                scheduleFinish0 = false;
                scheduleFinish1 = false;
                showQrcode = false;
                orderId = null;
                deliverAddress = null;
                scheduleTitle2 = null;
                scheduleTitle0 = null;
                scheduleTime3 = null;
                subTitle = null;
                scheduleTime1 = null;
                endTime = null;
                scheduleTime0 = null;
                scheduleTitle3 = null;
                scheduleTitle1 = null;
                groupShelvesId = null;
                deliverySchedule = null;
                orderInfoTitle = null;
                scheduleTime2 = null;
            }
            // These ORs change only the local snapshot, not mDirtyFlags. The view writes below are
            // still gated by the 6L test, and one bit set in this block is read again by the
            // pickup check afterwards.
            if (orderInfoDirty != 0L) {
                dirtyFlags |= scheduleFinish2 ? 4785349481992256L : 2392674740996128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= scheduleFinish0 ? 70369012678656L : 35184506339328L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= scheduleFinish3 ? 72057594038190080L : 36028797019095040L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= scheduleFinish1 ? 4611703632159572240L : -6917520220774989688L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showQrcode ? 1048576L : 524288L;
            }
            boolean orderInfoNull = orderInfo == null;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= orderInfoNull ? 68719476736L : 34359738368L;
            }
            // Kept outside the inner branches because the pickup check after this block needs it.
            addressNull = deliverAddress == null;
            // A finished step's title is drawn in black_1B1B1B and a pending one in gray_9793AF.
            // Step 2's flag colours both of its title rows, views 14 and 32.
            mboundView14TextColor = scheduleFinish2 ? ViewDataBinding.getColorFromResource(mboundView14, R.color.black_1B1B1B)
                    : ViewDataBinding.getColorFromResource(mboundView14, R.color.gray_9793AF);
            // Step 2's finished flag also gives the red dotted divider to views 27, 30 and 12;
            // while the step is pending they get the plain dotted line.
            mboundView27Background = scheduleFinish2
                    ? AppCompatResources.getDrawable(mboundView27.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView27.getContext(), R.drawable.shape_dotted_line);
            mboundView30Background = scheduleFinish2
                    ? AppCompatResources.getDrawable(mboundView30.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView30.getContext(), R.drawable.shape_dotted_line);
            mboundView12Background = scheduleFinish2
                    ? AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.shape_dotted_line);
            mboundView32TextColor = scheduleFinish2 ? ViewDataBinding.getColorFromResource(mboundView32, R.color.black_1B1B1B)
                    : ViewDataBinding.getColorFromResource(mboundView32, R.color.gray_9793AF);
            // Step 0's flag colours its titles in views 6, 23 and 37.
            mboundView6TextColor = scheduleFinish0 ? ViewDataBinding.getColorFromResource(mboundView6, R.color.black_1B1B1B)
                    : ViewDataBinding.getColorFromResource(mboundView6, R.color.gray_9793AF);
            mboundView23TextColor = scheduleFinish0 ? ViewDataBinding.getColorFromResource(mboundView23, R.color.black_1B1B1B)
                    : ViewDataBinding.getColorFromResource(mboundView23, R.color.gray_9793AF);
            mboundView37TextColor = scheduleFinish0 ? ViewDataBinding.getColorFromResource(mboundView37, R.color.black_1B1B1B)
                    : ViewDataBinding.getColorFromResource(mboundView37, R.color.gray_9793AF);
            // A null or empty end time hides the end-time row further down.
            boolean endTimeEmpty = TextUtils.isEmpty(endTime);
            // groupBuy is 0 for a null order, so the text then shows whatever
            // CommonUtil.formatIntPrice returns for 0 with its second argument false.
            groupBuyText = CommonUtil.formatIntPrice(groupBuy, false);
            // Step 3's flag alone drives view 16's divider and view 18's title colour.
            mboundView16Background = AppCompatResources.getDrawable(mboundView16.getContext(),
                    scheduleFinish3 ? R.drawable.shape_dotted_line_red : R.drawable.shape_dotted_line);
            mboundView18TextColor = ViewDataBinding.getColorFromResource(mboundView18,
                    scheduleFinish3 ? R.color.black_1B1B1B : R.color.gray_9793AF);
            // Step 1's flag picks the dividers for views 25, 22, 40, 39, 8 and 36 and the title
            // colours for views 10, 42 and 28.
            mboundView25Background = scheduleFinish1
                    ? AppCompatResources.getDrawable(mboundView25.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView25.getContext(), R.drawable.shape_dotted_line);
            mboundView22Background = scheduleFinish1
                    ? AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView22.getContext(), R.drawable.shape_dotted_line);
            mboundView40Background = scheduleFinish1
                    ? AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView40.getContext(), R.drawable.shape_dotted_line);
            mboundView10TextColor = ViewDataBinding.getColorFromResource(mboundView10,
                    scheduleFinish1 ? R.color.black_1B1B1B : R.color.gray_9793AF);
            mboundView39Background = scheduleFinish1
                    ? AppCompatResources.getDrawable(mboundView39.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView39.getContext(), R.drawable.shape_dotted_line);
            mboundView42TextColor = ViewDataBinding.getColorFromResource(mboundView42,
                    scheduleFinish1 ? R.color.black_1B1B1B : R.color.gray_9793AF);
            mboundView8Background = scheduleFinish1
                    ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.shape_dotted_line);
            mboundView28TextColor = ViewDataBinding.getColorFromResource(mboundView28,
                    scheduleFinish1 ? R.color.black_1B1B1B : R.color.gray_9793AF);
            mboundView36Background = scheduleFinish1
                    ? AppCompatResources.getDrawable(mboundView36.getContext(), R.drawable.shape_dotted_line_red)
                    : AppCompatResources.getDrawable(mboundView36.getContext(), R.drawable.shape_dotted_line);
            // The single test of whether groupShelvesId is empty switches the contact label, the
            // pickup label and the store-name prefix together.
            boolean groupShelvesIdEmpty = TextUtils.isEmpty(groupShelvesId);
            // 8 is View.GONE and 0 is View.VISIBLE. The QR image shows only when is_show_qrcode is
            // true.
            qrcodeVisibility = showQrcode ? 0 : 8;
            mboundView1Visibility = orderInfoNull ? 8 : 0;
            // Records which address case applied. The 0x8000000000L bit, set when an address
            // exists, is read again by the pickup check after the else branch.
            if ((dirtyFlags & 6L) != 0L) {
                if (addressNull) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= endTimeEmpty ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= groupShelvesIdEmpty ? 306244774661194752L : 153122387330597376L;
            }
            String phone;
            String name;
            // Name, phone and store all come from the delivery address; a missing address leaves
            // all three null.
            if (deliverAddress != null) {
                name = deliverAddress.getName();
                store = deliverAddress.getStore();
                phone = deliverAddress.getPhone();
            } else {
                phone = null;
                name = null;
                store = null;
            }
            // A null schedule counts as zero entries.
            int scheduleSize;
            if (deliverySchedule != null) {
                scheduleSize = deliverySchedule.size();
            } else {
                scheduleSize = 0;
            }
            endTimeVisibility = endTimeEmpty ? 8 : 0;
            // The labels and the store prefix are chosen from fixed literals by the groupShelvesId
            // test above.
            String contactLabel = groupShelvesIdEmpty ? "\u5e97\u9577\u806f\u7d61\u8cc7\u8a0a\uff1a" : "\u958b\u5718\u4e3b\u8cc7\u8a0a\uff1a";
            pickupLabel = groupShelvesIdEmpty ? "\u53d6\u8ca8\u5730\u9ede" : "\u53d6\u8ca8\u65b9\u5f0f";
            String storePrefix = groupShelvesIdEmpty ? "\u793a\u4f8b\u5546\u5e97 " : "";
            // The contact text is the name, a space, then the phone. For example, name A and phone
            // 123 give A 123, which follows the contact label.
            String namePrefix = name + " ";
            // An empty name hides the whole contact line, view 52, whatever the phone holds.
            boolean nameEmpty = TextUtils.isEmpty(name);
            // Exactly one step layout is visible for 2, 3 or 4 entries; any other count, 0 and 1
            // included, hides all three.
            boolean threeSteps = scheduleSize == 3;
            boolean fourSteps = scheduleSize == 4;
            boolean twoSteps = scheduleSize == 2;
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= nameEmpty ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= threeSteps ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= fourSteps ? 1125899906842624L : 562949953421312L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= twoSteps ? 16384L : 8192L;
            }
            String storeName;
            // Without a store, both name and address are null. storeNameText then puts the prefix
            // chosen above in front of the name.
            if (store != null) {
                storeName = store.getName();
                storeAddress = store.getAddress();
            } else {
                storeName = null;
                storeAddress = null;
            }
            String contactText = namePrefix + phone;
            // For example, a 3-entry schedule makes mboundView20 visible and sets mboundView4 and
            // mboundView34 to 8.
            mboundView20Visibility = threeSteps ? 0 : 8;
            mboundView4Visibility = fourSteps ? 0 : 8;
            mboundView34Visibility = twoSteps ? 0 : 8;
            mboundView52Visibility = nameEmpty ? 8 : 0;
            storeNameText = storePrefix + storeName;
            contactInfoText = contactLabel + contactText;
        } else {
            mboundView10TextColor = 0;
            mboundView16Background = null;
            mboundView12Background = null;
            mboundView1Visibility = 0;
            scheduleFinish2 = false;
            scheduleFinish0 = false;
            scheduleFinish3 = false;
            scheduleTitle3 = null;
            scheduleFinish1 = false;
            qrcodeVisibility = 0;
            mboundView14TextColor = 0;
            scheduleTime1 = null;
            scheduleTitle2 = null;
            scheduleTitle1 = null;
            scheduleTime2 = null;
            addressNull = false;
            store = null;
            mboundView52Visibility = 0;
            contactInfoText = null;
            orderId = null;
            mboundView42TextColor = 0;
            mboundView37TextColor = 0;
            mboundView32TextColor = 0;
            mboundView28TextColor = 0;
            mboundView27Background = null;
            mboundView25Background = null;
            scheduleTime0 = null;
            mboundView23TextColor = 0;
            scheduleTitle0 = null;
            mboundView22Background = null;
            mboundView20Visibility = 0;
            orderInfoTitle = null;
            scheduleTime3 = null;
            mboundView18TextColor = 0;
            groupBuyText = null;
            storeAddress = null;
            mboundView6TextColor = 0;
            subTitle = null;
            mboundView40Background = null;
            endTime = null;
            mboundView39Background = null;
            storeNameText = null;
            mboundView30Background = null;
            mboundView8Background = null;
            pickupLabel = null;
            mboundView36Background = null;
            mboundView4Visibility = 0;
            mboundView34Visibility = 0;
            endTimeVisibility = 0;
        }
        // the pickup block is hidden when there is no address or the address has no store
        boolean pickupMissing = (dirtyFlags & 0x8000000000L) != 0L && store == null;
        // The pickup block, view 48, is recomputed only on an order change or a full refresh. For
        // example, for an address whose store is null, the address bit is set and store is null,
        // so pickupMissing is true and view 48 gets 8; an address with a store gives 0.
        long addressDirty = dirtyFlags & 6L;
        int mboundView48Visibility;
        if (addressDirty != 0L) {
            if (addressNull) {
                pickupMissing = true;
            }
            if (addressDirty != 0L) {
                dirtyFlags |= pickupMissing ? 1073741824L : 536870912L;
            }
            mboundView48Visibility = pickupMissing ? 8 : 0;
        } else {
            mboundView48Visibility = 0;
        }
        // Writes the computed values. The same step flags and titles feed several rows, so step
        // 1's title, for instance, goes to views 10, 28 and 42.
        if ((dirtyFlags & 6L) != 0L) {
            imageView.setVisibility(qrcodeVisibility);
            // The four named check boxes receive the finished flags of steps 1, 0, 2 and 3, in
            // that order.
            CompoundButtonBindingAdapter.setChecked(checkBoxFirst, scheduleFinish1);
            CompoundButtonBindingAdapter.setChecked(checkBoxSecond, scheduleFinish0);
            CompoundButtonBindingAdapter.setChecked(checkBoxThird, scheduleFinish2);
            CompoundButtonBindingAdapter.setChecked(checkBoxFourth, scheduleFinish3);
            mboundView1.setVisibility(mboundView1Visibility);
            TextViewBindingAdapter.setText(mboundView10, scheduleTitle1);
            mboundView10.setTextColor(mboundView10TextColor);
            TextViewBindingAdapter.setText(mboundView11, scheduleTime1);
            ViewBindingAdapter.setBackground(mboundView12, mboundView12Background);
            TextViewBindingAdapter.setText(mboundView14, scheduleTitle2);
            mboundView14.setTextColor(mboundView14TextColor);
            TextViewBindingAdapter.setText(mboundView15, scheduleTime2);
            ViewBindingAdapter.setBackground(mboundView16, mboundView16Background);
            TextViewBindingAdapter.setText(mboundView18, scheduleTitle3);
            mboundView18.setTextColor(mboundView18TextColor);
            TextViewBindingAdapter.setText(mboundView19, scheduleTime3);
            TextViewBindingAdapter.setText(mboundView2, orderInfoTitle);
            mboundView20.setVisibility(mboundView20Visibility);
            // Check boxes 21, 26 and 31 take steps 0, 1 and 2, and boxes 35 and 41 take steps 0
            // and 1, for the smaller step layouts.
            CompoundButtonBindingAdapter.setChecked(mboundView21, scheduleFinish0);
            ViewBindingAdapter.setBackground(mboundView22, mboundView22Background);
            TextViewBindingAdapter.setText(mboundView23, scheduleTitle0);
            mboundView23.setTextColor(mboundView23TextColor);
            TextViewBindingAdapter.setText(mboundView24, scheduleTime0);
            ViewBindingAdapter.setBackground(mboundView25, mboundView25Background);
            CompoundButtonBindingAdapter.setChecked(mboundView26, scheduleFinish1);
            ViewBindingAdapter.setBackground(mboundView27, mboundView27Background);
            TextViewBindingAdapter.setText(mboundView28, scheduleTitle1);
            mboundView28.setTextColor(mboundView28TextColor);
            TextViewBindingAdapter.setText(mboundView29, scheduleTime1);
            ViewBindingAdapter.setBackground(mboundView30, mboundView30Background);
            CompoundButtonBindingAdapter.setChecked(mboundView31, scheduleFinish2);
            TextViewBindingAdapter.setText(mboundView32, scheduleTitle2);
            mboundView32.setTextColor(mboundView32TextColor);
            TextViewBindingAdapter.setText(mboundView33, scheduleTime2);
            mboundView34.setVisibility(mboundView34Visibility);
            CompoundButtonBindingAdapter.setChecked(mboundView35, scheduleFinish0);
            ViewBindingAdapter.setBackground(mboundView36, mboundView36Background);
            TextViewBindingAdapter.setText(mboundView37, scheduleTitle0);
            mboundView37.setTextColor(mboundView37TextColor);
            TextViewBindingAdapter.setText(mboundView38, scheduleTime0);
            ViewBindingAdapter.setBackground(mboundView39, mboundView39Background);
            mboundView4.setVisibility(mboundView4Visibility);
            ViewBindingAdapter.setBackground(mboundView40, mboundView40Background);
            CompoundButtonBindingAdapter.setChecked(mboundView41, scheduleFinish1);
            TextViewBindingAdapter.setText(mboundView42, scheduleTitle1);
            mboundView42.setTextColor(mboundView42TextColor);
            TextViewBindingAdapter.setText(mboundView43, scheduleTime1);
            // The end-time row's visibility and its text are set in the same pass, so a null or
            // empty end time hides the row.
            mboundView44.setVisibility(endTimeVisibility);
            TextViewBindingAdapter.setText(mboundView45, endTime);
            TextViewBindingAdapter.setText(mboundView46, orderId);
            mboundView48.setVisibility(mboundView48Visibility);
            TextViewBindingAdapter.setText(mboundView49, pickupLabel);
            TextViewBindingAdapter.setText(mboundView50, storeNameText);
            TextViewBindingAdapter.setText(mboundView51, storeAddress);
            TextViewBindingAdapter.setText(mboundView52, contactInfoText);
            mboundView52.setVisibility(mboundView52Visibility);
            TextViewBindingAdapter.setText(mboundView53, groupBuyText);
            TextViewBindingAdapter.setText(mboundView6, scheduleTitle0);
            mboundView6.setTextColor(mboundView6TextColor);
            TextViewBindingAdapter.setText(mboundView7, scheduleTime0);
            ViewBindingAdapter.setBackground(mboundView8, mboundView8Background);
            TextViewBindingAdapter.setText(textView, subTitle);
        }
        // Runs the app bar's own pending bindings on every pass, including passes where only flag
        // 0x1 was set.
        ViewDataBinding.executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Second flag word. This class only resets it, in invalidateAll and executeBindings, and
     * checks it in hasPendingBindings. Both words start at -1L, but invalidateAll overwrites them
     * at the end of the constructor, before any pass runs.
     */
    public long mDirtyFlags_1 = -1L;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): orderInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
