/*
 * Binds one InvoiceCheckInfo to the invoice detail screen. The views are located once through
 * mapBindings, setInvoiceCheckInfo stores the object and marks it dirty, and executeBindings later
 * copies its fields into text views and chooses which of the printed and not-printed layouts
 * shows. Pending work is tracked in mDirtyFlags under this object's lock, and executeBindings
 * takes and clears that set in one step, so a change that arrives during a rebind is kept for the
 * next pass. The included app bar binding is invalidated, given the lifecycle owner and executed
 * together with this one, and its own pending state counts toward hasPendingBindings.
 */
package com.briritec.simplemart.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.InvoiceCheckInfo;
import com.evnevo.app.view.AppTextView;

import app.dialog.CommonUtil;

public class FragmentInvoiceDetailBindingImpl extends FragmentInvoiceDetailBinding {

    /**
     * Sized for 16 slots to match the array mapBindings fills; the root at slot 0 includes the
     * common_app_bar layout, whose binding lands at slot 14.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {14},
            new int[] {R.layout.common_app_bar});
        // Views found by id rather than by binding tag; bar_code_iv goes to slot 15, the last slot
        // of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_code_iv, 15);
    }
    // dirty flags: 0x1 app bar, 0x2 invoice info, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final LinearLayoutCompat containerLayout;
    @NonNull
    public final AppCompatTextView statusTitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppTextView typeNameView;
    @NonNull
    public final AppTextView unifiedNumberView;
    @NonNull
    public final AppCompatTextView printTipText;
    @NonNull
    public final AppCompatTextView printDescText;
    @NonNull
    public final AppCompatTextView sectionText;
    @NonNull
    public final AppCompatTextView invoiceDatetimeText;
    @NonNull
    public final AppCompatTextView invoiceNoText;
    @NonNull
    public final AppCompatTextView randCodeText;

    /**
     * Inflation entry point: maps the 16 views under root into an array and hands that array to
     * the main constructor.
     */
    public FragmentInvoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields, and slot 0 is the included app
     * bar dispatched in onFieldChange. Each view's binding tag is cleared once the view is taken
     * from the array, and invalidateAll at the end schedules the first full bind.
     */
    public FragmentInvoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[15]
            , (LinearLayoutCompat) bindings[3]
            , (AppTextView) bindings[13]
            );
        setContainedBinding(this.appBarBinding);
        this.invoiceCodeView.setTag(null);
        this.notPrintedLayout.setTag(null);
        this.printedInfoLayout.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        this.statusTitleText = (AppCompatTextView) bindings[1];
        this.statusTitleText.setTag(null);
        this.amountText = (AppCompatTextView) bindings[10];
        this.amountText.setTag(null);
        this.typeNameView = (AppTextView) bindings[11];
        this.typeNameView.setTag(null);
        this.unifiedNumberView = (AppTextView) bindings[12];
        this.unifiedNumberView.setTag(null);
        this.printTipText = (AppCompatTextView) bindings[2];
        this.printTipText.setTag(null);
        this.printDescText = (AppCompatTextView) bindings[5];
        this.printDescText.setTag(null);
        this.sectionText = (AppCompatTextView) bindings[6];
        this.sectionText.setTag(null);
        this.invoiceDatetimeText = (AppCompatTextView) bindings[7];
        this.invoiceDatetimeText.setTag(null);
        this.invoiceNoText = (AppCompatTextView) bindings[8];
        this.invoiceNoText.setTag(null);
        this.randCodeText = (AppCompatTextView) bindings[9];
        this.randCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-rebind bit 0x4, which the 0x6 mask in
     * executeBindings accepts. The next pass therefore rebinds all invoice views even when no info
     * has been set, and the app bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or the app bar still has bindings to run;
     * the lock covers only the flag read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted, the same id setInvoiceCheckInfo announces through
     * notifyPropertyChanged; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setInvoiceCheckInfo((InvoiceCheckInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner on to the app bar so the included binding follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only one watched here; any other id returns false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true to ask for a rebind; any other field id is ignored.
     */
    private boolean onChangeAppBar(CommonAppBarBinding appBar, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Stores the info, sets bit 0x2, announces id 17 to property listeners and asks for a rebind.
     * Null is accepted and binds as the empty state handled in executeBindings.
     */
    @Override
    public void setInvoiceCheckInfo(@Nullable InvoiceCheckInfo invoiceCheckInfo) {
        this.mInvoiceCheckInfo = invoiceCheckInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setter that runs meanwhile sets bits
        // for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in this pass is filled from the same object.
        InvoiceCheckInfo invoiceInfo = mInvoiceCheckInfo;
        int notPrintedVisibility = View.VISIBLE;
        String invoiceInfoInvoiceCode = null;
        String invoiceInfoUnifiedNumberStr = null;
        String invoiceInfoTypeName = null;
        String statusTitle = null;
        String printTip = null;
        String formattedAmount = null;
        int statusVisibility = 0;
        String invoiceInfoInvoiceDatetimeCast = null;
        String invoiceInfoInvoiceNo = null;
        int printedVisibility = 0;
        String invoiceInfoSection = null;
        String invoiceInfoPrintDesc = null;
        String invoiceInfoRandCode = null;

        // 0x6 means invoice info (0x2) or full rebind (0x4); a change to the app bar alone skips
        // all of this.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean invoiceInfoHasGotCast = false;
                String invoiceInfoOrderMoney = null;

                // With null info every string stays null and the printed flag stays false, so the
                // views below show the not-printed state with empty texts.
                if (invoiceInfo != null) {
                    invoiceInfoUnifiedNumberStr = invoiceInfo.getUnifiedNumberStr();
                    invoiceInfoHasGotCast = invoiceInfo.getHasGotCast();
                    invoiceInfoTypeName = invoiceInfo.getTypeName();
                    invoiceInfoSection = invoiceInfo.getSection();
                    invoiceInfoInvoiceDatetimeCast = invoiceInfo.getInvoiceDatetimeCast();
                    invoiceInfoOrderMoney = invoiceInfo.getOrderMoney();
                    invoiceInfoInvoiceCode = invoiceInfo.getInvoiceCode();
                    invoiceInfoRandCode = invoiceInfo.getRandCode();
                    invoiceInfoPrintDesc = invoiceInfo.isPrintDesc();
                    invoiceInfoInvoiceNo = invoiceInfo.getInvoiceNo();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(invoiceInfoHasGotCast) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20L;
                }
            }

                boolean invoiceInfoIsNull = invoiceInfo == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(invoiceInfoIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: a true printed flag gives printedInfoLayout VISIBLE, notPrintedLayout
                // GONE and the invoice_is_print_tip string; false or null info gives the reverse
                // and invoice_is_not_print_tip.
                printedVisibility = invoiceInfoHasGotCast ? View.VISIBLE : View.GONE;
                // The title is one of two fixed strings, chosen by the printed flag.
                statusTitle = invoiceInfoHasGotCast ? "\u767c\u7968\u5df2\u5217\u5370" : "\u606d\u559c\u4e2d\u734e";
                // INVISIBLE rather than GONE keeps the space of the title and tip while there is
                // no info, so the layout does not shift when info arrives.
                statusVisibility = invoiceInfoIsNull ? View.INVISIBLE : View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(invoiceInfoHasGotCast) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
            }

                String orderMoneyText = null;
                if (invoiceInfoOrderMoney != null) {
                    orderMoneyText = invoiceInfoOrderMoney.toString();
                }
                if (invoiceInfoHasGotCast) {
                    notPrintedVisibility = View.GONE;
                }
                Resources resources = this.printTipText.getResources();
                printTip = resources.getString(invoiceInfoHasGotCast
                        ? R.string.invoice_is_print_tip
                        : R.string.invoice_is_not_print_tip);
                // The amount goes through CommonUtil.formatPriceString with true as its second
                // argument; it receives null when there is no info or no order money.
                formattedAmount = CommonUtil.formatPriceString(orderMoneyText, true);
        }

        // The same 0x6 mask gates the writes, so views are touched only on passes that computed
        // the values above.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceCodeView, invoiceInfoInvoiceCode);
            this.notPrintedLayout.setVisibility(notPrintedVisibility);
            this.printedInfoLayout.setVisibility(printedVisibility);
            TextViewBindingAdapter.setText(this.statusTitleText, statusTitle);
            this.statusTitleText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.amountText, formattedAmount);
            TextViewBindingAdapter.setText(this.typeNameView, invoiceInfoTypeName);
            TextViewBindingAdapter.setText(this.unifiedNumberView, invoiceInfoUnifiedNumberStr);
            TextViewBindingAdapter.setText(this.printTipText, printTip);
            // The print tip uses the title's visibility, so both hide together when there is no
            // info.
            this.printTipText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(this.printDescText, invoiceInfoPrintDesc);
            TextViewBindingAdapter.setText(this.sectionText, invoiceInfoSection);
            TextViewBindingAdapter.setText(this.invoiceDatetimeText, invoiceInfoInvoiceDatetimeCast);
            TextViewBindingAdapter.setText(this.invoiceNoText, invoiceInfoInvoiceNo);
            TextViewBindingAdapter.setText(this.randCodeText, invoiceInfoRandCode);
        }
        // Runs the included app bar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(appBarBinding);
    }
}
