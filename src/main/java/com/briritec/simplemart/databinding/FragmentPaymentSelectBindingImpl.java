/*
 * Binds a payment selection screen that includes two sub-layouts: the common app bar and a credit
 * card input form. Two variables drive the form. setIsDirectPay controls whether the form's root
 * is visible, and setCreditViewModel hands the form its view model; each marks its own dirty bit
 * and asks for a rebind. executeBindings applies only the changed parts, then runs both included
 * bindings in order. The payment recycler view and the next button are only looked up by id for
 * the parent class.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.module.checkout.viewmodel.CreditInputViewModel;
import com.evnevo.app.module.checkout.viewmodel.PaymentSelectViewModel;
import com.evnevo.app.view.AppButton;

public class FragmentPaymentSelectBindingImpl extends FragmentPaymentSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are tagged containers, 2 and 3 are the included bindings, and 4 and 5
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The app bar is included directly under the root at slot 0, and its binding is stored at
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {2},
            new int[] {R.layout.common_app_bar});
        // The credit form is included inside the container at slot 1, not the root, and its
        // binding is stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_credit_info_input"},
            new int[] {3},
            new int[] {R.layout.layout_credit_info_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentRecyclerView, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView1;

    public FragmentPaymentSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: appBar is local id 0 and layoutCreditInput is local id 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CommonAppBarBinding) bindings[2]
            , (AppButton) bindings[5]
            , (LayoutCreditInfoInputBinding) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Both includes are attached as contained bindings so their rebind requests run through
        // this one.
        setContainedBinding(this.appBar);
        setContainedBinding(this.layoutCreditInput);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is this class's invalidateAll bit. It is in both masks, 0x30 and 0x24, so a
                // full refresh redoes the visibility and the view model hand-off.
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, so each rewrites all of its own views on the
        // next pass.
        appBar.invalidateAll();
        layoutCreditInput.invalidateAll();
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
        // Pending work in either include counts, because executeBindings runs both.
        if (layoutCreditInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8, 63 and 25: variable ids of the credit input view model, the payment select view model and the credit info visibility
        if (8 == variableId) {
            // Each id goes to its setter through a cast. A mismatched type throws
            // ClassCastException, and an unknown id returns false so the caller knows nothing was
            // set.
            setCreditViewModel((CreditInputViewModel) variable);
        }
        else if (63 == variableId) {
            setPaymentViewModel((PaymentSelectViewModel) variable);
        }
        else if (25 == variableId) {
            setIsDirectPay((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditViewModel(@Nullable CreditInputViewModel CreditInputViewModel) {
        this.mCreditViewModel = CreditInputViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only in mask 0x24, so a new view model is passed to the form
            // without touching its visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPaymentViewModel(@Nullable PaymentSelectViewModel PaymentSelectViewModel) {
        // Only assigns the field; unlike the other two setters it marks no dirty bit and schedules
        // no rebind.
        this.mPaymentViewModel = PaymentSelectViewModel;
    }
    @Override
    public void setIsDirectPay(@Nullable Boolean CreditInfoVisible) {
        // Stored in mIsDirectPay, which executeBindings reads into the local creditInfoVisible.
        this.mIsDirectPay = CreditInfoVisible;
        synchronized(this) {
            // Bit 0x10 feeds only mask 0x30, which drives just the form's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes so their LiveData observation follows the same
        // lifecycle.
        layoutCreditInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                // Local id 1 is the credit form. A change there sets 0x2, a separate bit from the
                // app bar's 0x1.
                return onChangeCreditInfo((LayoutCreditInfoInputBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeAppBar: only field id 0 counts, and any other id returns false.
     */
    public final boolean onChangeCreditInfo(LayoutCreditInfoInputBinding CreditInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Neither 0x1 nor 0x2 is in a mask tested by executeBindings. These bits keep
                    // hasPendingBindings true until the next pass clears them.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter during this pass start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass sees one consistent pair.
        CreditInputViewModel creditInputViewModel = mCreditViewModel;
        Boolean creditInfoVisible = mIsDirectPay;
        int CreditInfoVisibleViewVISIBLEViewGONE = 0;

        // 0x30 is creditInfoVisible (0x10) or invalidateAll (0x20). safeUnbox maps null to false,
        // so the form's root stays GONE until setIsDirectPay(true) is called.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(creditInfoVisible)
                boolean creditInfoVisibleJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(creditInfoVisible);
            if((dirtyFlags & 0x30L) != 0) {
                if(creditInfoVisibleJavaLangBooleanUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (creditInfoVisibleJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE)
                CreditInfoVisibleViewVISIBLEViewGONE = ((creditInfoVisibleJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Visibility is set on the included form's root view, which hides or shows the whole
            // form together with its own bound views.
            this.layoutCreditInput.getRoot().setVisibility(CreditInfoVisibleViewVISIBLEViewGONE);
        }
        // Worked case: setCreditViewModel(vm) alone gives 0x4. Since 0x4 & 0x30 = 0, the
        // visibility is skipped; since 0x4 & 0x24 = 0x4, vm is handed to the form, which binds it
        // in executeBindingsOn below.
        if ((dirtyFlags & 0x24L) != 0) {

            this.layoutCreditInput.setViewModel(creditInputViewModel);
        }
        // The app bar runs first, then the form, each finishing its own pending bindings after
        // this layout's writes.
        executeBindingsOn(appBar);
        executeBindingsOn(layoutCreditInput);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): layoutCreditInput
        flag 2 (0x4L): creditInputViewModel
        flag 4 (0x10L): creditInfoVisible
        flag 5 (0x20L): invalidateAll
        flags 6-7 (0x40L, 0x80L): branches on creditInfoVisible
    flag mapping end*/
}
