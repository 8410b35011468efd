/*
 * Binds a preorder cart screen's views to three variables: a preorder flag, a total price and cart
 * info. As in the buy-take binding, each setter ORs a bit into mDirtyFlags and requests a rebind.
 * The bits are 0x1 app bar, 0x2 flag, 0x4 price, 0x8 cart info and 0x10 full invalidate.
 * executeBindings takes and clears the set, recomputes only the matching values and writes them to
 * the views. Only the included app bar is observed, so a change inside a CartInfo shows up only
 * after setCartInfo is called again.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCartPreorderBindingImpl extends FragmentCartPreorderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Describes 11 slots in which the root at slot 0 includes common_app_bar, whose binding is
        // stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
                0, new String[] {"common_app_bar"},
                new int[] {5},
                new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views reached by id get the fixed slots 6 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.preorderRecyclerView, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.purchaseAddonRecyclerView, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.tvText, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnCheckout, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnGoto, 10);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llRoot;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llPreorderContainer;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAddon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEmptyHint;

    public FragmentCartPreorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * A field count of 1 means only the app bar, at local id 0, is observed. Slots 5, 9, 10, 6, 7,
     * 3 and 8 feed the base class, and slots 0, 1, 2 and 4 become the containers here.
     */
    public FragmentCartPreorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[5]
            , (com.evnevo.app.view.AppButton) bindings[9]
            , (com.evnevo.app.view.AppButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            , (com.evnevo.app.view.AppTextView) bindings[8]
            );
        setContainedBinding(this.appBar);
        this.llRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.llRoot.setTag(null);
        this.llPreorderContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.llPreorderContainer.setTag(null);
        this.llAddon = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.llAddon.setTag(null);
        this.llEmptyHint = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.llEmptyHint.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and schedules the first pass, which writes every bound view.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask below (0x12, 0x14 and 0x18), so a full invalidate recomputes all
     * three values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 27, 46 and 2; 46 is also the id the buy-take binding
     * routes to its total.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setPreorderEnabled((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setTotalPrice((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setCartInfo((com.evnevo.app.data.CartInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 drives both the preorder container and the empty hint through mask 0x12.
     */
    @Override
    public void setPreorderEnabled(@Nullable java.lang.Boolean PreorderEnabled) {
        this.mPreorderEnabled = PreorderEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes the price text through mask 0x14.
     */
    @Override
    public void setTotalPrice(@Nullable java.lang.Integer TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the add-on section through mask 0x18; the object is read once per pass and
     * is not observed.
     */
    @Override
    public void setCartInfo(@Nullable com.evnevo.app.data.CartInfo CartInfo) {
        this.mCartInfo = CartInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slot 0, the app bar, is ever registered, so every other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, copies the three variables to locals, and
     * evaluates each block only when its mask intersects the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean preorderEnabled = mPreorderEnabled;
        java.lang.Integer totalPrice = mTotalPrice;
        com.evnevo.app.data.CartInfo cartInfo = mCartInfo;
        boolean preorderEnabled1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxPreorderEnabledViewVISIBLEViewGONE = 0;
        int preorderEnabledNullTruePreorderEnabledViewGONEViewVISIBLE = 0;
        int cartInfoShowAddon = 0;
        java.lang.String appUtilCommonFormatIntPriceTotalPricetrue = null;
        boolean preorderEnabledNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxPreorderEnabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxTotalPrice = 0;

        // Reads the nullable flag in two ways: safeUnbox turns null into false for the hint, and
        // the null check is used later to turn null into true for the container.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(preorderEnabled)
            preorderEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(preorderEnabled);
            // read preorderEnabled == null
            preorderEnabledNull = (preorderEnabled) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(preorderEnabledNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (preorderEnabled1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(preorderEnabled) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxPreorderEnabledViewVISIBLEViewGONE = ((preorderEnabled1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null total unboxes to 0, so the view shows a formatted zero price instead of staying
        // blank.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(totalPrice)
                androidxDatabindingViewDataBindingSafeUnboxTotalPrice = androidx.databinding.ViewDataBinding.safeUnbox(totalPrice);

                // read CommonUtil.formatIntPrice(safeUnbox(totalPrice), true)
                appUtilCommonFormatIntPriceTotalPricetrue = app.dialog.CommonUtil.formatIntPrice(androidxDatabindingViewDataBindingSafeUnboxTotalPrice, true);
        }
        // The int returned by showAddon is used directly as a visibility value; without cart info
        // it falls back to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {

                // read cartInfo.showAddon()
                cartInfoShowAddon = ((cartInfo != null) ? (cartInfo.showAddon()) : 0);
        }
        // Null is replaced by true before unboxing, so unboxing never sees null. With true,
        // llPreorderContainer is hidden and llEmptyHint is shown; with false, the container is
        // shown and the hint hidden. Null hides both views, because the hint treats null as false
        // and the container treats it as true.
        if ((dirtyFlags & 0x12L) != 0) {

                // read preorderEnabled == null ? true : preorderEnabled
                androidxDatabindingViewDataBindingSafeUnboxPreorderEnabled = preorderEnabledNull ? true : preorderEnabled;
            if ((dirtyFlags & 0x12L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxPreorderEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

                // read (preorderEnabled == null ? true : preorderEnabled) ? View.GONE : View.VISIBLE
                preorderEnabledNullTruePreorderEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxPreorderEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Both views are written under the same mask because both depend only on the preorder
        // flag.
        if ((dirtyFlags & 0x12L) != 0) {

            this.llPreorderContainer.setVisibility(preorderEnabledNullTruePreorderEnabledViewGONEViewVISIBLE);
            this.llEmptyHint.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPreorderEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.llAddon.setVisibility(cartInfoShowAddon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, appUtilCommonFormatIntPriceTotalPricetrue);
        }
        // Flushes the app bar's pending bindings after this layout's views are written.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
