/*
 * Binds one row of a transaction record's detail, putting the data list's name and value into two
 * text views. setDataList and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes both texts in one
 * pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ItemTransactionRecordDetailLayout5BindingImpl
 *
 * @see ItemTransactionRecordDetailLayout5Binding
 */
public class ItemTransactionRecordDetailLayout5BindingImpl extends ItemTransactionRecordDetailLayout5Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new data list and bit 0x2 marks a full invalidation. The starting value of
     * -1 has every bit set.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;

    public ItemTransactionRecordDetailLayout5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: the root plus name and value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTransactionRecordDetailLayout5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the layout observes no observable objects, which is
        // also why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tag drops the marker that the binding lookup left on the view.
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // This forces the first executeBindings to write the texts even before a data list is set.
        invalidateAll();
    }

    @Override
    public void setDataList(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout5DataList dataList) {
        this.mDataList = dataList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The id 17 is the same one that setVariable routes to setDataList.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed together so that a set call arriving during binding
        // marks a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String dataListValue = null;
        com.evnevo.app.data.TransactionRecordDetailLayout5DataList dataList = this.mDataList;
        java.lang.String dataListName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null data list leaves both strings null, so both text views get null text.
            if (dataList != null) {
                // read dataList.value
                dataListValue = dataList.getValue();
                // read dataList.name
                dataListName = dataList.getName();
            }
        }
        // Either bit (0x3 = 0x1 | 0x2) rewrites both views. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, dataListName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, dataListValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces the flags rather than adding to them, but the 0x3 mask still
            // triggers a full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 17:
                setDataList((com.evnevo.app.data.TransactionRecordDetailLayout5DataList) variable);
                return true;
            default:
                // Unknown ids return false, while id 17 with a value of another type fails the
                // cast with a ClassCastException.
                return false;
        }
    }
}
