/*
 * Binds a cart add-on record to a row's views: the image, name, label and two formatted prices.
 * setCartAddonInfo stores the record, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * then copies and clears the dirty mask under the object's lock and updates only the views whose
 * bits are set. The constructor ends with invalidateAll, so the first pass fills every view and
 * also runs the text-flag setup on the normal price, which only a full refresh does.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemProductPreorderAddonBindingImpl extends ItemProductPreorderAddonBinding  {

    /**
     * This row includes no other layouts, so nothing is passed to mapBindings for included
     * layouts.
     */
    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final  SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        // Views that have an id but no binding expression are found by id and put in slots 6 and 7
        // of the bindings array, where the constructor passes them to the base class.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.ll_remainingTime, 6);
        viewIdIndexMap.put(R.id.txt_remainingTime, 7);
    }

    /**
     * Bit mask of pending work: 0x1 means the add-on record changed and 0x2 means a full refresh.
     * The starting value -1 sets every bit until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberPriceText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView normalPriceText;

    public ItemProductPreorderAddonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into an array of 8 slots. The second constructor casts by these
        // slot indices, so the layout and the indices must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexMap));
    }
    public ItemProductPreorderAddonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[7]
            );
        this.imageView.setTag(null);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        this.memberPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.memberPriceText.setTag(null);
        this.normalPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.normalPriceText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass with the full-refresh bit, so the views are filled even if
        // no record is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. Bit 0x2 alone already passes
                // every guard in executeBindings, since each guard tests 0x3 or 0x2.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the starting -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id the setter passes to notifyPropertyChanged.
        // A value of another type fails the cast with ClassCastException, and any other id changes
        // nothing and returns false.
        if (17 == variableId) {
            setCartAddonInfo((com.evnevo.app.data.CartAddonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartAddonInfo(@Nullable com.evnevo.app.data.CartAddonInfo CartAddonInfo) {
        // The record is stored before the bit is set under the lock, so a pass that later reads
        // bit 0x1 under the same lock also sees the new record.
        this.cartAddonInfo = CartAddonInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and zeroing the field inside one lock means a setter that runs
            // during this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evnevo.app.data.CartAddonInfo cartAddonInfo = this.cartAddonInfo;
        java.lang.String imageViewMainImage = null;
        java.lang.String cartAddonInfoName = null;
        int cartAddonInfoNormalPrice = 0;
        int cartAddonInfoMemberPrice = 0;
        java.lang.String cartAddonInfoLabel = null;
        java.lang.String cartAddonInfoNormalPriceFormatted = null;
        boolean cartAddonInfoMemberPriceLowerThanNormalPrice = false;
        java.lang.String cartAddonInfoMemberPriceFormatted = null;
        int normalPriceTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips these reads, so name and label stay null and both prices
                // stay 0. Both prices are still formatted, and because 0 < 0 is false the normal
                // price is hidden.
                if (cartAddonInfo != null) {
                    // read cartAddonInfo.main_image
                    imageViewMainImage = cartAddonInfo.getMain_image();
                    // read cartAddonInfo.name
                    cartAddonInfoName = cartAddonInfo.getName();
                    // read cartAddonInfo.normal_price
                    cartAddonInfoNormalPrice = cartAddonInfo.getNormal_price();
                    // read cartAddonInfo.label
                    cartAddonInfoLabel = cartAddonInfo.getLabel();
                    // read cartAddonInfo.member_price
                    cartAddonInfoMemberPrice = cartAddonInfo.getMember_price();
                }
            cartAddonInfoNormalPriceFormatted = CommonUtil.formatIntPrice(cartAddonInfoNormalPrice, true);
            cartAddonInfoMemberPriceFormatted = CommonUtil.formatIntPrice(cartAddonInfoMemberPrice, true);

                // Example: member price 80 and normal price 100 give true, so the normal price is
                // shown. Member price 100 and normal price 100 give false, so it is hidden.
                cartAddonInfoMemberPriceLowerThanNormalPrice = cartAddonInfoMemberPrice < cartAddonInfoNormalPrice;

            if ((dirtyFlags & 0x3L) != 0) {
                if(cartAddonInfoMemberPriceLowerThanNormalPrice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // the normal price is only shown when the member price is lower
                normalPriceTextVisibility = (cartAddonInfoMemberPriceLowerThanNormalPrice) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The gray default drawable is resolved from the image view's context and passed to
            // the image-loading adapter together with the URL on every record change.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, imageViewMainImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cartAddonInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPriceText, cartAddonInfoMemberPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normalPriceText, cartAddonInfoNormalPriceFormatted);
            this.normalPriceText.setVisibility(normalPriceTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, cartAddonInfoLabel);
        }
        // Only a full refresh reaches this call. The text-flag setup on the normal price therefore
        // runs on the first pass and after invalidateAll, but not when only the record changes.
        if ((dirtyFlags & 0x2L) != 0) {
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.normalPriceText, java.lang.Boolean.TRUE, null, null);
        }
    }
}
