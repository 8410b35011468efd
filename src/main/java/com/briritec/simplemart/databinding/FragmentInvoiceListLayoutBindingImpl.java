/*
 * Binds an invoice-check screen's views to an InvoiceCheckViewModel: a date label, two option
 * texts, minus and plus image buttons, a result text inside a container, a RecyclerView and an
 * included app bar. Two things make a view-model change dirty: setting the view model, or a change
 * in one of the four LiveData values the view model exposes. Either one sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, rereads only the
 * affected values, re-registers observers on the LiveData it read, and pushes the results onto the
 * views. Clicks return through ViewClickListener into _internalCallbackOnClick, which forwards
 * them to the view model by source id.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.InvoiceCheckInfo;
import com.evnevo.app.data.InvoiceDate;
import com.evnevo.app.data.PageDataInfo;
import com.evnevo.app.module.personal.viewmodel.InvoiceCheckViewModel;
import com.evnevo.app.view.AppTextView;

import java.util.List;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so that every ViewClickListener created in the constructor reports back
 * to this one instance, each with its own source id.
 */
public class FragmentInvoiceListLayoutBindingImpl extends FragmentInvoiceListLayoutBinding implements ViewClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover every view this binding tracks: indexes 0 to 7 for tagged views, 8 for
        // the included app bar and 9 for the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The common_app_bar layout is included inside the root view (index 0), and its binding
        // lands in slot 8 of the array built by mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {8},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is located by id and stored
        // in slot 9.
        sViewsWithIds.put(R.id.invoice_ry, 9);
    }
    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppTextView option1Text;
    @NonNull
    public final AppTextView option2Text;
    @NonNull
    public final AppCompatImageView minusButton;
    @NonNull
    public final AppCompatImageView plusButton;
    @NonNull
    public final AppTextView resultText;
    @NonNull
    public final LinearLayoutCompat resultContainer;
    // click listeners
    @Nullable
    public final View.OnClickListener plusClickListener;
    @Nullable
    public final View.OnClickListener option1ClickListener;
    @Nullable
    public final View.OnClickListener minusClickListener;
    @Nullable
    public final View.OnClickListener option2ClickListener;

    public FragmentInvoiceListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a ten-element array using
        // sIncludes and sViewsWithIds; the second constructor then only casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentInvoiceListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the number of observable local fields handled in onFieldChange: the app
        // bar in slot 0 plus the four LiveData slots 1 to 4.
        super(bindingComponent, root, 5
            , (CommonAppBarBinding) bindings[8]
            , (AppTextView) bindings[4]
            , (RecyclerView) bindings[9]
            );
        // Registers the included app bar as a child binding of this one.
        setContainedBinding(this.appBarBinding);
        // Each mapped view's tag is cleared once the view is held in a field.
        this.tvDate.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.option1Text = (AppTextView) bindings[1];
        this.option1Text.setTag(null);
        this.option2Text = (AppTextView) bindings[2];
        this.option2Text.setTag(null);
        this.minusButton = (AppCompatImageView) bindings[3];
        this.minusButton.setTag(null);
        this.plusButton = (AppCompatImageView) bindings[5];
        this.plusButton.setTag(null);
        this.resultText = (AppTextView) bindings[6];
        this.resultText.setTag(null);
        this.resultContainer = (LinearLayoutCompat) bindings[7];
        this.resultContainer.setTag(null);
        setRootTag(root);
        // listeners
        plusClickListener = new ViewClickListener(this, 4);
        option1ClickListener = new ViewClickListener(this, 1);
        minusClickListener = new ViewClickListener(this, 3);
        option2ClickListener = new ViewClickListener(this, 2);
        // Leaves mDirtyFlags at 0x40, so the first executeBindings runs every branch, including
        // the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 alone is enough for a full pass because every mask tested in executeBindings (0x7e,
        // 0x62, 0x64, 0x68, 0x70) contains it; assigning rather than OR-ing drops any narrower
        // bits already set.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included app bar is invalidated as well, so both rebind in the same pass.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work to do; otherwise the answer depends only on
        // the included app bar.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63, the same id that setViewModel notifies, is accepted; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (63 == variableId) {
            setViewModel((InvoiceCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvoiceCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 sits in all four value masks, so a new view model causes the date, list,
            // position and loading6 values to be reread and their LiveData registrations switched
            // to the new instance's objects.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the app bar so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (1 date
        // text, 2 invoice list, 3 position, 4 loading6), with 0 for the app bar; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeDataText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangePageData((MutableLiveData<PageDataInfo<InvoiceCheckInfo>>) object, fieldId);
            case 3 :
                return onChangeDataState((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeDataWinning((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Bit 0x1 lies outside every mask tested in
        // executeBindings, so it updates no view here, and the app bar rebinds through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataText(MutableLiveData<String> DataText, int fieldId) {
        // Bit 0x2 makes executeBindings reread the date text and reset tvDate; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePageData(MutableLiveData<PageDataInfo<InvoiceCheckInfo>> PageData, int fieldId) {
        // Bit 0x4 makes the invoice list be reread and the result container's visibility
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataState(MutableLiveData<Integer> DataState, int fieldId) {
        // Bit 0x8 recomputes both options' enabled state and flag display.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataWinning(MutableLiveData<Boolean> DataWinning, int fieldId) {
        // Bit 0x10 makes the result message be chosen again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceCheckViewModel viewModel = mViewModel;
        boolean option1Enabled = false;
        String dateShowText;
        int resultContainerVisibility;
        boolean positionIsOne;
        boolean positionIsTwo;
        String resultTextText;
        boolean option2Enabled;

        // 0x7e covers bits 1 to 6; each inner block below is entered only when its own LiveData
        // bit, the view-model bit 0x20 or the full-invalidate bit 0x40 is set.
        if ((dirtyFlags & 0x7eL) != 0) {
                if ((dirtyFlags & 0x62L) != 0) {
                        InvoiceDate viewModelInvoiceDate = null;
                        if (viewModel != null) {
                            // read viewModel.invoiceDate
                            viewModelInvoiceDate = viewModel.getInvoiceDate();
                        }
                        LiveData<?> viewModelInvoiceDateShowText = null;
                        if (viewModelInvoiceDate != null) {
                            // read viewModel.invoiceDate.showText
                            viewModelInvoiceDateShowText = viewModelInvoiceDate.getShowText();
                        }
                        // Registering again on each pass moves the observer to whichever LiveData
                        // was just read, so a replaced invoiceDate or view model is still
                        // observed.
                        updateLiveDataRegistration(1, viewModelInvoiceDateShowText);
                        // A null view model, date object or LiveData anywhere along the chain
                        // leaves the text null.
                        dateShowText = null;
                        if (viewModelInvoiceDateShowText != null) {
                            // read viewModel.invoiceDate.showText.getValue()
                            dateShowText = (String) viewModelInvoiceDateShowText.getValue();
                        }
                }
                else {
                        dateShowText = null;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        LiveData<?> viewModelInvoiceList = null;
                        if (viewModel != null) {
                            // read viewModel.invoiceList
                            viewModelInvoiceList = viewModel.getInvoiceList();
                        }
                        updateLiveDataRegistration(2, viewModelInvoiceList);
                        PageDataInfo<?> pageDataInfo = null;
                        if (viewModelInvoiceList != null) {
                            // read viewModel.invoiceList.getValue()
                            pageDataInfo = (PageDataInfo<?>) viewModelInvoiceList.getValue();
                        }
                        List<?> pageDataData = null;
                        if (pageDataInfo != null) {
                            // read viewModel.invoiceList.getValue().data
                            pageDataData = pageDataInfo.getData();
                        }
                        // read viewModel.invoiceList.getValue().data.size() > 0
                        boolean hasInvoices = (pageDataData != null ? pageDataData.size() : 0) > 0;
                    if((dirtyFlags & 0x64L) != 0) {
                        if(hasInvoices) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        resultContainerVisibility = hasInvoices ? View.VISIBLE : View.GONE;
                }
                else {
                        // This default is never applied, because the visibility is only written
                        // when 0x64 is set.
                        resultContainerVisibility = 0;
                }
                boolean positionNotOne;
                if ((dirtyFlags & 0x68L) != 0) {
                        LiveData<?> viewModelPosition = null;
                        if (viewModel != null) {
                            // read viewModel.position
                            viewModelPosition = viewModel.getPosition();
                        }
                        updateLiveDataRegistration(3, viewModelPosition);
                        // safeUnbox turns a null position into 0, so with no value both options
                        // stay enabled and neither is flagged.
                        int position = ViewDataBinding.safeUnbox(viewModelPosition != null ? (Integer) viewModelPosition.getValue() : null);
                        // With position 1, option 1 is disabled and flagged while option 2 stays
                        // enabled and unflagged; position 2 is the mirror case.
                        positionIsOne = position == 1;
                        positionIsTwo = position == 2;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(positionIsOne) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(positionIsTwo) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        positionNotOne = !positionIsOne;
                        option2Enabled = !positionIsTwo;
                }
                else {
                        // These defaults are not used, because the option views are only updated
                        // when 0x68 is set.
                        positionIsTwo = false;
                        positionNotOne = false;
                        positionIsOne = false;
                        option2Enabled = false;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        LiveData<?> viewModelLoading6 = null;
                        if (viewModel != null) {
                            // read viewModel.loading6
                            viewModelLoading6 = viewModel.getLoading6();
                        }
                        updateLiveDataRegistration(4, viewModelLoading6);
                        // read viewModel.loading6.getValue()
                        boolean winning = ViewDataBinding.safeUnbox(viewModelLoading6 != null ? (Boolean) viewModelLoading6.getValue() : null);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(winning) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read viewModel.loading6.getValue() ? "恭喜您中獎" : "本期未中獎"
                        resultTextText = winning ? "恭喜您中獎" : "本期未中獎";
                }
                else {
                        resultTextText = null;
                }
                // This is the only place option1Enabled gets a value; when the outer branch is
                // skipped it keeps its initial false, which is then never written to a view.
                option1Enabled = positionNotOne;
        }
        else {
                // With none of bits 1 to 6 set, no view-model value is touched, and every write
                // below is skipped by its own mask.
                resultTextText = null;
                dateShowText = null;
                option2Enabled = false;
                positionIsTwo = false;
                resultContainerVisibility = 0;
                positionIsOne = false;
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {
                TextViewBindingAdapter.setText(this.tvDate, dateShowText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.option1Text.setEnabled(option1Enabled);
            // The last argument is true only for the option matching the current position.
            BindingAdaptersKt.showTextViewFlags(this.option1Text, null, null, positionIsOne);
            this.option2Text.setEnabled(option2Enabled);
            BindingAdaptersKt.showTextViewFlags(this.option2Text, null, null, positionIsTwo);
        }
        // Click listeners are attached only on a full invalidation, which the constructor
        // triggers, so they are set once and kept.
        if ((dirtyFlags & 0x40L) != 0) {
            this.option1Text.setOnClickListener(option1ClickListener);
            this.option2Text.setOnClickListener(option2ClickListener);
            this.minusButton.setOnClickListener(minusClickListener);
            this.plusButton.setOnClickListener(plusClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
                TextViewBindingAdapter.setText(this.resultText, resultTextText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.resultContainer.setVisibility(resultContainerVisibility);
        }
        // The included app bar's pending bindings run at the end of the same pass.
        executeBindingsOn(appBarBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mViewModel to a local before the null check so the call uses the same
        // instance it tested; a click before a view model is set does nothing.
        switch(sourceId) {
            // Source ids 1 and 2 come from the option text listeners and pass the matching
            // position; ids 3 and 4 come from the minus and plus buttons.
            case 1: {
                // localize variables for thread safety
                // viewModel
                InvoiceCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPosition(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                InvoiceCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectPosition(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                InvoiceCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The minus button passes the string "min" and the plus button passes "plus";
                    // shiftMonth receives no other values from this binding.
                    viewModel.shiftMonth("min");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                InvoiceCheckViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.shiftMonth("plus");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.invoiceDate.showText
        flag 2 (0x4L): viewModel.invoiceList
        flag 3 (0x8L): viewModel.position
        flag 4 (0x10L): viewModel.loading6
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
