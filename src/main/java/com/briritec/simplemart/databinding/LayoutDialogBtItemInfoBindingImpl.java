/*
 * Binds the owned buy-take item dialog. The item's image URL goes to ivIcon through an
 * image-loading adapter with a gray placeholder, and its products text goes to tvMessage. setItem
 * or setVariable stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and either bit
 * makes executeBindings read the item and push both values. dirtyFlags is shared under the
 * instance lock between the setters and the binding pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.MyBTProductItem;

public class LayoutDialogBtItemInfoBindingImpl extends LayoutDialogBtItemInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title and the right button are found by id. ivIcon and tvMessage carry
        // expressions and are located through their view tags.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.btnRight, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;

    public LayoutDialogBtItemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, ivIcon at 1, tvMessage at 2, then the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutDialogBtItemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags now that the views are mapped.
        this.ivIcon.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvMessage = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (17 == variableId) {
            setItem((MyBTProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MyBTProductItem Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit, so a setItem right after construction still
            // gets the full first pass.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemProductsText = null;
        java.lang.String itemImageUrl = null;
        com.evnevo.app.data.MyBTProductItem mItem = item;

        // Mask 0x3 is the item bit plus the invalidate bit. For example, setItem alone gives 0x1,
        // and 0x1 & 0x3 is nonzero, so both reads and both view updates run. With a null item both
        // strings stay null and are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mItem != null) {
                    // read item.productsText
                    itemProductsText = mItem.getProductsText();
                    // read item.imageUrl
                    itemImageUrl = mItem.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.ivIcon, itemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivIcon.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, itemProductsText);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
