/*
 * Abstract binding base for layout-1 rows of a transaction-record detail. It keeps one bindable
 * TransactionRecordDetailLayout1DataList in mDataList and leaves setDataList to a subclass. No
 * getter is declared, so callers can't read the value back through this type.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.TransactionRecordDetailLayout1DataList;

public abstract class ItemTransactionRecordDetailLayout1Binding extends ViewDataBinding {
    @Bindable
    protected TransactionRecordDetailLayout1DataList mDataList;

    protected ItemTransactionRecordDetailLayout1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataList(@Nullable TransactionRecordDetailLayout1DataList dataList);
}
