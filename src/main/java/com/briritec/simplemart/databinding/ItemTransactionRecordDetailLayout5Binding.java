/*
 * Abstract binding base for layout-5 rows of a transaction-record detail. It keeps one bindable
 * TransactionRecordDetailLayout5DataList in mDataList and leaves setDataList to a subclass. No
 * getter is declared, so callers can't read the value back through this type.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.TransactionRecordDetailLayout5DataList;

public abstract class ItemTransactionRecordDetailLayout5Binding extends ViewDataBinding {
    @Bindable
    protected TransactionRecordDetailLayout5DataList mDataList;

    protected ItemTransactionRecordDetailLayout5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataList(@Nullable TransactionRecordDetailLayout5DataList dataList);
}
