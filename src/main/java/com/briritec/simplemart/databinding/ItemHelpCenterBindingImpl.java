/*
 * Binds a HelpInfo item to a row that holds a header layout and a normal layout, each with its own
 * title view. is_header picks the layout: exactly 1 shows mboundView1 and hides mboundView3, and
 * any other value does the reverse, so one of the two is visible after each pass. setHelpInfo or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes the
 * bits under the lock and rewrites all four bound views.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHelpCenterBindingImpl extends ItemHelpCenterBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all five are located through their tags into slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last so the first pass fills every view once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh, because executeBindings tests the mask 0x3.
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
            setHelpInfo((com.evnevo.app.data.HelpInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpInfo(@Nullable com.evnevo.app.data.HelpInfo HelpInfo) {
        // A null HelpInfo is allowed; it is shown as a non-header row with a null title.
        this.helpInfo = HelpInfo;
        synchronized(this) {
            // Set under the lock so it cannot be lost between the read and the clear in
            // executeBindings.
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
            // Taking and clearing the flags together keeps any bit set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null helpInfo falls into the non-header case.
        int helpInfoIs_header = 0;
        boolean isHeader = false;
        boolean notHeader = false;
        com.evnevo.app.data.HelpInfo helpInfo = this.helpInfo;
        int notHeaderViewVISIBLEViewGONE = 0;
        java.lang.String helpInfoTitle = null;
        int isHeaderViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (helpInfo != null) {
                    // read helpInfo.is_header
                    helpInfoIs_header = helpInfo.is_header();
                    // read helpInfo.title
                    helpInfoTitle = helpInfo.getTitle();
                }


                // read (helpInfo.is_header) == (1)
                isHeader = (helpInfoIs_header) == (1);
                // read !((helpInfo.is_header) == (1))
                notHeader = !((helpInfoIs_header) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(isHeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !((helpInfo.is_header) == (1)) ? View.VISIBLE : View.GONE
                notHeaderViewVISIBLEViewGONE = notHeader ? View.VISIBLE : View.GONE;
                // read (helpInfo.is_header) == (1) ? View.VISIBLE : View.GONE
                isHeaderViewVISIBLEViewGONE = isHeader ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: is_header 1 gives mboundView1 VISIBLE and mboundView3 GONE; is_header 0 or
            // 2 gives the opposite. GONE also takes the hidden layout out of measurement, so it
            // uses no space.
            this.mboundView1.setVisibility(isHeaderViewVISIBLEViewGONE);
            // Both title views get the same text, so the title is right whichever layout is
            // showing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, helpInfoTitle);
            this.mboundView3.setVisibility(notHeaderViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, helpInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): !(is_header == (1))
        flag 3 (0x8L): (is_header == (1))
        flag 4 (0x10L): (is_header == (1))
        flag 5 (0x20L): !(is_header == (1))
    flag mapping end*/
}
