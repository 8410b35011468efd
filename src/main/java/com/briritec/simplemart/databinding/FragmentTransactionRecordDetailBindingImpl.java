/*
 * Binds a transaction record detail screen. Five optional section objects and a statistics object
 * are copied into the text and visibility of fixed views, alongside an included common app bar.
 * Each section or statistics setter stores its object, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views tied to the bits that were set. Bit 0x100 stands for a full refresh and is part
 * of every section mask, so invalidateAll updates everything. The included app bar shares the
 * lifecycle owner, pending state and invalidation of this binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.evnevo.app.data.Statistics;
import com.evnevo.app.data.TransactionDetailLayout1;
import com.evnevo.app.data.TransactionRecordDetailLayout2;
import com.evnevo.app.data.TransactionRecordDetailLayout3;
import com.evnevo.app.data.TransactionRecordDetailLayout4;
import com.evnevo.app.data.TransactionRecordDetailLayout5;

public class FragmentTransactionRecordDetailBindingImpl extends FragmentTransactionRecordDetailBinding  {

    /**
     * Describes the one layout included at the root (index 0), common_app_bar, whose binding lands
     * in slot 22 of the 33-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 23 through 32, so
     * mapBindings can still hand those views to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {22},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.nestSV, 23);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.layout1rv, 24);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.viewLine, 25);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnShowBarcode, 26);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llBarCode, 27);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnClose, 28);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.ivBarcode, 29);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.layout3rv, 30);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.layout4rv, 31);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.layout5rv, 32);
    }
    /**
     * These are views held only by this class: the root container and the section rows whose
     * visibility executeBindings drives. Each is taken from the bindings slot that matches its
     * numeric suffix.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView12;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView14;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    @NonNull
    public final android.view.View mboundView17;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView19;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView21;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView8;

    /**
     * Walks the inflated view tree once into a 33-entry array, filling slots from the include
     * table and the id map, then hands that array to the other constructor.
     */
    public FragmentTransactionRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed slot, id 0, that
        // onFieldChange routes to the app bar.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (com.evnevo.app.view.AppButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[25]
            );
        // Registers the included app bar as a child binding so it is managed together with this
        // one.
        setContainedBinding(this.commonAppBar);
        // Clears the tags that mapBindings used to find each bound view, now that the references
        // are held in fields.
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.textView9.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, the views keep the values
        // they had after inflation.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x100 rather than ORing them in; every section mask includes
     * 0x100. It then does the same for the app bar and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        commonAppBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's dirty bits is set or the included app bar
     * still has unbound changes. The app bar is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 63 to the view model, 32 to layout1, 33 to
     * layout2, 35 to layout3, 36 to layout4, 37 to layout5 and 34 to statistics. Any other id
     * returns false. A value of the wrong type for a matched id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.personal.viewmodel.TransactionRecordDetailViewModel) variable);
        }
        else if (32 == variableId) {
            setLayout1((com.evnevo.app.data.TransactionDetailLayout1) variable);
        }
        else if (35 == variableId) {
            setLayout3((com.evnevo.app.data.TransactionRecordDetailLayout3) variable);
        }
        else if (34 == variableId) {
            setStatistics((com.evnevo.app.data.Statistics) variable);
        }
        else if (36 == variableId) {
            setLayout4((com.evnevo.app.data.TransactionRecordDetailLayout4) variable);
        }
        else if (33 == variableId) {
            setLayout2((com.evnevo.app.data.TransactionRecordDetailLayout2) variable);
        }
        else if (37 == variableId) {
            setLayout5((com.evnevo.app.data.TransactionRecordDetailLayout5) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind; executeBindings
     * reads no view model value.
     */
    public void setViewModel(@Nullable com.evnevo.app.module.personal.viewmodel.TransactionRecordDetailViewModel ViewModel) {

        this.mViewModel = ViewModel;
    }
    @Override
    public void setLayout1(@Nullable com.evnevo.app.data.TransactionDetailLayout1 Layout1) {
        this.mLayout1 = Layout1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLayout3(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout3 Layout3) {
        this.mLayout3 = Layout3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Uses bit 0x10 and property 34. Statistics feeds only textView5, so a null value clears that
     * text without hiding anything.
     */
    public void setStatistics(@Nullable com.evnevo.app.data.Statistics Statistics) {
        this.mStatistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLayout4(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout4 Layout4) {
        this.mLayout4 = Layout4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setLayout2(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout2 Layout2) {
        this.mLayout2 = Layout2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLayout5(@Nullable com.evnevo.app.data.TransactionRecordDetailLayout5 Layout5) {
        this.mLayout5 = Layout5;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Passes the owner on so that LiveData observed by the included app bar follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonAppBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the app bar binding, is observed; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1 and returns true so the base class schedules a rebind; other field
     * ids are ignored.
     */
    private boolean onChangeCommonAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding CommonAppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A setter running meanwhile
        // then sets bits for the next pass, instead of having them wiped after this pass has read
        // older fields.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the pass works from one consistent set of
        // objects even if a setter replaces one of them mid-pass.
        TransactionDetailLayout1 layout1 = mLayout1;
        TransactionRecordDetailLayout3 layout3 = mLayout3;
        Statistics statistics = mStatistics;
        TransactionRecordDetailLayout4 layout4 = mLayout4;
        TransactionRecordDetailLayout2 layout2 = mLayout2;
        TransactionRecordDetailLayout5 layout5 = mLayout5;
        // Strings stay null when their section object is null; these defaults reach a view only
        // inside a block whose mask matched.
        java.lang.String layoutLayout1Title = null;
        java.lang.String layoutLayout1Note = null;
        java.lang.String layoutLayout1ButtonText = null;
        int layoutLayout1LayoutShowVisibility = 0;
        int layoutLayout1ButtonViewVisibility = 0;
        java.lang.String layoutLayout3Title = null;
        int layoutLayout3LayoutShowVisibility = 0;
        java.lang.String statisticsStatisticsStr = null;
        java.lang.String layoutLayout4Title = null;
        int layoutLayout4LayoutShowVisibility = 0;
        java.lang.String layoutLayout2Title = null;
        java.lang.String layoutLayout2BarcodeText = null;
        int layoutLayout2ButtonViewVisibility = 0;
        java.lang.String layoutLayout5Title = null;
        int layoutLayout5LayoutShowVisibility = 0;

        // 0x104 is layout1's bit 0x4 plus the full-refresh bit 0x100. For example, after
        // setLayout1 alone the flags are 0x4, so this block and the matching view writes below
        // run. Meanwhile 0x4 & 0x108 is 0, so the layout3 block is skipped.
        if ((dirtyFlags & 0x104L) != 0) {
            java.lang.Boolean layoutLayout1LayoutShow = null;
            java.lang.Boolean layoutLayout1ButtonView = null;

                if (layout1 != null) {
                    // read layout1.note
                    layoutLayout1Note = layout1.getNote();
                    // read layout1.layoutShow
                    layoutLayout1LayoutShow = layout1.getLayoutShow();
                    // read layout1.buttonText
                    layoutLayout1ButtonText = layout1.getButtonText();
                    // read layout1.buttonView
                    layoutLayout1ButtonView = layout1.getButtonView();
                    // read layout1.title
                    layoutLayout1Title = layout1.getTitle();
                }

                // safeUnbox turns a null Boolean into false, so a missing layoutShow or buttonView
                // hides its view instead of throwing.
                boolean layoutLayout1LayoutShowUnboxed = ViewDataBinding.safeUnbox(layoutLayout1LayoutShow);
                boolean layoutLayout1ButtonViewUnboxed = ViewDataBinding.safeUnbox(layoutLayout1ButtonView);
            if((dirtyFlags & 0x104L) != 0) {
                if(layoutLayout1LayoutShowUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x104L) != 0) {
                if(layoutLayout1ButtonViewUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // For example, layoutShow true and buttonView null give VISIBLE for the container
            // mboundView1 and GONE for textView1.
            layoutLayout1LayoutShowVisibility = layoutLayout1LayoutShowUnboxed ? View.VISIBLE : View.GONE;
            layoutLayout1ButtonViewVisibility = layoutLayout1ButtonViewUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x108L) != 0) {
            java.lang.Boolean layoutLayout3LayoutShow = null;

                if (layout3 != null) {
                    // read layout3.layoutShow
                    layoutLayout3LayoutShow = layout3.getLayoutShow();
                    // read layout3.title
                    layoutLayout3Title = layout3.getTitle();
                }

                boolean layoutLayout3LayoutShowUnboxed = ViewDataBinding.safeUnbox(layoutLayout3LayoutShow);
            if((dirtyFlags & 0x108L) != 0) {
                if(layoutLayout3LayoutShowUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            layoutLayout3LayoutShowVisibility = layoutLayout3LayoutShowUnboxed ? View.VISIBLE : View.GONE;
        }
        // Statistics has no visibility value; only its string is read, and that string stays null
        // when statistics is null.
        if ((dirtyFlags & 0x110L) != 0) {

                if (statistics != null) {
                    // read statistics.statisticsStr
                    statisticsStatisticsStr = statistics.getStatisticsStr();
                }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            java.lang.Boolean layoutLayout4LayoutShow = null;

                if (layout4 != null) {
                    // read layout4.title
                    layoutLayout4Title = layout4.getTitle();
                    // read layout4.layoutShow
                    layoutLayout4LayoutShow = layout4.getLayoutShow();
                }

                boolean layoutLayout4LayoutShowUnboxed = ViewDataBinding.safeUnbox(layoutLayout4LayoutShow);
            if((dirtyFlags & 0x120L) != 0) {
                if(layoutLayout4LayoutShowUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            layoutLayout4LayoutShowVisibility = layoutLayout4LayoutShowUnboxed ? View.VISIBLE : View.GONE;
        }
        // Layout2 has no layoutShow; its buttonView flag alone sets the visibility of textView9,
        // the same view that shows barcodeText.
        if ((dirtyFlags & 0x140L) != 0) {
            java.lang.Boolean layoutLayout2ButtonView = null;

                if (layout2 != null) {
                    // read layout2.title
                    layoutLayout2Title = layout2.getTitle();
                    // read layout2.buttonView
                    layoutLayout2ButtonView = layout2.getButtonView();
                    // read layout2.barcodeText
                    layoutLayout2BarcodeText = layout2.getBarcodeText();
                }

                boolean layoutLayout2ButtonViewUnboxed = ViewDataBinding.safeUnbox(layoutLayout2ButtonView);
            if((dirtyFlags & 0x140L) != 0) {
                if(layoutLayout2ButtonViewUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            layoutLayout2ButtonViewVisibility = layoutLayout2ButtonViewUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            java.lang.Boolean layoutLayout5LayoutShow = null;

                if (layout5 != null) {
                    // read layout5.layoutShow
                    layoutLayout5LayoutShow = layout5.getLayoutShow();
                    // read layout5.title
                    layoutLayout5Title = layout5.getTitle();
                }

                boolean layoutLayout5LayoutShowUnboxed = ViewDataBinding.safeUnbox(layoutLayout5LayoutShow);
            if((dirtyFlags & 0x180L) != 0) {
                if(layoutLayout5LayoutShowUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            layoutLayout5LayoutShowVisibility = layoutLayout5LayoutShowUnboxed ? View.VISIBLE : View.GONE;
        }

        // View writes come after all values are computed and use the same masks. Each view is
        // therefore touched only when its source object changed or a full refresh was requested.
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, layoutLayout1ButtonText);
            this.textView1.setVisibility(layoutLayout1ButtonViewVisibility);
            TextViewBindingAdapter.setText(this.textView2, layoutLayout1Note);
            TextViewBindingAdapter.setText(this.textView3, layoutLayout1Title);
            this.mboundView1.setVisibility(layoutLayout1LayoutShowVisibility);
        }
        // textView9 gets its visibility before its text; with buttonView false it is GONE but
        // still receives barcodeText.
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.textView4, layoutLayout2Title);
            this.textView9.setVisibility(layoutLayout2ButtonViewVisibility);
            TextViewBindingAdapter.setText(this.textView9, layoutLayout2BarcodeText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.textView5, statisticsStatisticsStr);
        }
        // One layout3 flag controls four separate containers, so they appear and disappear
        // together.
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.textView6, layoutLayout3Title);
            this.mboundView10.setVisibility(layoutLayout3LayoutShowVisibility);
            this.mboundView11.setVisibility(layoutLayout3LayoutShowVisibility);
            this.mboundView12.setVisibility(layoutLayout3LayoutShowVisibility);
            this.mboundView8.setVisibility(layoutLayout3LayoutShowVisibility);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, layoutLayout4Title);
            this.mboundView14.setVisibility(layoutLayout4LayoutShowVisibility);
            this.mboundView16.setVisibility(layoutLayout4LayoutShowVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, layoutLayout5Title);
            this.mboundView17.setVisibility(layoutLayout5LayoutShowVisibility);
            this.mboundView18.setVisibility(layoutLayout5LayoutShowVisibility);
            this.mboundView19.setVisibility(layoutLayout5LayoutShowVisibility);
            this.mboundView21.setVisibility(layoutLayout5LayoutShowVisibility);
        }
        // Asks the included app bar to apply its bindings at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(this.commonAppBar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100 before the
     * first pass. After construction, every read and write shown happens while holding this
     * object's monitor.
     */
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
