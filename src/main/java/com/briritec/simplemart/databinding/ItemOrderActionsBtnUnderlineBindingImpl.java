/*
 * Binds a nullable string to a text view inside a linear layout root and styles that text view.
 * setButtonText sets dirty bit 0x1 and invalidateAll sets bit 0x2; both schedule a rebind.
 * executeBindings clears the bits under the lock, writes the text when either bit was set and
 * reapplies the styling only when bit 0x2 was set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderActionsBtnUnderlineBindingImpl extends ItemOrderActionsBtnUnderlineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mainLayout;

    /**
     * Two slots: the root layout at index 0 and the text view at index 1.
     */
    public ItemOrderActionsBtnUnderlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemOrderActionsBtnUnderlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.textView.setTag(null);
        this.mainLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        // This invalidateAll is what first applies the underline, because later setter calls only
        // ever set bit 0x1.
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

    /**
     * Only id 44 is accepted; others return false. A non-String value throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text is stored before the bit is set, so the next pass reads this value.
     */
    @Override
    public void setButtonText(@Nullable String buttonText) {
        this.buttonText = buttonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits are taken and zeroed under the lock; a setter call during the pass schedules a fresh
     * one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = this.buttonText;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, buttonText);
        }
        // A pass caused only by setButtonText skips this call, since the styling does not depend
        // on the text.
        if ((dirtyFlags & 0x2L) != 0) {
            // underline the text
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.textView, null, Boolean.TRUE, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
