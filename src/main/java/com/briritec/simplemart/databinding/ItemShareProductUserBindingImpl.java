/*
 * Binds a ShareProductInfo's member name and mobile to a two-line user row. The item is stored
 * through setShareProductInfo, or through setVariable with id 17, which sets a dirty bit and
 * requests a rebind. executeBindings copies the two strings into the text views. The constructor
 * resolves the views from the mapBindings array, keeping the root and the two texts as fields and
 * passing divider and btnDel to the parent class. Reads and writes of mDirtyFlags are locked on
 * the binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class ItemShareProductUserBindingImpl extends ItemShareProductUserBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // divider gets slot 3 and btnDel slot 4, following the tagged views at 0 to 2.
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.btnDel, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mobileText;

    public ItemShareProductUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a five-slot array covering the tagged and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemShareProductUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slot 4 as the delete image view and slot 3 as the divider FrameLayout,
        // in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag is cleared once mapBindings has used it to find the view.
        this.rootLayout.setTag(null);
        this.memberNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.memberNameText.setTag(null);
        this.mobileText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mobileText.setTag(null);
        setRootTag(root);
        // This resets the all-ones starting flags to 0x2L so that the views are filled on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending item bit is overwritten, but the 0x3L mask still triggers a full bind.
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
        // 17 is the binding variable id of the bound item
        if (17 == variableId) {
            setShareProductInfo((com.evnevo.app.data.ShareProductInfo) variable);
        }
        else {
            // An unknown id is not applied and returns false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareProductInfo(@Nullable com.evnevo.app.data.ShareProductInfo ShareProductInfo) {
        this.mShareProductInfo = ShareProductInfo;
        synchronized(this) {
            // The item bit is OR-ed in under the lock before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so the row refreshes only when the item is set
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing together keeps a concurrent set from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ShareProductInfo shareProductInfo = mShareProductInfo;
        java.lang.String shareProductInfoMemberName = null;
        java.lang.String shareProductInfoMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so both text views are cleared.
                if (shareProductInfo != null) {
                    // read ShareProductInfo.memberName
                    shareProductInfoMemberName = shareProductInfo.getMemberName();
                    // read ShareProductInfo.mobile
                    shareProductInfoMobile = shareProductInfo.getMobile();
                }
        }
        // Both texts are written on every pass, since only the item bit and the full-rebind bit
        // exist.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, shareProductInfoMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, shareProductInfoMobile);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareProductInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
