/*
 * Binds a payment-method row from a PaymentInfo. It shows name and description texts, a method
 * icon loaded from a local resource id, and a selected-state icon. A card appears only for the
 * selected item, and the background turns gray when the method is unavailable. setPaymentInfo sets
 * bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes both through the 0x3 mask, derives
 * every view value from the one PaymentInfo, and writes them all together. The description shows
 * only while the item is not selected, and the card only while it is.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.google.android.material.card.MaterialCardView;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.app.data.PaymentInfo;
import com.evnevo.app.view.AppTextView;

public class ItemCheckoutPaymentBindingImpl extends ItemCheckoutPaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers a view that has an id but no binding expression, so mapBindings places it in
        // slot 7 and the parent receives it as a FrameLayout.
        sViewsWithIds.put(R.id.layoutDirect, 7);
    }
    // views
    @NonNull
    public final LinearLayoutCompat optionLayout;
    @NonNull
    public final LinearLayoutCompat mboundView1;
    @NonNull
    public final AppCompatImageView selectedIcon;
    @NonNull
    public final AppCompatImageView methodIcon;
    @NonNull
    public final AppTextView nameView;
    @NonNull
    public final AppTextView descView;

    public ItemCheckoutPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 5 hold bound views, index 6 the card, and index 7 the id-only
        // view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCheckoutPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and the id-only frame go to the parent class; only the card's tag is cleared
        // here, since it carries a binding expression.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[6]
            , (FrameLayout) bindings[7]
            );
        this.cardView.setTag(null);
        this.optionLayout = (LinearLayoutCompat) bindings[0];
        this.optionLayout.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedIcon = (AppCompatImageView) bindings[2];
        this.selectedIcon.setTag(null);
        this.methodIcon = (AppCompatImageView) bindings[3];
        this.methodIcon.setTag(null);
        this.nameView = (AppTextView) bindings[4];
        this.nameView.setTag(null);
        this.descView = (AppTextView) bindings[5];
        this.descView.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass bind every view even before any PaymentInfo is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is recognised; other ids return false.
        if (17 == variableId) {
            setPaymentInfo((PaymentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentInfo(@Nullable PaymentInfo PaymentInfo) {
        this.mPaymentInfo = PaymentInfo;
        synchronized(this) {
            // Set under the lock that executeBindings uses, so a change made during a pass is kept
            // for the next one.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means each change is consumed by one pass.
            mDirtyFlags = 0;
        }
        PaymentInfo paymentInfo = mPaymentInfo;
        int cardViewVisibility = 0;
        int descViewVisibility = 0;
        int mboundView1BackgroundColor = 0;
        boolean paymentInfoAvailable = false;
        boolean paymentInfoIsSelect = false;
        int methodIconViewVISIBLEViewGONE = 0;
        String paymentInfoDesc = null;
        int paymentInfoImgRes = 0;
        String paymentInfoName = null;

                // Mask 0x3 matches a new PaymentInfo (0x1) or a full rebind (0x2).
                if ((dirtyFlags & 0x3L) != 0) {

        // A null PaymentInfo leaves the defaults: unselected, unavailable, no image and null
        // texts. The row then shows the description, hides the card and icon, and gets the gray
        // background.
        if ((paymentInfo) != (null)) {
                    // read paymentInfo.desc
                    paymentInfoDesc = paymentInfo.getDesc();
                    // read paymentInfo.name
                    paymentInfoName = paymentInfo.getName();
                    // read paymentInfo.isSelect
                    paymentInfoIsSelect = paymentInfo.isSelect();
                    // read paymentInfo.imgRes
                    paymentInfoImgRes = paymentInfo.getImgRes();
                    // read paymentInfo.available
                    paymentInfoAvailable = paymentInfo.isAvailable();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentInfoIsSelect) {
                            // The bits set here and in the later branch checks only record which
                            // branch was chosen; all lie outside the 0x3 mask and do not change
                            // the writes.
                            dirtyFlags |= 0x88L;
                    }
                    else {
                            dirtyFlags |= 0x44L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentInfoAvailable) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (paymentInfo.isSelect) ? (View.GONE) : (View.VISIBLE)
                    descViewVisibility = paymentInfoIsSelect ? View.GONE : View.VISIBLE;
                    // read (paymentInfo.isSelect) ? (View.VISIBLE) : (View.GONE)
                    cardViewVisibility = paymentInfoIsSelect ? View.VISIBLE : View.GONE;
                    // read (paymentInfo.imgRes) != (0)
                    boolean paymentInfoHasImgRes = (paymentInfoImgRes) != (0);
                    // read (paymentInfo.available) ? (@color/transparent) : (@color/gray_B2B2B2)
                    mboundView1BackgroundColor = paymentInfoAvailable ? ViewDataBinding.getColorFromResource(mboundView1, R.color.transparent) : ViewDataBinding.getColorFromResource(mboundView1, R.color.gray_B2B2B2);
                // An imgRes of 0 counts as no image, which hides the method icon.
                if((dirtyFlags & 0x3L) != 0) {
                    if(paymentInfoHasImgRes) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read (paymentInfo.imgRes) != (0) ? (View.VISIBLE) : (View.GONE)
                    methodIconViewVISIBLEViewGONE = paymentInfoHasImgRes ? View.VISIBLE : View.GONE;
                }
        if ((dirtyFlags & 0x3L) != 0) {
                this.cardView.setVisibility(cardViewVisibility);
                // The chosen color is wrapped in a drawable before it is set as the background:
                // transparent when the method is available, gray_B2B2B2 otherwise.
                ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(mboundView1BackgroundColor));
                this.selectedIcon.setSelected(paymentInfoIsSelect);
                this.methodIcon.setVisibility(methodIconViewVISIBLEViewGONE);
                // loadLocalImage receives the resource id even when it is 0; in that case the
                // visibility written just before is what hides the icon.
                BindingAdaptersKt.loadLocalImage(this.methodIcon, paymentInfoImgRes, null);
                TextViewBindingAdapter.setText(this.nameView, paymentInfoName);
                TextViewBindingAdapter.setText(this.descView, paymentInfoDesc);
                // Example: a selected, available method with a non-zero imgRes shows the card, the
                // icon and a transparent background, and hides the description.
                this.descView.setVisibility(descViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
