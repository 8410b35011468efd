/*
 * Abstract binding base for layout-4 rows of a transaction-record detail. It keeps one bindable
 * TransactionRecordDetailLayout4DataList in mDataList and leaves setDataList to a subclass. No
 * getter is declared, so callers can't read the value back through this type.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.data.TransactionRecordDetailLayout4DataList;

public abstract class ItemTransactionRecordDetailLayout4Binding extends ViewDataBinding {
    @Bindable
    protected TransactionRecordDetailLayout4DataList mDataList;

    protected ItemTransactionRecordDetailLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataList(@Nullable TransactionRecordDetailLayout4DataList dataList);
}
