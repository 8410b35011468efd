/*
 * Binds the buy-take add-to-cart dialog. From the detail it shows the first image URL in ivProduct
 * and the sales name in salesName, and on a full pass it applies flag settings to btnCheckout and
 * tvOriPrice. setItem stores the detail and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings then derives bit 0x4 or 0x8 locally from whether the image list is empty, before
 * it chooses the URL. Bindings touch only five views, and the remaining ones are handed to the
 * parent class for callers to wire up.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

public class LayoutDialogBuyTakeProductAddCartBindingImpl extends LayoutDialogBuyTakeProductAddCartBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids for views without expressions, in slots 5 to 13. Slots 1 to 4 hold the expression
        // views, which are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.salesPrice, 7);
        sViewsWithIds.put(R.id.setRecyclerView, 8);
        sViewsWithIds.put(R.id.stockLimit, 9);
        sViewsWithIds.put(R.id.btnMinus, 10);
        sViewsWithIds.put(R.id.etCount, 11);
        sViewsWithIds.put(R.id.btnAdd, 12);
        sViewsWithIds.put(R.id.btnAddCart, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView salesName;

    public LayoutDialogBuyTakeProductAddCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, four tagged views and the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public LayoutDialogBuyTakeProductAddCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, and each cast
        // must match the parent's field type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.evnevo.app.view.AppButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags on the four expression views now that they are mapped.
        this.btnCheckout.setTag(null);
        this.ivProduct.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.salesName = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.salesName.setTag(null);
        this.tvOriPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 also triggers the one-time flag-label setup, which a plain setItem does
                // not repeat.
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
        // Id 17 is the same id setItem reports through notifyPropertyChanged. Any other id returns
        // false.
        if (17 == variableId) {
            setItem((com.evnevo.app.data.BTProductDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.evnevo.app.data.BTProductDetail Detail) {
        // The value is stored in the parent's detail field, even though the setter is named
        // setItem.
        this.detail = Detail;
        synchronized(this) {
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
            // Copying and clearing under the lock means a concurrent setItem leads to another
            // pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals hold this pass's reads, so the views update from one snapshot of detail.
        boolean detailImageUrlIsEmpty = false;
        com.evnevo.app.data.BTProductDetail mDetail = detail;
        java.lang.String detailImageUrl0 = null;
        java.util.List<java.lang.String> detailImageUrl = null;
        java.lang.String detailSalesName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mDetail != null) {
                    // read detail.imageUrl
                    detailImageUrl = mDetail.getImageUrl();
                    // read detail.salesName
                    detailSalesName = mDetail.getSalesName();
                }
                // read detail.imageUrl.size() == 0, a missing list counting as empty
                detailImageUrlIsEmpty = ((detailImageUrl != null) ? detailImageUrl.size() : 0) == 0;
            // Records which branch applies: 0x8 for an empty or missing list, 0x4 otherwise. These
            // bits live only in the local copy and never reach the field.
            if((dirtyFlags & 0x3L) != 0) {
                if(detailImageUrlIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read detail.imageUrl[0]
        if ((dirtyFlags & 0x4L) != 0 && detailImageUrl != null) {
            // Index 0 is read only when the list is known to be non-empty.
            detailImageUrl0 = getFromList(detailImageUrl, 0);
        }
        // Worked cases: a list ["a","b"] sets 0x4 and gives "a". A null list counts as empty, sets
        // 0x8 and gives "". If neither bit 0x1 nor 0x2 is set, the URL becomes null, but the view
        // update below is skipped anyway.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detailImageUrlIsEmpty) {
                detailImageUrl0 = "";
            }
        }
        else {
            detailImageUrl0 = null;
        }
        // The flag labels depend on no variable, so they are set only under bit 1: on the first
        // pass or after invalidateAll. For example, setItem alone gives 0x1, and 0x1 & 0x2 == 0
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both views receive a TRUE flag, btnCheckout in the second argument position and
            // tvOriPrice in the first, and the other arguments are null.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.btnCheckout, null, java.lang.Boolean.TRUE, null);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvOriPrice, java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Updates the image and the name together whenever the detail changed or the binding
            // was invalidated. A null detail passes "" for the image and null for the name.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.ivProduct, detailImageUrl0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProduct.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesName, detailSalesName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): detail.imageUrl.size() != 0
        flag 3 (0x8L): detail.imageUrl.size() == 0
    flag mapping end*/
}
