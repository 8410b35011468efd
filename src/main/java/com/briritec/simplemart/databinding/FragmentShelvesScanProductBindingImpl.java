/*
 * Binds the shelf scanning layout. The only variable that changes a view is visible, which shows
 * overlayImage when true and hides it when false or null. setVisible sets a dirty bit and requests
 * a rebind; executeBindings reads and clears the bits under the lock, applies the visibility and
 * then runs the included app bar's bindings. setLocation only stores its value, so no view follows
 * it. The app bar is a contained binding and receives invalidation, pending checks and the
 * lifecycle owner.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

public class FragmentShelvesScanProductBindingImpl extends FragmentShelvesScanProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 1 includes common_app_bar, whose binding lands at slot 3 of 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {R.layout.common_app_bar});
        // Slots 4 to 14 are found by id; the zbarView id yields the viewfinder at slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.zbarView, 5);
        sViewsWithIds.put(R.id.viewStatusBar, 6);
        sViewsWithIds.put(R.id.img_scan, 7);
        sViewsWithIds.put(R.id.txtLocation, 8);
        sViewsWithIds.put(R.id.iv_myShelves, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.btnSearch, 11);
        sViewsWithIds.put(R.id.btnProductList, 12);
        sViewsWithIds.put(R.id.ic_list, 13);
        sViewsWithIds.put(R.id.btnCheckout, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    /**
     * Maps the root into 15 slots, indices 0 to 14.
     */
    public FragmentShelvesScanProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentShelvesScanProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar, handled as case 0 in onFieldChange. Each cast
        // must line up with the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[3]
            , (com.evnevo.app.view.AppButton) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.evnevo.app.view.AppTextView) bindings[8]
            , (android.view.View) bindings[6]
            , (com.king.mlkit.vision.barcode.ViewfinderView) bindings[5]
            );
        setContainedBinding(this.appBar);
        // overlayImage, mboundView0 and mboundView1 are the tagged views, and their tags are
        // cleared after mapping.
        this.overlayImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first pass can reach overlayImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It is in the 0xa mask, so the next pass recomputes
                // overlayImage's visibility.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or the app bar has unapplied changes.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 14 and 38 are accepted and anything else returns false. A non-Boolean for 14 or a
        // non-String for 38 fails at the cast.
        boolean variableSet = true;
        if (14 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Bit 0x2 falls in the 0xa mask, so the next pass updates overlayImage.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setLocation(@Nullable java.lang.String Location) {
        // Stores the value only: no bit is set, no notifyPropertyChanged is sent and no rebind is
        // requested.
        this.mLocation = Location;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change. No block tests that bit, but
        // executeBindingsOn(appBar) runs on each pass.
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
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets a setter called during the pass queue its bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        boolean visibleJavaLangObjectNull = false;
        int visibleJavaLangObjectNullViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xaL) != 0) {



            // safeUnbox turns null into false. Example: setVisible(null) gives false, so
            // overlayImage becomes GONE; setVisible(true) gives VISIBLE.
            visibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0xaL) != 0) {
                if(visibleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(visible) ? View.VISIBLE : View.GONE
                visibleJavaLangObjectNullViewVISIBLEViewGONE = ((visibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.overlayImage.setVisibility(visibleJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The app bar's bindings run on each pass, after overlayImage.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): visible
        flag 2 (0x4L): location
        flag 3 (0x8L): null
        flag 4 (0x10L): visible false
        flag 5 (0x20L): visible true
    flag mapping end*/
}
