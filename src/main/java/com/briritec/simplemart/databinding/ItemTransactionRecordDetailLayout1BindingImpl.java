/*
 * Binds one name–value row of a transaction record detail, showing both strings with leading and
 * trailing whitespace removed. setDataList or setVariable stores the row data, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, reads and trims
 * the two strings, and writes them to the name and value views. invalidateAll, which the
 * constructor calls, sets bit 0x2 to force a full pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * ItemTransactionRecordDetailLayout1BindingImpl
 *
 * @see ItemTransactionRecordDetailLayout1Binding
 */
public class ItemTransactionRecordDetailLayout1BindingImpl extends ItemTransactionRecordDetailLayout1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no included layouts and no id-only views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll replaces this start value with 0x2; bit 0x1 marks new data
     * and bit 0x2 a full refresh.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;

    public ItemTransactionRecordDetailLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back as root layout, name view and value view at indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTransactionRecordDetailLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both views start with null text until data is set.
        invalidateAll();
    }

    @Override
    public void setDataList(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout1DataList dataList) {
        // Stored before the flag is raised so the scheduled pass reads it; 17 matches the id
        // handled in setVariable.
        this.mDataList = dataList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setDataList from being lost;
            // it raises its bit again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String javaLangStringDataListNameTrim = null;
        java.lang.String javaLangStringDataListValueTrim = null;
        com.evnevo.app.data.TransactionRecordDetailLayout1DataList dataList = this.mDataList;
        java.lang.String javaLangStringDataListValue = null;
        java.lang.String javaLangStringDataListName = null;

        // Runs for a new data object (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // A null data object leaves both strings null; the trims below keep null as null
            // rather than calling trim on it, so a value of "  12.50 " is shown as "12.50" and a
            // null value as no text.
            if (dataList != null) {
                // read dataList.value
                javaLangStringDataListValue = dataList.getValue();
                // read dataList.name
                javaLangStringDataListName = dataList.getName();
            }


            // read (dataList.value)?.trim()
            javaLangStringDataListValueTrim = ((javaLangStringDataListValue) != (null)) ? (javaLangStringDataListValue.trim()) : (null);
            // read (dataList.name)?.trim()
            javaLangStringDataListNameTrim = ((javaLangStringDataListName) != (null)) ? (javaLangStringDataListName.trim()) : (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringDataListNameTrim);
            // Trimmed strings are shown, so whitespace kept in the data does not affect the
            // layout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, javaLangStringDataListValueTrim);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first pass runs, and after each setter or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 still passes the 0x3 test, so the data is
            // rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data object's fields are not observed; edits to it in place appear only after
        // setDataList or invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 17 is accepted and cast to the Layout1 data type, which throws
        // ClassCastException for a value of another type; any other id returns false.
        switch (variableId) {
            case 17:
                setDataList((com.evnevo.app.data.TransactionRecordDetailLayout1DataList) variable);
                return true;
            default:
                return false;
        }
    }
}
