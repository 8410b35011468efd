/*
 * Binds the notification screen layout to a NotificationViewModel. Three tab views show the ORDER,
 * ACTIVITY and PERSONAL type texts; the selected type's tab is disabled and its indicator shown.
 * Two badge containers show the order and personal unread counts and are hidden when a count is
 * zero or null. setViewModel and the observed LiveData set bits in mDirtyFlags, and
 * executeBindings takes and clears those bits, updates only the views whose inputs changed, then
 * runs the included app bar binding. Clicks on the three tab containers reach
 * _internalCallbackOnClick through ViewClickListener ids 1 to 3, which call setType on the view
 * model.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evnevo.app.data.NotificationType;
import com.evnevo.app.module.notification.viewmodel.NotificationViewModel;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so the three ViewClickListener instances built in the constructor can
 * call back into _internalCallbackOnClick with their numeric ids.
 */
public class FragmentNotificationLayoutBindingImpl extends FragmentNotificationLayoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen binding slots: 0 to 13 are this layout's tagged views, 14 holds the
        // common_app_bar include hosted by the root at index 0, and 15 and 16 are the views listed
        // in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"common_app_bar"}, new int[]{14}, new int[]{com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.notification_ry, 15);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvDesc, 16);
    }

    /**
     * Built with id 1, so a click selects ACTIVITY.
     */
    @Nullable
    public final android.view.View.OnClickListener onFilterClickListener;

    /**
     * Built with id 3, so a click selects ORDER.
     */
    @Nullable
    public final android.view.View.OnClickListener onOrderClickListener;

    /**
     * Built with id 2, so a click selects PERSONAL.
     */
    @Nullable
    public final android.view.View.OnClickListener onPersonalClickListener;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat filterLayout;

    /**
     * Shows ORDER's text and is enabled unless ORDER is the selected type; orderIndicator is shown
     * only while ORDER is selected.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final View orderIndicator;

    /**
     * Container of the order unread badge, GONE when the order unread count is zero or null.
     */
    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final AppCompatTextView orderBadgeText;

    /**
     * Shows ACTIVITY's text and is disabled while ACTIVITY is selected; bottomDivider is its
     * indicator.
     */
    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayoutCompat actionButtonLayout;

    /**
     * Shows PERSONAL's text and is disabled while PERSONAL is selected; personalDivider is its
     * indicator.
     */
    @NonNull
    public final AppCompatTextView personalText;

    @NonNull
    public final View personalDivider;

    /**
     * Holds the personal unread badge: GONE when the personal unread count is zero or null, while
     * orderText inside it shows that count.
     */
    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final AppCompatTextView orderText;

    @NonNull
    public final LinearLayoutCompat personalLayout;

    /**
     * mapBindings walks the inflated root and fills the 17-slot array that the three-argument
     * constructor reads by index.
     */
    public FragmentNotificationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public FragmentNotificationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves observer slots 0 to 3, matching the cases in onFieldChange:
        // app bar, type, personal unread count and order unread count.
        super(bindingComponent, root, 4
                , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        setContainedBinding(this.appBar);
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each view's tag removes the marker mapBindings used to find it; the root
        // receives the binding's own tag from setRootTag afterwards.
        this.containerLayout.setTag(null);
        this.filterLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.filterLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.titleText.setTag(null);
        this.orderIndicator = (View) bindings[11];
        this.orderIndicator.setTag(null);
        this.actionLayout = (android.widget.LinearLayout) bindings[12];
        this.actionLayout.setTag(null);
        this.orderBadgeText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.orderBadgeText.setTag(null);
        this.statusText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.statusText.setTag(null);
        this.bottomDivider = (View) bindings[3];
        this.bottomDivider.setTag(null);
        this.actionButtonLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.actionButtonLayout.setTag(null);
        this.personalText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.personalText.setTag(null);
        this.personalDivider = (View) bindings[6];
        this.personalDivider.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[7];
        this.orderLayout.setTag(null);
        this.orderText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.orderText.setTag(null);
        this.personalLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.personalLayout.setTag(null);
        setRootTag(root);
        this.onFilterClickListener = new ViewClickListener(this, 1);
        this.onPersonalClickListener = new ViewClickListener(this, 2);
        this.onOrderClickListener = new ViewClickListener(this, 3);
        // Sets the dirty bits to 0x20 and requests a rebind, so the first pass writes the texts,
        // the listeners and every view-model value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = mViewModel;
        // 0x32 combines full invalidation (0x20), a new view model (0x10) and a new type value
        // (0x2), which are the inputs of the tab state.
        long typeFlags = dirtyFlags & 0x32L;
        int personalType;
        int orderType;
        int activityType;
        // The type codes are read only when the tab state is recomputed; the zeros in the else
        // branch are never compared.
        if (typeFlags != 0) {
            personalType = NotificationType.PERSONAL.getType();
            orderType = NotificationType.ORDER.getType();
            activityType = NotificationType.ACTIVITY.getType();
        } else {
            personalType = 0;
            orderType = 0;
            activityType = 0;
        }
        boolean activityEnabled = false;
        int personalIndicatorVisibility = 0;
        int activityIndicatorVisibility = 0;
        int orderIndicatorVisibility = 0;
        String personalUnreadText = null;
        String orderUnreadText = null;
        int orderBadgeVisibility = 0;
        boolean orderEnabled = false;
        int personalBadgeVisibility = 0;
        boolean personalEnabled = false;

        // 0x3e is the union of the three group masks, so this block runs when the view model or
        // any of its observed values changed.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (typeFlags != 0) {
                LiveData<NotificationType> viewModelType = null;
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelType = viewModel.getTypeLiveData();
                }
                // Re-registering on each pass keeps slot 1 observing whatever LiveData the current
                // view model returns, and passes null when there is no view model.
                updateLiveDataRegistration(1, viewModelType);
                NotificationType selectedType = null;
                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    selectedType = viewModelType.getValue();
                }
                // With no view model or no value, selected stays 0, so a tab counts as selected
                // only if its type code is 0.
                int selected = 0;
                if (selectedType != null) {
                    // read viewModel.type.getValue().getType()
                    selected = selectedType.getType();
                }
                // Example: if the value is ORDER, orderSelected is true, so titleText is disabled
                // and orderIndicator VISIBLE, while the ACTIVITY and PERSONAL tabs stay enabled
                // with INVISIBLE indicators.
                boolean activitySelected = selected == activityType;
                boolean orderSelected = selected == orderType;
                boolean personalSelected = selected == personalType;
                if (typeFlags != 0) {
                    dirtyFlags |= activitySelected ? 0x2080L : 0x1040L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= orderSelected ? 0xa00L : 0x500L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= personalSelected ? 0xa0000L : 0x50000L;
                }
                // the selected tab is disabled and shows its indicator
                activityEnabled = !activitySelected;
                // INVISIBLE rather than GONE, so an unselected tab's indicator still takes up its
                // space.
                activityIndicatorVisibility = activitySelected ? View.VISIBLE : View.INVISIBLE;
                orderIndicatorVisibility = orderSelected ? View.VISIBLE : View.INVISIBLE;
                orderEnabled = !orderSelected;
                personalEnabled = !personalSelected;
                personalIndicatorVisibility = personalSelected ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x34 is the personal-badge group: full invalidation, a new view model, or a change
            // of personalUnreadCount.
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> viewModelPersonalUnreadCount = null;
                if (viewModel != null) {
                    // read viewModel.personalUnreadCount
                    viewModelPersonalUnreadCount = viewModel.getPersonalUnreadCount();
                }
                updateLiveDataRegistration(2, viewModelPersonalUnreadCount);
                Integer personalUnreadCount = null;
                if (viewModelPersonalUnreadCount != null) {
                    // read viewModel.personalUnreadCount.getValue()
                    personalUnreadCount = viewModelPersonalUnreadCount.getValue();
                }
                if (personalUnreadCount != null) {
                    personalUnreadText = personalUnreadCount.toString();
                }
                // safeUnbox turns null into 0. For example, a count of 5 gives text "5" and
                // VISIBLE, a count of 0 gives text "0" and GONE, and null gives null text and
                // GONE.
                boolean noPersonalUnread = ViewDataBinding.safeUnbox(personalUnreadCount) == 0;
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= noPersonalUnread ? 0x200000L : 0x100000L;
                }
                personalBadgeVisibility = noPersonalUnread ? View.GONE : View.VISIBLE;
            }
            // 0x38 is the order-badge group; its LiveData is observed in slot 3, which
            // onFieldChange sends to onChangeViewModelSelectedCount.
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<Integer> viewModelOrderUnreadCount = null;
                if (viewModel != null) {
                    // read viewModel.orderUnreadCount
                    viewModelOrderUnreadCount = viewModel.getOrderUnreadCount();
                }
                updateLiveDataRegistration(3, viewModelOrderUnreadCount);
                Integer orderUnreadCount = null;
                if (viewModelOrderUnreadCount != null) {
                    // read viewModel.orderUnreadCount.getValue()
                    orderUnreadCount = viewModelOrderUnreadCount.getValue();
                }
                boolean noOrderUnread = ViewDataBinding.safeUnbox(orderUnreadCount) == 0;
                if (orderUnreadCount != null) {
                    orderUnreadText = orderUnreadCount.toString();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= noOrderUnread ? 0x8000L : 0x4000L;
                }
                orderBadgeVisibility = noOrderUnread ? View.GONE : View.VISIBLE;
            }
        }
        String orderTypeText = null;
        String personalTypeText = null;
        String activityTypeText = null;
        // Bit 0x20 is set only by invalidateAll, so the type texts and click listeners are written
        // once per full invalidation and not when a new view model is set.
        if ((dirtyFlags & 0x20L) != 0) {
            orderTypeText = NotificationType.ORDER.getText();
            personalTypeText = NotificationType.PERSONAL.getText();
            activityTypeText = NotificationType.ACTIVITY.getText();
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // The filter container selects ACTIVITY (id 1), actionButtonLayout selects PERSONAL
            // (id 2) and personalLayout selects ORDER (id 3).
            this.filterLayout.setOnClickListener(onFilterClickListener);
            TextViewBindingAdapter.setText(this.titleText, orderTypeText);
            TextViewBindingAdapter.setText(this.statusText, activityTypeText);
            this.actionButtonLayout.setOnClickListener(onPersonalClickListener);
            TextViewBindingAdapter.setText(this.personalText, personalTypeText);
            this.personalLayout.setOnClickListener(onOrderClickListener);
        }
        // Each tab's enabled state and its indicator come from the same boolean, so a disabled tab
        // and a visible indicator always appear together.
        if ((dirtyFlags & 0x32L) != 0) {
            this.titleText.setEnabled(orderEnabled);
            this.orderIndicator.setVisibility(orderIndicatorVisibility);
            this.statusText.setEnabled(activityEnabled);
            this.bottomDivider.setVisibility(activityIndicatorVisibility);
            this.personalText.setEnabled(personalEnabled);
            this.personalDivider.setVisibility(personalIndicatorVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.actionLayout.setVisibility(orderBadgeVisibility);
            TextViewBindingAdapter.setText(this.orderBadgeText, orderUnreadText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.orderLayout.setVisibility(personalBadgeVisibility);
            TextViewBindingAdapter.setText(this.orderText, personalUnreadText);
        }
        // Runs the included app bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(this.appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set or if the included app bar has pending
        // bindings of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x20, which every mask in executeBindings includes, so the
            // next pass recomputes everything.
            mDirtyFlags = 0x20L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar, int fieldId) {
        // Bit 0x1 is in none of the group masks, so an app bar change only schedules a pass in
        // which executeBindingsOn rebinds the app bar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object was registered under; each handler sets one
        // dirty bit and returns true only for fieldId 0.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1:
                return onChangeViewModelType((MutableLiveData<NotificationType>) object, fieldId);
            case 2:
                return onChangeViewModelPersonalUnreadCount((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelSelectedCount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelType(MutableLiveData<NotificationType> viewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPersonalUnreadCount(MutableLiveData<Integer> viewModelPersonalUnreadCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Only variable id 63 is accepted, which is the id setViewModel announces; any other
            // id returns false and stores nothing.
            if (63 == variableId) {
                setViewModel((com.evnevo.app.module.notification.viewmodel.NotificationViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.notification.viewmodel.NotificationViewModel ViewModel) {
        // Stores the model and marks bit 0x10 so all three view-model groups are re-read and
        // re-registered; texts and listeners under 0x20 are not rewritten.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Handles slot 3, which holds the order unread count LiveData; bit 0x8 selects the order-badge
     * group.
     */
    public final boolean onChangeViewModelSelectedCount(MutableLiveData<Integer> viewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        NotificationViewModel viewModel;

        // sourceId is the id given to ViewClickListener. The view model is read once into a local,
        // and a click made while none is set does nothing.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setType(NotificationType.ACTIVITY);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setType(NotificationType.ORDER);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setType(NotificationType.PERSONAL);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.type
        flag 2 (0x4L): viewModel.personalUnreadCount
        flag 3 (0x8L): viewModel.orderUnreadCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6-21 (0x40L-0x200000L): branches of the selected type and unread count checks
    flag mapping end*/
}
