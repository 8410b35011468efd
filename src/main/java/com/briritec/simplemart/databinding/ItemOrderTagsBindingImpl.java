/*
 * Binds an OrderType and a Boolean selected state into a tag chip made of a LinearLayoutCompat and
 * a text view. Each variable has its own dirty bit, and a third bit means a full rebind.
 * executeBindings sets the title only when the order type bit or the full-rebind bit is set. It
 * sets the colors, background tint and enabled state only when the selected bit or the full-rebind
 * bit is set. The setters and invalidateAll update the flags under the instance lock and request a
 * rebind.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;

public class ItemOrderTagsBindingImpl extends ItemOrderTagsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;

    public ItemOrderTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOrderTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views from the array, since this layout has none outside the
        // two fields below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both the 0x5 and the 0x6 masks, so a full rebind sets the title
                // and the selection styling.
                mDirtyFlags = 0x4L;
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
        // Id 17 routes to setOrderType and id 24 to setSelected; each raises only its own bit.
        boolean variableSet = true;
        if (17 == variableId) {
            setOrderType((com.evnevo.app.data.OrderType) variable);
        }
        else if (24 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderType(@Nullable com.evnevo.app.data.OrderType OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 is only inside the 0x6 mask, so a selection change leaves the title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.OrderType orderType = mOrderType;
        java.lang.Boolean Selected = mSelected;
        // read orderType.title
        java.lang.String orderTypeTitle = (dirtyFlags & 0x5L) != 0 && orderType != null ? orderType.getTitle() : null;
        long selectedDirty = dirtyFlags & 0x6L;
        int textColor;
        int backgroundColor;
        boolean tagEnabled;

        if (selectedDirty != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Selected)
                boolean selectedValue = ViewDataBinding.safeUnbox(Selected);
            if(selectedDirty != 0) {
                if(selectedValue) {
                        // These bits are set only on the local copy and record which branch this
                        // pass took.
                        dirtyFlags |= 0x150L;
                }
                else {
                        dirtyFlags |= 0xA8L;
                }
            }
                // Example: selected true gives white text on an R.color.red_A9007B tint and
                // disables the chip. False or null gives R.color.red_850061 text on an
                // R.color.red_F5DFF9 tint and leaves the chip enabled.
                textColor = ViewDataBinding.getColorFromResource(this.mboundView1, selectedValue ? R.color.white : R.color.red_850061);
                backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0,
                        selectedValue ? R.color.red_A9007B : R.color.red_F5DFF9);
                // The chip is enabled only while it is not selected.
                tagEnabled = !selectedValue;
        }
        else {
            // These zero values are never applied, because the updates below check the same 0x6
            // mask.
            textColor = 0;
            tagEnabled = false;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setEnabled(tagEnabled);
            this.mboundView1.setTextColor(textColor);
            // The background tint list is set only on API 21 and above; on older builds the chip
            // still gets its enabled state and text color.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundColor));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, orderTypeTitle);
        }
    }
    // dirty flags: 0x1 orderType changed, 0x2 selected changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
