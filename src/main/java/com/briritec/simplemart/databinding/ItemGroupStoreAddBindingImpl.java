/*
 * Binds a StoreInfo item to a row. Its name and address go to two text views, and its select flag
 * sets the selected state of the icon. setStoreInfo or invalidateAll records a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * then writes every bound view when either bit is set. The constructor maps the views first and
 * calls invalidateAll last, so the first pass fills every view.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupStoreAddBindingImpl extends ItemGroupStoreAddBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llSelect has no binding expression, so mapBindings finds it by id and puts it in slot 4
        // of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llSelect, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;

    public ItemGroupStoreAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, because the mapped views use indices 0 through 4, with llSelect at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGroupStoreAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has anything to do; bindings[3] is the select icon held by the base
        // class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.selectIconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called after every view field is assigned, so the rebind it requests can touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings treats it like a changed StoreInfo
                // because its mask is 0x3.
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
        // 17 is the id of the bound data variable
        if (17 == variableId) {
            setStoreInfo((com.evnevo.app.data.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo StoreInfo) {
        // Null is accepted: the next pass then clears both texts and leaves the icon unselected.
        this.storeInfo = StoreInfo;
        synchronized(this) {
            // Set under the same lock that executeBindings holds while reading and clearing, so
            // this bit cannot be wiped between those two steps.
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
            // Reading and zeroing in one locked step means a setter call during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.StoreInfo storeInfo = this.storeInfo;
        java.lang.String storeInfoName = null;
        boolean storeInfoSelect = false;
        java.lang.String storeInfoAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null storeInfo the defaults stay: null name and address, and select
                // false.
                if (storeInfo != null) {
                    // read storeInfo.name
                    storeInfoName = storeInfo.getName();
                    // read storeInfo.address
                    storeInfoAddress = storeInfo.getAddress();
                    // read storeInfo.select
                    storeInfoSelect = storeInfo.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectIconView.setSelected(storeInfoSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storeInfoAddress);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
