/*
 * Fills a store's name, phone and address into three text views from one StoreInfo variable, and
 * keeps the included common app bar bound alongside it. Setters and the app bar's change callback
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later copies and clears
 * those bits under the lock, updates only the views whose bits are set, and then runs the app
 * bar's own bindings. The constructor must end with invalidateAll so that the first pass writes
 * every view.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.StoreInfo;
import com.evnevo.app.view.AppTextView;

/**
 * Binds one StoreInfo into three text views and drives the included app bar. Slot 5 of the
 * bindings array holds the app bar binding and slot 4 holds the cancel-order text button.
 */
public class FragmentOrderStoreInfoBindingImpl extends FragmentOrderStoreInfoBinding {

    /**
     * Describes the one include: the view at bindings slot 0 contains common_app_bar, whose
     * binding is stored at slot 5. The size 6 matches the count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {5},
            new int[] {R.layout.common_app_bar});
        // Null because slots 0 to 4 are all found by their binding tags and slot 5 comes from the
        // include, so no view needs an id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    /**
     * mboundView1 to mboundView3 receive, in order, the store name, the labelled phone text and
     * the labelled address text in executeBindings.
     */
    @NonNull
    public final AppTextView mboundView1;
    @NonNull
    public final AppTextView mboundView2;
    @NonNull
    public final AppTextView mboundView3;

    /**
     * Inflation path: mapBindings walks the root and returns a 6-slot array of views and included
     * bindings, which the other constructor unpacks by index.
     */
    public FragmentOrderStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOrderStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The app bar is local field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[5]
            , (AppTextView) bindings[4]
            );
        // Makes the app bar report to this binding as its container, so its rebind requests are
        // run through this one.
        setContainedBinding(this.appBar);
        // Clears the tag that mapBindings used to find the view. The same is done for each tagged
        // view below.
        this.btnCancelOrder.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with just the invalidateAll bit and schedules
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A full invalidation replaces any pending bits,
                // because 0x4 alone makes executeBindings rewrite every view.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, because executeBindings runs it too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: variable id of the store info
        if (17 == variableId) {
            // The cast throws ClassCastException if an object that is not a StoreInfo is passed
            // under id 17.
            setStoreInfo((StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable StoreInfo StoreInfo) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 17 changed, then schedules executeBindings instead of
        // running it now. Several setter calls before the next frame therefore collapse into one
        // pass.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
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
        // Only a field id 0 change of the app bar marks bit 0x1. Any other field id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask tested in executeBindings contains 0x1. The bit only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxStoreInfoPhoneJavaLangString = null;
        String androidxDatabindingViewDataBindingSafeUnboxStoreInfoAddressJavaLangString = null;
        String androidxDatabindingViewDataBindingSafeUnboxStoreInfoNameJavaLangString = null;
        StoreInfo storeInfo = mStoreInfo;
        String storeInfoPhoneText = null;
        String storeInfoAddressText = null;

        // 0x6 is storeInfo (0x2) or invalidateAll (0x4). For example, setStoreInfo alone gives
        // 0x2, and 0x2 & 0x6 = 0x2, so the texts are rebuilt. With a null storeInfo the three
        // strings stay null, and Java string concatenation appends the word null after each label.
        if ((dirtyFlags & 0x6L) != 0) {

                if (storeInfo != null) {
                    // read storeInfo.phone
                    androidxDatabindingViewDataBindingSafeUnboxStoreInfoPhoneJavaLangString = storeInfo.getPhone();
                    // read storeInfo.address
                    androidxDatabindingViewDataBindingSafeUnboxStoreInfoAddressJavaLangString = storeInfo.getAddress();
                    // read storeInfo.name
                    androidxDatabindingViewDataBindingSafeUnboxStoreInfoNameJavaLangString = storeInfo.getName();
                }


                // read ("地址：" + storeInfo.address)
                storeInfoAddressText = ("地址：" + androidxDatabindingViewDataBindingSafeUnboxStoreInfoAddressJavaLangString);
                // read ("門市電話：" + storeInfo.phone)
                storeInfoPhoneText = ("門市電話：" + androidxDatabindingViewDataBindingSafeUnboxStoreInfoPhoneJavaLangString);
        }
        // Only a full invalidation (0x4) reaches this call, because its arguments are constants
        // that no variable can change. setStoreInfo alone skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.showTextViewFlags(this.btnCancelOrder, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The name is written without a label, while the phone and address carry their label
            // prefixes.
            TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxStoreInfoNameJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView2, storeInfoPhoneText);
            TextViewBindingAdapter.setText(this.mboundView3, storeInfoAddressText);
        }
        // Runs the app bar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): storeInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
