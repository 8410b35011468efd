/*
 * Binds a tab descriptor to a round label: the root frame's background, the text view's text and
 * colour, and the enabled state of both views all come from the descriptor's check, available and
 * name values. setTabInfo or invalidateAll marks the binding dirty and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the object's lock, reads the
 * descriptor once and pushes every derived value to the views. The dirty bits and the stored
 * descriptor are the only state shared between callers and the binding pass.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.DefaultTabInfo;

public class ItemNumberRoundBindingImpl extends ItemNumberRoundBinding  {

    /**
     * Both lookup tables stay null, so mapBindings resolves only the views tagged in the layout:
     * the root frame at index 0 and the text view at index 1.
     */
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
    public final androidx.appcompat.widget.AppCompatTextView textView;

    /**
     * The count 2 sizes the array that mapBindings fills, and the second constructor reads exactly
     * those two slots.
     */
    public ItemNumberRoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNumberRoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootView.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views show the null-tab state (grey dot, gray text, no
        // name, disabled) even if setTabInfo is never called.
        invalidateAll();
    }

    /**
     * Bit 0x2 means a full refresh. Assigning instead of OR-ing drops the initial all-ones value,
     * so a pass only ever sees bits 0x1 and 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until executeBindings zeroes the bits.
     */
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
     * Only id 17 is accepted; any other id returns false and changes nothing. A non-null value
     * that is not a DefaultTabInfo throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setTabInfo((DefaultTabInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
     * tab. requestRebind schedules the pass rather than running it here.
     */
    @Override
    public void setTabInfo(@Nullable DefaultTabInfo tabInfo) {
        this.tabInfo = tabInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * The constructor registers 0 observable fields, so no field change can arrive and nothing
     * needs rebinding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the bits inside the lock means a setter call made during this pass marks
     * the binding again and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tabInfoCheck = false;
        boolean tabInfoAvailable = false;
        java.lang.String tabInfoName = null;
        boolean notTabInfoCheck = false;
        com.evnevo.app.data.DefaultTabInfo tabInfo = this.tabInfo;
        Drawable rootBackground = null;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tab leaves check and available false and the name null.
                if (tabInfo != null) {
                    // read tabInfo.check
                    tabInfoCheck = tabInfo.isCheck();
                    // read tabInfo.available
                    tabInfoAvailable = tabInfo.getAvailable();
                    // read tabInfo.name
                    tabInfoName = tabInfo.getName();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(tabInfoCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(tabInfoCheck) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Bits 0x200 and 0x8 are set here only for an available tab, so the drawable and
            // colour below are resolved only when they will be used.
            if((dirtyFlags & 0x3L) != 0) {
                if(tabInfoAvailable) {
                        dirtyFlags |= 0x208L;
                }
                else {
                        dirtyFlags |= 0x104L;
                }
            }
            notTabInfoCheck = !tabInfoCheck;
            if((dirtyFlags & 0x3L) != 0) {
                if(notTabInfoCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // enabled only when the tab is available and not checked
        boolean enabled = false;
        if ((dirtyFlags & 0x3L) != 0 && notTabInfoCheck) {
            enabled = tabInfoAvailable;
        }
        // Example: an available, checked tab gets the gradient shape and white text; an available,
        // unchecked tab gets the pink dot, red text and enabled views.
        Drawable availableBackground = (dirtyFlags & 0x200L) != 0
                ? AppCompatResources.getDrawable(rootView.getContext(),
                tabInfoCheck ? R.drawable.shape_stadium_gradient : R.drawable.shape_dot_pink) : null;
        int availableTextColor = (dirtyFlags & 0x8L) != 0
                ? getColorFromResource(textView, tabInfoCheck ? R.color.white : R.color.red_A9007B) : 0;
        // An unavailable tab overrides both branches: grey dot background and gray text whatever
        // its check value, and the views stay disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            textColor = !tabInfoAvailable ? getColorFromResource(textView, R.color.gray_B2B2B2) : availableTextColor;
            rootBackground = tabInfoAvailable ? availableBackground : AppCompatResources.getDrawable(rootView.getContext(), R.drawable.shape_dot_grey);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.rootView, rootBackground);
                rootView.setEnabled(enabled);
                textView.setEnabled(enabled);
                TextViewBindingAdapter.setText(this.textView, tabInfoName);
                this.textView.setTextColor(textColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
