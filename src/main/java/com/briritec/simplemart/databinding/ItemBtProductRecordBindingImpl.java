/*
 * Binds one product record to a list item layout. The constructor maps nine views from the
 * inflated root, keeps seven of them as fields and passes the two found by id to the superclass,
 * then marks everything dirty. setProductRecord sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings later snapshots and clears mDirtyFlags under the
 * instance lock; when either bit is set, it reads the record once and writes the image, name,
 * sharing state, remaining quantity and history toggle into the views. The dirty flags are the
 * only state shared between the setters and the binding pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.utils.ShadowView;

public class ItemBtProductRecordBindingImpl extends ItemBtProductRecordBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two layout ids to slots 7 and 8 of the bindings array; those two views go to the
        // superclass constructor instead of to fields here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnHistory, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    public final ShadowView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    public final android.widget.FrameLayout mboundView6;

    public ItemBtProductRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 hold the tagged views kept as fields below, and 7 and 8 hold the
        // id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBtProductRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (ShadowView) bindings[0];
        // The tag is cleared once the view has been picked out of the bindings array; each kept
        // view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view, so a lookup from the view returns this instance.
        setRootTag(root);
        // Construction ends with bit 0x2 set, so the first pass writes every view even before a
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone passes the 0x3 test in
                // executeBindings, so any pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, counts as a pending
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted; any other id returns false and leaves the record
        // untouched.
        if (17 == variableId) {
            // A value of another type fails this cast with ClassCastException.
            setProductRecord((com.evnevo.app.data.BTProductRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductRecord(@Nullable com.evnevo.app.data.BTProductRecord ProductRecord) {
        // The record field is written outside the lock; only the dirty bit is guarded.
        this.mProductRecord = ProductRecord;
        synchronized(this) {
            // Bit 0x1 stays set until the next executeBindings snapshot clears it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear use the same lock as the setters, so a bit set while this pass runs
        // stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null record produces: quantity 0, null texts, and both
        // conditions false.
        int productRecordQuantity = 0;
        java.lang.String stringFormatQuantityJavaLangObject = null;
        // The record is read once into a local, so the whole pass works from one record even if
        // the setter runs meanwhile.
        com.evnevo.app.data.BTProductRecord productRecord = mProductRecord;
        java.lang.String productRecordStatusUNSHARED = null;
        boolean productRecordSharingStatusEqualsProductRecordStatusUNSHARED = false;
        java.lang.String productRecordImageUrl = null;
        java.lang.String productRecordSalesName = null;
        java.lang.String productRecordSharingStatus = null;
        boolean productRecordShowHistory = false;
        int productRecordShowHistoryViewVISIBLEViewGONE = 0;
        float productRecordShowHistoryFloat270F90F = 0f;

        // Either bit triggers the full read; with flags 0x1, 0x1 & 0x3 is 1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // read BTProductRecordStatus.UNSHARED.value
                productRecordStatusUNSHARED = com.evnevo.app.data.BTProductRecordStatus.UNSHARED.getValue();

                // A null record skips every getter and keeps the defaults, so the quantity label
                // still shows 0.
                if (productRecord != null) {
                    // read productRecord.quantity
                    productRecordQuantity = productRecord.getQuantity();
                    // read productRecord.imageUrl
                    productRecordImageUrl = productRecord.getImageUrl();
                    // read productRecord.salesName
                    productRecordSalesName = productRecord.getSalesName();
                    // read productRecord.sharingStatus
                    productRecordSharingStatus = productRecord.getSharingStatus();
                    // read productRecord.showHistory
                    productRecordShowHistory = productRecord.getShowHistory();
                }


                // read String.format("剩餘數量：%s", productRecord.quantity)
                stringFormatQuantityJavaLangObject = java.lang.String.format("剩餘數量：%s", productRecordQuantity);
            if((dirtyFlags & 0x3L) != 0) {
                if(productRecordShowHistory) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (sharingStatus) == (BTProductRecordStatus.UNSHARED.value)
                if (productRecordSharingStatus != null) {
                    // The status is the receiver of equals, so a null status leaves the flag
                    // false.
                    productRecordSharingStatusEqualsProductRecordStatusUNSHARED = productRecordSharingStatus.equals(productRecordStatusUNSHARED);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productRecordSharingStatusEqualsProductRecordStatusUNSHARED) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read productRecord.showHistory ? View.VISIBLE : View.GONE
                productRecordShowHistoryViewVISIBLEViewGONE = (productRecordShowHistory) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read productRecord.showHistory ? 270f : 90f
                productRecordShowHistoryFloat270F90F = (productRecordShowHistory) ? 270f : 90f;
        }
        // Every view is written in this one step; a null record gives a visible sharing view, a
        // hidden history panel and a rotation of 90.
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_default_gray is passed as the drawable argument next to the url; what shows for a
            // null url depends on loadImageByUrl.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView1, productRecordImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), com.BririTec.SimpleMart.R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productRecordSalesName);
            // Hidden only when the sharing status equals the UNSHARED value; a null or any other
            // status keeps it visible.
            this.mboundView3.setVisibility(productRecordSharingStatusEqualsProductRecordStatusUNSHARED ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatQuantityJavaLangObject);
            // setRotation exists only from API level 11, so older builds skip the rotation.
            if (getBuildSdkInt() >= 11) {
                mboundView5.setRotation(productRecordShowHistoryFloat270F90F);
            }
            // With showHistory false the panel is GONE and takes no layout space.
            this.mboundView6.setVisibility(productRecordShowHistoryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
