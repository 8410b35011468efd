/*
 * Fills a store row with a stock record's store name and address. setMyProductStockInfo stores the
 * record, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the dirty
 * mask under the lock. If either bit 0x1 or the full-refresh bit 0x2 is set, it writes both
 * strings to their text views. The map button, stock button and nested list are only handed to the
 * base class and receive no values here.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

public class ItemProductStockBindingImpl extends ItemProductStockBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final  SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // These three views have ids but no binding expressions. They take slots 3, 4 and 5 of the
        // 6-slot bindings array and go to the base class, not to data binding.
        viewIdIndexMap.put(R.id.mapBtn, 3);
        viewIdIndexMap.put(R.id.stockBtn, 4);
        viewIdIndexMap.put(R.id.rv, 5);
    }

    /**
     * Bit 0x1 means a new stock record and bit 0x2 a full refresh. The starting value -1 holds
     * until invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView storeNameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;

    public ItemProductStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdIndexMap));
    }
    public ItemProductStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.storeNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.storeNameText.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.addressText.setTag(null);
        setRootTag(root);
        // Queues the first pass, which writes both text views even before any record has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only accepted variable and matches the id the setter announces. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (17 == variableId) {
            setMyProductStockInfo((com.evnevo.app.data.MyProductStockInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProductStockInfo(@Nullable com.evnevo.app.data.MyProductStockInfo MyProductStockInfo) {
        // The record is stored before the bit is set under the lock, so a pass that sees bit 0x1
        // reads this record.
        this.myProductStockInfo = MyProductStockInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask inside one lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.evnevo.app.data.MyProductStockInfo myProductStockInfo = this.myProductStockInfo;
        java.lang.String addressTextAddress = null;
        java.lang.String storeNameTextStoreName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves both strings null, and they are still passed to the text
                // views below.
                if (myProductStockInfo != null) {
                    // read myProductStockInfo.address
                    addressTextAddress = myProductStockInfo.getAddress();
                    // read myProductStockInfo.storeName
                    storeNameTextStoreName = myProductStockInfo.getStoreName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, storeNameTextStoreName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextAddress);
        }
    }
}
