/*
 * Renders a selectable tag chip: the label string becomes the text, and the selected flag picks
 * the card's background color and the text color. Each setter sets its own dirty bit, 0x1 for
 * selected and 0x2 for label, and invalidateAll uses 0x4. executeBindings redoes the colors when
 * 0x1 or 0x4 is set, and the text when 0x2 or 0x4 is set, so changing one input leaves the other's
 * views untouched.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

public class ItemProductTagsNameBindingImpl extends ItemProductTagsNameBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final  SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = null;
    }

    /**
     * The starting value -1 sets every bit until the constructor's invalidateAll sets 0x4.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final com.evnevo.app.view.AppTextView nameText;

    public ItemProductTagsNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the card, which is the root, and slot 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdIndexMap));
    }
    public ItemProductTagsNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (com.evnevo.app.view.AppTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit because 0x1 and 0x2 belong to the two
                // variables. It is part of both guard masks, 0x5 and 0x6.
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 takes a Boolean and id 44 a String, each matching the id its setter announces. A
        // value of the wrong type throws ClassCastException, and any other id returns false.
        if (24 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Setting only the selected flag marks bit 0x1, so the next pass redoes the colors but not
        // the text.
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Setting only the label marks bit 0x2, so the next pass rewrites the text but keeps the
        // colors.
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // Copying and clearing the mask inside one lock keeps bits set by a concurrent setter
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.String label = this.label;
        int cardViewBackgroundColor = 0;
        int nameTextColor = 0;
        boolean selectedSafeUnboxSelected = false;

        // Example: after only setLabel the mask is 0x2, so this test fails and the colors keep
        // their previous values, while the 0x6 test below still rewrites the text.
        if ((dirtyFlags & 0x5L) != 0) {


                // read SafeUnbox(selected)
                selectedSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            // safeUnbox turns a null selected into false. Null therefore gives the transparent
            // background and gray text, the same as an unselected chip.
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedSafeUnboxSelected) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read SafeUnbox(selected) ? @color/red_F5DFF9 : @color/transparent
                cardViewBackgroundColor = ((selectedSafeUnboxSelected) ? (getColorFromResource(cardView, R.color.red_F5DFF9)) : (getColorFromResource(cardView, R.color.transparent)));
                // read SafeUnbox(selected) ? @color/red_A9007B : @color/gray_9793AF
                nameTextColor = ((selectedSafeUnboxSelected) ? (getColorFromResource(nameText, R.color.red_A9007B)) : (getColorFromResource(nameText, R.color.gray_9793AF)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both colors were resolved from color resources through each view's own context
            // before being applied here.
            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            this.nameText.setTextColor(nameTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null label is passed through to the text view as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, label);
        }
    }
}
