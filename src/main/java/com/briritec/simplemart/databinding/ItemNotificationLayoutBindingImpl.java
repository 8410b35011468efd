/*
 * Fills a notification row from one info object, copying title, message and creation date into
 * three text views. An unread-dot view found by id is handed to the base type unbound. Setting the
 * object marks bit 0x1 and requests a rebind. On bit 0x1 or the invalidate-all bit 0x2,
 * executeBindings takes and clears the flags under the lock and copies the three strings. With a
 * null object, all three views are set from null.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.NotificationInfo;
import com.evnevo.app.view.AppTextView;

public class ItemNotificationLayoutBindingImpl extends ItemNotificationLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unread dot is slot 4 and the only view found by id. Slots 0 to 3 are the root and
        // the three text views.
        sViewsWithIds.put(R.id.unread_dot, 4);
    }
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppTextView mboundView1;
    @NonNull
    public final AppTextView mboundView2;
    @NonNull
    public final AppTextView mboundView3;

    // Dirty-flag bits: 0x1 notificationInfo, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNotificationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemNotificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Guarantees the first pass writes all three texts even if setNotificationInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 17 is the only variable accepted; any other id returns false and nothing is stored.
        if (17 == variableId) {
            setNotificationInfo((NotificationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationInfo(@Nullable NotificationInfo NotificationInfo) {
        this.mNotificationInfo = NotificationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the variable id used in setVariable, so listeners on id 17 hear
        // of the change.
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
        // Snapshot and clear happen in one locked step, so changes made during this pass trigger a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationInfo notificationInfo = mNotificationInfo;
        String notificationInfoTitle = null;
        String notificationInfoCreateDate = null;
        String notificationInfoMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (notificationInfo != null) {
                    // read notificationInfo.getTitle()
                    notificationInfoTitle = notificationInfo.getTitle();
                    // read notificationInfo.getCreate_date()
                    notificationInfoCreateDate = notificationInfo.getCreate_date();
                    // read notificationInfo.getMessage()
                    notificationInfoMessage = notificationInfo.getMessage();
                }
        }
        // This block uses the same 0x3 mask as the read above, so the views are only written with
        // values read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, notificationInfoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, notificationInfoMessage);
            TextViewBindingAdapter.setText(this.mboundView3, notificationInfoCreateDate);
        }
    }
}
