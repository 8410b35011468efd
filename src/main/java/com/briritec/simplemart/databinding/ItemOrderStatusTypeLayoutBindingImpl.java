/*
 * Binds an OrderStatusType and a Boolean active state into a status tab: a text view and an
 * indicator view. Each variable has its own dirty bit, and a third bit means a full rebind.
 * executeBindings refreshes the text only when the status type bit or the full-rebind bit is set.
 * It refreshes the indicator visibility and the text's enabled state only when the active bit or
 * the full-rebind bit is set. The setters and invalidateAll touch the flags under the instance
 * lock and then request a rebind.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemOrderStatusTypeLayoutBindingImpl extends ItemOrderStatusTypeLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is found through its binding tag; there are no id-only views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;

    public ItemOrderStatusTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemOrderStatusTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class as indicatorView, whose tag is then cleared alongside this
        // class's own views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.indicatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x5 and the 0x6 masks, so a full rebind refreshes
                // both the text and the active state.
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
        boolean variableSet = true;
        // Ids 19 and 59 route to separate setters, so a change to one variable does not force a
        // recompute of the other.
        if (19 == variableId) {
            setActive((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setStatusType((com.evnevo.app.data.OrderStatusType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActive(@Nullable java.lang.Boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            // Bit 0x1 is only inside the 0x5 mask, so an active change does not touch the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStatusType(@Nullable com.evnevo.app.data.OrderStatusType StatusType) {
        this.mStatusType = StatusType;
        synchronized(this) {
            // Bit 0x2 is only inside the 0x6 mask, so a status type change does not touch the
            // indicator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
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
        java.lang.Boolean Active = mActive;
        com.evnevo.app.data.OrderStatusType statusType = mStatusType;
        long activeDirty = dirtyFlags & 0x5L;
        boolean textEnabled = false;
        int indicatorVisibility;

        if (activeDirty != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(Active)
                boolean activeValue = ViewDataBinding.safeUnbox(Active);
            if(activeDirty != 0) {
                if(activeValue) {
                        // These extra bits are set only on the local copy and mark which branch
                        // this pass took.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // Example: active true shows the indicator and disables the text. False or null
                // hides the indicator while keeping its space, and enables the text.
                indicatorVisibility = activeValue ? View.VISIBLE : View.INVISIBLE;
                textEnabled = !activeValue;
        }
        else {
            // This default is never applied, because the update below checks the same 0x5 mask.
            indicatorVisibility = View.VISIBLE;
        }
        long statusTypeDirty = dirtyFlags & 0x6L;
        // read statusType.text
        java.lang.String statusTypeText = statusTypeDirty != 0 && statusType != null ? statusType.getText() : null;
        if (statusTypeDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, statusTypeText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setEnabled(textEnabled);
            this.indicatorView.setVisibility(indicatorVisibility);
        }
    }
    // dirty flags: 0x1 active changed, 0x2 statusType changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
