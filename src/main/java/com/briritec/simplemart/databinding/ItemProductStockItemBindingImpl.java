/*
 * Shows one stock line: a name and a stock count turned into text. setMyProductStockItem stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the mask
 * under the lock, then writes both texts when bit 0x1 or the full-refresh bit 0x2 is set. No view
 * is looked up by id, so all three views come only from the bindings array.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemProductStockItemBindingImpl extends ItemProductStockItemBinding  {

    @Nullable
    public static final  ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final  SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        // There are no id-only views here, so the map is null and the array of 3 slots holds just
        // the root and the two bound text views.
        viewIdIndexMap = null;
    }

    /**
     * Bit 0x1 means a new item and bit 0x2 a full refresh. The starting value -1 holds until
     * invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stockText;

    public ItemProductStockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdIndexMap));
    }
    public ItemProductStockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.stockText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.stockText.setTag(null);
        setRootTag(root);
        // Queues the first pass, which fills both texts even when no item has been set. In that
        // case the stock text shows "0".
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
        // Only id 17 is accepted, the same id the setter announces. Other ids return false, and a
        // value that is not a MyProductStockItem throws ClassCastException.
        if (17 == variableId) {
            setMyProductStockItem((com.evnevo.app.data.MyProductStockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProductStockItem(@Nullable com.evnevo.app.data.MyProductStockItem MyProductStockItem) {
        // The item is stored before the bit is set under the lock, so the pass that sees bit 0x1
        // reads this item.
        this.myProductStockItem = MyProductStockItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the field inside the same lock as the copy means a setter running during
            // this pass keeps its bit for the next pass.
            this.dirtyFlags = 0;
        }
        com.evnevo.app.data.MyProductStockItem myProductStockItem = this.myProductStockItem;
        java.lang.String myProductStockItemStockString = null;
        java.lang.String myProductStockItemName = null;
        int myProductStockItemStock = 0;

        if ((dirtyFlags & 0x3L) != 0) {

        // A null item keeps the name null and the count 0, so the concatenation below yields "0".
        // A stock of 12 yields "12".
        if (myProductStockItem != null) {
            // read myProductStockItem.name
            myProductStockItemName = myProductStockItem.getName();
            // read myProductStockItem.stock
            myProductStockItemStock = myProductStockItem.getStock();
        }
        // read ("") + (myProductStockItem.stock)
        myProductStockItemStockString = ("") + (myProductStockItemStock);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, myProductStockItemName);
            // The stock count is always written as text built from the int, never as the int
            // itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, myProductStockItemStockString);
        }
    }
}
