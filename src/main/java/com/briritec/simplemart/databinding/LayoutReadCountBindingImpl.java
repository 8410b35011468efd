/*
 * Keeps a toolbar of icons, a text button and two count badges in step with a ReadCountViewModel,
 * and sends their clicks back to it. Each of the fourteen LiveData values it observes has a local
 * field id from 0 to 13. A change reaches onFieldChange, which sets bit 1 << id in mDirtyFlags;
 * setViewModel and invalidateAll set the higher bits 0x4000 and 0x8000. executeBindings takes and
 * clears those bits under the object lock, re-reads only the values whose masks match, and writes
 * visibility, label text and icon tint to the views. Clicks go the other way: each
 * ViewClickListener carries a numeric id to _internalCallbackOnClick, which calls the matching
 * view-model handler.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.base.ReadCountViewModel;
import com.evnevo.app.view.AppTextView;

import callback.ViewClickListener;

/**
 * Binds a ReadCountViewModel to the read-count toolbar layout. Ten views forward clicks to the
 * view model through _internalCallbackOnClick. Fourteen LiveData fields drive visibility, badge
 * text and icon tint. Changes are collected as bits in mDirtyFlags and applied together in
 * executeBindings.
 */
public class LayoutReadCountBindingImpl extends LayoutReadCountBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no bound view is looked up by its id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // dirty bits: 0x1..0x2000 live data fields, 0x4000 view model, 0x8000 listeners
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * Its text comes from btnShowText and its visibility from showTextBtn; clicks carry id 1,
     * which calls onTextBtnClick.
     */
    @NonNull
    public final AppTextView mboundView1;
    /**
     * One of the three icons tinted by showBlackIcon.
     */
    @NonNull
    public final AppCompatImageView mboundView10;
    /**
     * Container of the push badge, shown only while the push message count is above 0.
     */
    @NonNull
    public final LinearLayoutCompat mboundView11;
    /**
     * Cart frame: showCart sets its visibility, and its clicks carry id 10, which calls
     * onCartClick.
     */
    @NonNull
    public final FrameLayout mboundView13;
    /**
     * Second icon tinted by showBlackIcon.
     */
    @NonNull
    public final AppCompatImageView mboundView14;
    /**
     * Container of the cart badge, shown only while the cart count is above 0.
     */
    @NonNull
    public final LinearLayoutCompat mboundView15;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final AppCompatImageView mboundView4;
    @NonNull
    public final AppCompatImageView mboundView5;
    @NonNull
    public final AppCompatImageView mboundView6;
    @NonNull
    public final AppCompatImageView mboundView7;
    @NonNull
    public final AppCompatImageView mboundView8;
    @NonNull
    public final FrameLayout mboundView9;
    /**
     * The number in a callback field's name is not the id it carries. The constructor sets each
     * id, for example mCallback13 carries 4 and mCallback12 carries 10.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback19;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback18;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback12;

    public LayoutReadCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the view array that mapBindings fills, one slot per bound view,
        // indices 0 to 16 as read by the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutReadCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local field ids that executeBindings registers (0 to 13).
        // bindings[16] and bindings[12] are cast to AppCompatTextView and passed to the
        // superclass, which holds the two label fields used below.
        super(bindingComponent, root, 14
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[12]
            );
        // initialize
        this.cartCountLabel.setTag(null);
        // initialize fields
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayoutCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pushCountLabel.setTag(null);
        // Links this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // listeners
        this.mCallback13 = new ViewClickListener(this, 4);
        this.mCallback19 = new ViewClickListener(this, 7);
        this.mCallback15 = new ViewClickListener(this, 5);
        this.mCallback11 = new ViewClickListener(this, 1);
        this.mCallback17 = new ViewClickListener(this, 8);
        this.mCallback14 = new ViewClickListener(this, 6);
        this.mCallback10 = new ViewClickListener(this, 2);
        this.mCallback18 = new ViewClickListener(this, 9);
        this.mCallback16 = new ViewClickListener(this, 3);
        this.mCallback12 = new ViewClickListener(this, 10);
        // Sets only 0x8000, which every mask in executeBindings contains. The first pass therefore
        // reads and registers all fourteen values and attaches the click listeners. It runs after
        // every view and callback field has been assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The snapshot is taken and cleared under the same lock that the onChange methods and
        // setViewModel use. A change that arrives during the rest of the pass sets a fresh bit and
        // gets its own pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one model. With no model every LiveData
        // below is null: flags read as false (views GONE) and counts read as 0.
        ReadCountViewModel vm = mViewModel;
        // These defaults stand in when a block is skipped. Each value is written to a view only
        // under the same mask that fills it, so a default never replaces a value that was not
        // recomputed.
        Integer vmPushMessageCountGetValue = null;
        boolean vmPushMessageCountOver999 = false;
        int vmPushMessageCountVisibility = 0;
        int vmShowCheckBoxVisibility = 0;
        int vmShowShareVisibility = 0;
        int vmShowCartVisibility = 0;
        int vmShowTextBtnVisibility = 0;
        int vmShowNotificationVisibility = 0;
        int vmShowSortVisibility = 0;
        int vmShowSearchVisibility = 0;
        String vmBtnShowTextGetValue = null;
        Integer vmCartCountGetValue = null;
        boolean vmCartCountOver999 = false;
        int vmCartCountVisibility = 0;
        int vmShowLikedVisibility = 0;
        int vmShowFilterVisibility = 0;
        int vmShowSettingVisibility = 0;
        int mboundView10TintColor = 0;
        int mboundView14TintColor = 0;
        int mboundView7TintColor = 0;

        // 0xffff covers the fourteen field bits plus 0x4000 and 0x8000. If none is set, no
        // LiveData is read or re-registered.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Every field mask is 0xc000 | bit, so a block runs when its own LiveData changed,
            // when a new view model was set (0x4000), or on a full refresh (0x8000). For example a
            // push count change sets 0x1, and 0x1 & 0xc001 is non-zero.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // read vm.pushMessageCount
                    LiveData<Integer> vmPushMessageCount = (vm != null) ? vm.getPushMessageCount() : null;
                    // Observes this LiveData under local id 0, in place of whatever id 0 observed
                    // before. A later change comes back as onFieldChange case 0 and sets 0x1. A
                    // null argument, as with no view model, just drops the old observer.
                    updateLiveDataRegistration(0, vmPushMessageCount);
                    vmPushMessageCountGetValue = (vmPushMessageCount != null) ? vmPushMessageCount.getValue() : null;
                    // safeUnbox turns a null Integer into 0, so a missing count counts as no
                    // messages and hides the badge.
                    int vmPushMessageCountUnboxed = ViewDataBinding.safeUnbox(vmPushMessageCountGetValue);
                    vmPushMessageCountOver999 = vmPushMessageCountUnboxed > 999;
                    boolean vmPushMessageCountPositive = vmPushMessageCountUnboxed > 0;
                if((dirtyFlags & 0xc001L) != 0) {
                    if(vmPushMessageCountOver999) {
                            // Branch bits go only into the local copy, above 0xffff, and never
                            // into mDirtyFlags. Here 0x4000000000 (count not over 999) later
                            // decides whether the numeric push text is built.
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0xc001L) != 0) {
                    if(vmPushMessageCountPositive) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(vm.pushMessageCount) > 0 ? View.VISIBLE : View.GONE
                    vmPushMessageCountVisibility = ((vmPushMessageCountPositive) ? (View.VISIBLE) : (View.GONE));
            }
            // showCheckBox is id 1 (bit 0x2) and drives mboundView5.
            if ((dirtyFlags & 0xc002L) != 0) {

                    // read vm.showCheckBox
                    LiveData<Boolean> vmShowCheckBox = (vm != null) ? vm.getShowCheckBox() : null;
                    updateLiveDataRegistration(1, vmShowCheckBox);
                    // A null Boolean unboxes to false, so an unset flag hides its view. The same
                    // rule applies to every flag below.
                    boolean vmShowCheckBoxGetValue = ViewDataBinding.safeUnbox(vmShowCheckBox != null ? vmShowCheckBox.getValue() : null);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(vmShowCheckBoxGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    vmShowCheckBoxVisibility = ((vmShowCheckBoxGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showShare is id 2 (bit 0x4) and drives mboundView2.
            if ((dirtyFlags & 0xc004L) != 0) {

                    // read vm.showShare
                    LiveData<Boolean> vmShowShare = (vm != null) ? vm.getShowShare() : null;
                    updateLiveDataRegistration(2, vmShowShare);
                    boolean vmShowShareGetValue = ViewDataBinding.safeUnbox(vmShowShare != null ? vmShowShare.getValue() : null);
                if((dirtyFlags & 0xc004L) != 0) {
                    if(vmShowShareGetValue) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                    vmShowShareVisibility = ((vmShowShareGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showCart is id 3 (bit 0x8) and drives the cart frame mboundView13.
            if ((dirtyFlags & 0xc008L) != 0) {

                    // read vm.showCart
                    LiveData<Boolean> vmShowCart = (vm != null) ? vm.getShowCart() : null;
                    updateLiveDataRegistration(3, vmShowCart);
                    boolean vmShowCartGetValue = ViewDataBinding.safeUnbox(vmShowCart != null ? vmShowCart.getValue() : null);
                if((dirtyFlags & 0xc008L) != 0) {
                    if(vmShowCartGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    vmShowCartVisibility = ((vmShowCartGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showTextBtn is id 4 (bit 0x10) and drives mboundView1.
            if ((dirtyFlags & 0xc010L) != 0) {

                    // read vm.showTextBtn
                    LiveData<Boolean> vmShowTextBtn = (vm != null) ? vm.getShowTextBtn() : null;
                    updateLiveDataRegistration(4, vmShowTextBtn);
                    boolean vmShowTextBtnGetValue = ViewDataBinding.safeUnbox(vmShowTextBtn != null ? vmShowTextBtn.getValue() : null);
                if((dirtyFlags & 0xc010L) != 0) {
                    if(vmShowTextBtnGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    vmShowTextBtnVisibility = ((vmShowTextBtnGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showNotification is id 5 (bit 0x20) and drives mboundView9.
            if ((dirtyFlags & 0xc020L) != 0) {

                    // read vm.showNotification
                    LiveData<Boolean> vmShowNotification = (vm != null) ? vm.getShowNotification() : null;
                    updateLiveDataRegistration(5, vmShowNotification);
                    boolean vmShowNotificationGetValue = ViewDataBinding.safeUnbox(vmShowNotification != null ? vmShowNotification.getValue() : null);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(vmShowNotificationGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                    vmShowNotificationVisibility = ((vmShowNotificationGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showSort is id 6 (bit 0x40) and drives mboundView6.
            if ((dirtyFlags & 0xc040L) != 0) {

                    // read vm.showSort
                    LiveData<Boolean> vmShowSort = (vm != null) ? vm.getShowSort() : null;
                    updateLiveDataRegistration(6, vmShowSort);
                    boolean vmShowSortGetValue = ViewDataBinding.safeUnbox(vmShowSort != null ? vmShowSort.getValue() : null);
                if((dirtyFlags & 0xc040L) != 0) {
                    if(vmShowSortGetValue) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    vmShowSortVisibility = ((vmShowSortGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showSearch is id 7 (bit 0x80) and drives mboundView7.
            if ((dirtyFlags & 0xc080L) != 0) {

                    // read vm.showSearch
                    LiveData<Boolean> vmShowSearch = (vm != null) ? vm.getShowSearch() : null;
                    updateLiveDataRegistration(7, vmShowSearch);
                    boolean vmShowSearchGetValue = ViewDataBinding.safeUnbox(vmShowSearch != null ? vmShowSearch.getValue() : null);
                if((dirtyFlags & 0xc080L) != 0) {
                    if(vmShowSearchGetValue) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    vmShowSearchVisibility = ((vmShowSearchGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    // read vm.btnShowText
                    LiveData<String> vmBtnShowText = (vm != null) ? vm.getBtnShowText() : null;
                    // The button text goes to mboundView1 as it is, null included. No unboxing or
                    // threshold applies.
                    updateLiveDataRegistration(8, vmBtnShowText);
                    vmBtnShowTextGetValue = (vmBtnShowText != null) ? vmBtnShowText.getValue() : null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    // read vm.cartCount
                    LiveData<Integer> vmCartCount = (vm != null) ? vm.getCartCount() : null;
                    updateLiveDataRegistration(9, vmCartCount);
                    vmCartCountGetValue = (vmCartCount != null) ? vmCartCount.getValue() : null;
                    // Uses the same thresholds as the push count. A count of 0 (or null) hides the
                    // badge container, 1 to 999 shows the number, and 1000 or more shows 999+.
                    int vmCartCountUnboxed = ViewDataBinding.safeUnbox(vmCartCountGetValue);
                    boolean vmCartCountPositive = vmCartCountUnboxed > 0;
                    vmCartCountOver999 = vmCartCountUnboxed > 999;
                if((dirtyFlags & 0xc200L) != 0) {
                    if(vmCartCountPositive) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xc200L) != 0) {
                    if(vmCartCountOver999) {
                            // 0x800000 marks over 999 and 0x400000 marks 999 or less. Only
                            // 0x400000 is read later, to build the numeric text.
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read safeUnbox(vm.cartCount) > 0 ? View.VISIBLE : View.GONE
                    vmCartCountVisibility = ((vmCartCountPositive) ? (View.VISIBLE) : (View.GONE));
            }
            // showLiked is id 10 (bit 0x400) and drives mboundView8.
            if ((dirtyFlags & 0xc400L) != 0) {

                    // read vm.showLiked
                    LiveData<Boolean> vmShowLiked = (vm != null) ? vm.getShowLiked() : null;
                    updateLiveDataRegistration(10, vmShowLiked);
                    boolean vmShowLikedGetValue = ViewDataBinding.safeUnbox(vmShowLiked != null ? vmShowLiked.getValue() : null);
                if((dirtyFlags & 0xc400L) != 0) {
                    if(vmShowLikedGetValue) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    vmShowLikedVisibility = ((vmShowLikedGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // showFilter is id 11 (bit 0x800) and drives mboundView3.
            if ((dirtyFlags & 0xc800L) != 0) {

                    // read vm.showFilter
                    LiveData<Boolean> vmShowFilter = (vm != null) ? vm.getShowFilter() : null;
                    updateLiveDataRegistration(11, vmShowFilter);
                    boolean vmShowFilterGetValue = ViewDataBinding.safeUnbox(vmShowFilter != null ? vmShowFilter.getValue() : null);
                if((dirtyFlags & 0xc800L) != 0) {
                    if(vmShowFilterGetValue) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                    vmShowFilterVisibility = ((vmShowFilterGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xd000 is 0xc000 | 0x1000, the bit for id 12, showSetting, which drives mboundView4.
            if ((dirtyFlags & 0xd000L) != 0) {

                    // read vm.showSetting
                    LiveData<Boolean> vmShowSetting = (vm != null) ? vm.getShowSetting() : null;
                    updateLiveDataRegistration(12, vmShowSetting);
                    boolean vmShowSettingGetValue = ViewDataBinding.safeUnbox(vmShowSetting != null ? vmShowSetting.getValue() : null);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(vmShowSettingGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    vmShowSettingVisibility = ((vmShowSettingGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe000 is 0xc000 | 0x2000, the bit for id 13. This one value sets the tint of three
            // icons: mboundView7, mboundView14 and mboundView10.
            if ((dirtyFlags & 0xe000L) != 0) {

                    // read vm.showBlackIcon
                    LiveData<Boolean> vmShowBlackIcon = (vm != null) ? vm.getShowBlackIcon() : null;
                    updateLiveDataRegistration(13, vmShowBlackIcon);
                    boolean vmShowBlackIconGetValue = ViewDataBinding.safeUnbox(vmShowBlackIcon != null ? vmShowBlackIcon.getValue() : null);
                if((dirtyFlags & 0xe000L) != 0) {
                    if(vmShowBlackIconGetValue) {
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read safeUnbox(vm.showBlackIcon) ? R.color.black : R.color.white
                    mboundView7TintColor = ((vmShowBlackIconGetValue) ? (getColorFromResource(mboundView7, R.color.black)) : (getColorFromResource(mboundView7, R.color.white)));
                    // Each colour is resolved through that view's own resources. True gives black;
                    // false or null gives white.
                    mboundView14TintColor = ((vmShowBlackIconGetValue) ? (getColorFromResource(mboundView14, R.color.black)) : (getColorFromResource(mboundView14, R.color.white)));
                    mboundView10TintColor = ((vmShowBlackIconGetValue) ? (getColorFromResource(mboundView10, R.color.black)) : (getColorFromResource(mboundView10, R.color.white)));
            }
        }
        // read "" + vm.pushMessageCount
        String vmPushMessageCountText = ((dirtyFlags & 0x4000000000L) != 0) ? ("" + vmPushMessageCountGetValue) : null;
        // read "" + vm.cartCount
        String vmCartCountText = ((dirtyFlags & 0x400000L) != 0) ? ("" + vmCartCountGetValue) : null;
        // Cart text, traced through the code. A count of 42 sets 0x400000, so the text is "42". A
        // count of 1500 sets 0x800000 instead, so the text starts null and becomes "999+" here. A
        // count of 0 gives "0" while mboundView15 stays hidden. If the cart block did not run, the
        // text stays null and is not written below.
        if ((dirtyFlags & 0xc200L) != 0) {
            if (vmCartCountOver999) {
                vmCartCountText = "999+";
            }
        }
        else {
            vmCartCountText = null;
        }
        // read safeUnbox(vm.pushMessageCount) > 999 ? "999+" : "" + vm.pushMessageCount
        String pushCountLabelText = ((dirtyFlags & 0xc001L) != 0) ? ((vmPushMessageCountOver999) ? ("999+") : (vmPushMessageCountText)) : null;
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on a full refresh. They call back into
            // _internalCallbackOnClick, which reads mViewModel at click time, so a new view model
            // needs no reattach. View-to-id wiring: 1 to 1, 2 to 2, 3 to 3, 4 to 4, 5 to 5, 6 to
            // 6, 7 to 7, 8 to 8, 9 to 9, 13 to 10.
            this.mboundView1.setOnClickListener(this.mCallback11);
            // mboundView13 is the cart frame, so its listener carries id 10.
            this.mboundView13.setOnClickListener(this.mCallback12);
            this.mboundView2.setOnClickListener(this.mCallback10);
            this.mboundView3.setOnClickListener(this.mCallback16);
            this.mboundView4.setOnClickListener(this.mCallback13);
            this.mboundView5.setOnClickListener(this.mCallback15);
            this.mboundView6.setOnClickListener(this.mCallback14);
            this.mboundView7.setOnClickListener(this.mCallback19);
            this.mboundView8.setOnClickListener(this.mCallback17);
            this.mboundView9.setOnClickListener(this.mCallback18);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmBtnShowTextGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.mboundView1.setVisibility(vmShowTextBtnVisibility);
        }
        // On builds below SDK 21 the tints are computed but never applied, so the three icons keep
        // whatever tint they already had.
        if ((dirtyFlags & 0xe000L) != 0 && getBuildSdkInt() >= 21) {
            // api target 21
            this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(mboundView10TintColor));
            this.mboundView14.setImageTintList(Converters.convertColorToColorStateList(mboundView14TintColor));
            this.mboundView7.setImageTintList(Converters.convertColorToColorStateList(mboundView7TintColor));
        }
        // pushCountLabelText uses the cart rule: above 999 it shows "999+", otherwise the count as
        // text. The container visibility and the label text are updated together under one mask.
        if ((dirtyFlags & 0xc001L) != 0) {
            this.mboundView11.setVisibility(vmPushMessageCountVisibility);
            TextViewBindingAdapter.setText(this.pushCountLabel, pushCountLabelText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.mboundView13.setVisibility(vmShowCartVisibility);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // The badge container and cartCountLabel change under the same 0xc200 mask, so the
            // cart text is never updated without its visibility also being recomputed.
            this.mboundView15.setVisibility(vmCartCountVisibility);
            TextViewBindingAdapter.setText(this.cartCountLabel, vmCartCountText);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Each remaining view is shown only while its flag is true: showShare for mboundView2,
            // showFilter for 3, showSetting for 4, showCheckBox for 5, showSort for 6, showSearch
            // for 7, showLiked for 8 and showNotification for 9.
            this.mboundView2.setVisibility(vmShowShareVisibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.mboundView3.setVisibility(vmShowFilterVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.mboundView4.setVisibility(vmShowSettingVisibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.mboundView5.setVisibility(vmShowCheckBoxVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.mboundView6.setVisibility(vmShowSortVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.mboundView7.setVisibility(vmShowSearchVisibility);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.mboundView8.setVisibility(vmShowLikedVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.mboundView9.setVisibility(vmShowNotificationVisibility);
        }
    }

    /**
     * Each ViewClickListener calls this with the id it was built with. The view model is read at
     * click time, so with no model the click is dropped. An id outside 1 to 10 matches no case and
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // read the view model once
        ReadCountViewModel vm = mViewModel;
        // vm != null
        boolean vmNotNull = false;
        vmNotNull = (vm) != (null);
        if (vmNotNull) {
            switch(sourceId) {
                case 1: {
                    vm.onTextBtnClick(callbackArg_0);
                    break;
                }
                case 2: {
                    vm.onShareClick(callbackArg_0);
                    break;
                }
                case 3: {
                    vm.onFilterClick(callbackArg_0);
                    break;
                }
                case 4: {
                    vm.onSettingClick(callbackArg_0);
                    break;
                }
                case 5: {
                    vm.onCheckBoxClick(callbackArg_0);
                    break;
                }
                case 6: {
                    vm.onSortClick(callbackArg_0);
                    break;
                }
                case 7: {
                    vm.onSearchClick(callbackArg_0);
                    break;
                }
                case 8: {
                    vm.onBlackIconClick(callbackArg_0);
                    break;
                }
                case 9: {
                    vm.onNotificationClick(callbackArg_0);
                    break;
                }
                case 10: {
                    vm.onCartClick(callbackArg_0);
                    break;
                }
            }
        }
    }
    /**
     * The field is written outside the lock. The 0x4000 bit, which every field mask includes,
     * makes the next pass re-read and re-register all fourteen LiveData from the new model.
     * notifyPropertyChanged uses 63, the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable ReadCountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * This assigns rather than ORs. 0x8000 alone is enough because every mask contains it, so
     * pending bits can be overwritten without losing an update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }
    /**
     * True from construction until the first pass, and after any later change until
     * executeBindings clears the flags.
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
     * Only id 63 is accepted. Any other id returns false and leaves the binding unchanged. A value
     * of 63 that is not a ReadCountViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((ReadCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration, so case n receives the LiveData
     * registered as n. For example, case 12 holds showSetting, and its handler sets 0x1000, which
     * the 0xd000 mask picks up for mboundView4. Returning true reports that a rebind is needed; an
     * unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeLoaded((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeSelected((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeChecked((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeSaved((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeExpanded((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeReady((MutableLiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeActive((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 is the push message count, bit 0x1. Only fieldId 0 marks it dirty; any other fieldId
     * leaves the flags alone and returns false. Every handler below follows this pattern.
     */
    public final boolean onChangeBadgeCount(MutableLiveData<Integer> ViewModelBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1, showCheckBox, bit 0x2.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2, showShare, bit 0x4.
     */
    public final boolean onChangeLoaded(MutableLiveData<Boolean> ViewModelLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3, showCart, bit 0x8.
     */
    public final boolean onChangeSelected(MutableLiveData<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4, showTextBtn, bit 0x10.
     */
    public final boolean onChangeRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5, showNotification, bit 0x20.
     */
    public final boolean onChangeChecked(MutableLiveData<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6, showSort, bit 0x40.
     */
    public final boolean onChangeSaved(MutableLiveData<Boolean> ViewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7, showSearch, bit 0x80.
     */
    public final boolean onChangeExpanded(MutableLiveData<Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8, btnShowText, bit 0x100, which updates only the text of mboundView1.
     */
    public final boolean onChangeTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9, cart count, bit 0x200. It updates the cart badge text and its container's visibility
     * together.
     */
    public final boolean onChangeCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10, showLiked, bit 0x400.
     */
    public final boolean onChangeReady(MutableLiveData<Boolean> ViewModelReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11, showFilter, bit 0x800.
     */
    public final boolean onChangeActive(MutableLiveData<Boolean> ViewModelActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12, showSetting, bit 0x1000, matched by the 0xd000 mask.
     */
    public final boolean onChangeVisible(MutableLiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 13, showBlackIcon, bit 0x2000. The 0xe000 mask picks it up for the three icon tints.
     */
    public final boolean onChangeLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

}
