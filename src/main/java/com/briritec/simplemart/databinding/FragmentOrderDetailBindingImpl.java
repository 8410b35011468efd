/*
 * Concrete binding for the order detail layout. It maps the view tree into twenty-one slots and
 * casts twenty of them into the parent's typed fields. It accepts one variable, orderInfo, through
 * setVariable or setOrderInfo. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the app bar.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;

/**
 * Order detail layout. Nothing in the app shows this page yet (its screen is missing), so no view
 * value is bound from orderInfo; the binding keeps it for the screen and runs the app bar.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_app_bar into slot 1; the other slots come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {R.layout.common_app_bar});
        // Maps ids to slots 2 to 20. Each index must match the cast at the same position in the
        // private constructor; for example, slot 3 becomes the TPDForm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.tpdForm, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineMiddle, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.statusIcon, 7);
        sViewsWithIds.put(R.id.productLayout, 8);
        sViewsWithIds.put(R.id.paymentLayout, 9);
        sViewsWithIds.put(R.id.deliveryLayout, 10);
        sViewsWithIds.put(R.id.checkBoxFirst, 11);
        sViewsWithIds.put(R.id.checkBoxSecond, 12);
        sViewsWithIds.put(R.id.checkBoxThird, 13);
        sViewsWithIds.put(R.id.checkBoxFourth, 14);
        sViewsWithIds.put(R.id.productList, 15);
        sViewsWithIds.put(R.id.paymentList, 16);
        sViewsWithIds.put(R.id.deliveryList, 17);
        sViewsWithIds.put(R.id.remarkText, 18);
        sViewsWithIds.put(R.id.totalText, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: 0 is the root, 1 the app bar, and 2 to 20 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which here equals slot order 1 to 20.
        // A view of a different class at a slot makes its cast fail at construction.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (tech.velreto.tpdirect.api.TPDForm) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.evnevo.app.view.AppTextView) bindings[18]
            , (com.evnevo.app.view.AppTextView) bindings[19]
            , (android.webkit.WebView) bindings[20]
            );
        // Makes the app bar a child of this binding, so its rebinds run with this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2, this binding's own flag, so hasPendingBindings is true until the next
            // executeBindings. The app bar is invalidated separately.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id setOrderInfo notifies with. Any other id returns false, telling the caller
        // it was not applied.
        if (17 == variableId) {
            setOrderInfo((com.evnevo.app.data.OrderInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOrderInfo(@Nullable com.evnevo.app.data.OrderInfo newOrderInfo) {
        // Stores the order and notifies property listeners with id 17. It sets no dirty flag and
        // requests no rebind here.
        this.mOrderInfo = newOrderInfo;
        notifyPropertyChanged(17);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0, a whole-object change, counts: it sets bit 1L << 0 =
        // 0x1 and returns true.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag under the lock, then runs the app bar's pending bindings; this binding
        // writes no view itself.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
