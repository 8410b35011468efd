/*
 * Binds the transfer-detail views to a TransferDetailViewModel and a TransferType, and tracks what
 * changed as bits in mDirtyFlags. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later snapshots and clears the bits, recomputes only the values whose inputs
 * changed, and pushes them to the views. Three LiveData of the model are observed through
 * updateLiveDataRegistration, so a value change comes back through onFieldChange as a dirty bit.
 * The included app bar binding is invalidated, checked, executed and given the lifecycle owner
 * together with this one.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dialog.CommonUtil;

/**
 * Concrete binding for the layout: the constructor fills 19 view slots and then forces a first
 * full bind.
 */
public class FragmentTransferDetailBindingImpl extends FragmentTransferDetailBinding  {

    /**
     * Slot table shared by all instances: the view in slot 1 hosts an included common_app_bar
     * layout, whose binding is stored in slot 15. The 19 is the slot count also passed to
     * mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"common_app_bar"},
            new int[] {15},
            new int[] {com.BririTec.SimpleMart.R.layout.common_app_bar});
        // Views that have an id but no binding expression are found by id and stored in slots 16
        // to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.inputPhone, 16);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.itemRV, 17);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnNext, 18);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Views with binding expressions but no id are kept by slot number: slot 1 hosts the app bar
     * include, 9 shows the remark text, 10 and 13 the date, and 11 and 14 the total.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    // bits: 0 appBar, 1 totalData, 2 textData, 3 countData, 4 viewModel, 5 type, 6 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks the root and fills a 19-element array from the two
     * static tables, and the three-argument constructor unpacks it.
     */
    public FragmentTransferDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentTransferDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        super(bindingComponent, root, 4
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[15]
            , (com.evnevo.app.view.AppButton) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.evnevo.app.view.InputLayoutView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Registers the app bar as a nested binding of this one before any of its views are used.
        setContainedBinding(this.appBar);
        // Clearing each bound view's tag removes the binding marker that mapBindings matched on.
        this.layoutContainer.setTag(null);
        this.frameContent.setTag(null);
        this.layoutTransferType.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.layoutPhone.setTag(null);
        this.frameBottom.setTag(null);
        this.layoutFooter.setTag(null);
        this.tvFooter.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so that the
        // first pass sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 6 (0x40), which every mask in executeBindings contains, so the next pass
     * recomputes all values. The app bar is invalidated too, so its own values are rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending while any of this binding's bits is set or the app bar still has pending
     * bindings. The own check uses the same lock as the setters.
     */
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

    // 63 is the id of the viewModel variable, 59 the id of the type variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (63 == variableId) {
            setViewModel((com.evnevo.app.module.share.viewmodel.TransferDetailViewModel) variable);
        }
        else if (59 == variableId) {
            setType((com.evnevo.app.data.TransferType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 4 (0x10), which belongs to masks 0x52, 0x54 and 0x58, so all three LiveData of the
     * new model are fetched and re-registered on the next pass. A null model detaches all three
     * observers.
     */
    @Override
    public void setViewModel(@Nullable com.evnevo.app.module.share.viewmodel.TransferDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 5 (0x20) feeds only mask 0x60, so a type change recomputes just the two container
     * visibilities.
     */
    @Override
    public void setType(@Nullable com.evnevo.app.data.TransferType Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * localFieldId is 0 for the app bar, or the slot passed to updateLiveDataRegistration (1 to
     * 3). The return value tells whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
            case 1 :
                return onChangeTotalData((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCountData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Marks bit 1 so the next pass rebuilds the total text shown in mboundView11 and mboundView14.
     */
    public final boolean onChangeTotalData(androidx.lifecycle.MediatorLiveData<java.lang.Integer> TotalData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 2 drives only the remark text in mboundView9.
     */
    private boolean onChangeTextData(androidx.lifecycle.MutableLiveData<java.lang.String> TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Bit 3 drives the colors, backgrounds and section visibilities that depend on the quantity.
     */
    public final boolean onChangeCountData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.module.share.viewmodel.TransferDetailViewModel viewModel = mViewModel;
        com.evnevo.app.data.TransferType type = mType;
        java.lang.String viewModelTotalDataText = null;
        java.lang.String viewModelTextDataGetValue = null;
        int tvTitleAndroidColorBlack222222tvTitleAndroidColorGray9793af = 0;
        int viewModelCountDataInt1ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable frameContentAndroidDrawableShapeStadiumGradientFrameContentGetContextDrawableShapeDotGrey97 = null;
        int viewModelCountDataInt2ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable frameBottomAndroidDrawableShapeStadiumGradientFrameBottomGetContextDrawableShapeDotGrey97 = null;
        int tvFooterAndroidColorBlack222222tvFooterAndroidColorGray9793af = 0;
        int typePHONEViewVISIBLEViewGONE = 0;
        int typeCOMMUNITYViewVISIBLEViewGONE = 0;

        // Mask 0x5e covers bits 1, 2, 3, 4 and 6: any LiveData, the model itself, or a full
        // rebind. A change to the type alone (0x20) skips this whole block.
        if ((dirtyFlags & 0x5eL) != 0) {
            // 0x52 means total data, model or full rebind.
            if ((dirtyFlags & 0x52L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelTotalData = null;
                if (viewModel != null) {
                    viewModelTotalData = viewModel.getTotalData();
                }
                // Moves the observer in slot 1 to the current LiveData; passing null removes the
                // old observer.
                updateLiveDataRegistration(1, viewModelTotalData);
                // String.valueOf turns a null value into the text null. With no model or an unset
                // total, both views show those four letters; a value of 12 shows as 12.
                viewModelTotalDataText = "" + String.valueOf(viewModelTotalData != null ? viewModelTotalData.getValue() : null);
            }
            // 0x54 means remark data, model or full rebind. With a null model or LiveData the text
            // stays null.
            if ((dirtyFlags & 0x54L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTextData = null;
                if (viewModel != null) {
                    viewModelTextData = viewModel.getRemark();
                }
                updateLiveDataRegistration(2, viewModelTextData);

                if (viewModelTextData != null) {
                    viewModelTextDataGetValue = viewModelTextData.getValue();
                }
            }
            // 0x58 means quantity data, model or full rebind.
            if ((dirtyFlags & 0x58L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelCountData = null;
                if (viewModel != null) {
                    viewModelCountData = viewModel.getQuantity();
                }
                updateLiveDataRegistration(3, viewModelCountData);
                // safeUnbox turns a missing quantity into 0. So null, 0, 3 or any value other than
                // 1 or 2 leaves both sections hidden with grey text and dot backgrounds. The two
                // tests below can never both be true.
                int viewModelCountDataGetValue = safeUnbox(viewModelCountData != null ? viewModelCountData.getValue() : null);
                boolean viewModelCountDataInt1 = viewModelCountDataGetValue == 1;
                boolean viewModelCountDataInt2 = viewModelCountDataGetValue == 2;
                if ((dirtyFlags & 0x58L) != 0) {
                    if(viewModelCountDataInt1) {
                            dirtyFlags |= 0x105000L;
                    }
                    else {
                            dirtyFlags |= 0x82800L;
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                    if(viewModelCountDataInt2) {
                            dirtyFlags |= 0x450000L;
                    }
                    else {
                            dirtyFlags |= 0x228000L;
                    }
                }

                // Quantity 1 highlights the title section: black title text, gradient background
                // on frameContent and a visible layoutTransferType. Quantity 2 does the same for
                // the footer section through the last three values.
                tvTitleAndroidColorBlack222222tvTitleAndroidColorGray9793af = viewModelCountDataInt1 ? getColorFromResource(this.tvTitle, com.BririTec.SimpleMart.R.color.black_222222) : getColorFromResource(this.tvTitle, com.BririTec.SimpleMart.R.color.gray_9793AF);
                viewModelCountDataInt1ViewVISIBLEViewGONE = viewModelCountDataInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                frameContentAndroidDrawableShapeStadiumGradientFrameContentGetContextDrawableShapeDotGrey97 = viewModelCountDataInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameContent.getContext(), com.BririTec.SimpleMart.R.drawable.shape_stadium_gradient) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameContent.getContext(), com.BririTec.SimpleMart.R.drawable.shape_dot_grey_97);
                viewModelCountDataInt2ViewVISIBLEViewGONE = viewModelCountDataInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                frameBottomAndroidDrawableShapeStadiumGradientFrameBottomGetContextDrawableShapeDotGrey97 = viewModelCountDataInt2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameBottom.getContext(), com.BririTec.SimpleMart.R.drawable.shape_stadium_gradient) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.frameBottom.getContext(), com.BririTec.SimpleMart.R.drawable.shape_dot_grey_97);
                tvFooterAndroidColorBlack222222tvFooterAndroidColorGray9793af = viewModelCountDataInt2 ? getColorFromResource(this.tvFooter, com.BririTec.SimpleMart.R.color.black_222222) : getColorFromResource(this.tvFooter, com.BririTec.SimpleMart.R.color.gray_9793AF);
            }
        }
        // Mask 0x60 means type or full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
                // Compared by reference with the enum constants, so a null type matches neither
                // and both containers end up hidden.
                boolean typePHONE = (type) == (com.evnevo.app.data.TransferType.PHONE);
                boolean typeCOMMUNITY = (type) == (com.evnevo.app.data.TransferType.COMMUNITY);
                if ((dirtyFlags & 0x60L) != 0) {
                    if(typePHONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if(typeCOMMUNITY) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // PHONE shows layoutPhone and COMMUNITY shows layoutContainer. At most one is
                // visible, since one type cannot equal both constants.
                typePHONEViewVISIBLEViewGONE = typePHONE ? android.view.View.VISIBLE : android.view.View.GONE;
                typeCOMMUNITYViewVISIBLEViewGONE = typeCOMMUNITY ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Each group of views is written only under the mask that computed its values, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutContainer.setVisibility(typeCOMMUNITYViewVISIBLEViewGONE);
            this.layoutPhone.setVisibility(typePHONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameContent, frameContentAndroidDrawableShapeStadiumGradientFrameContentGetContextDrawableShapeDotGrey97);
            this.layoutTransferType.setVisibility(viewModelCountDataInt1ViewVISIBLEViewGONE);
            this.tvTitle.setTextColor(tvTitleAndroidColorBlack222222tvTitleAndroidColorGray9793af);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.frameBottom, frameBottomAndroidDrawableShapeStadiumGradientFrameBottomGetContextDrawableShapeDotGrey97);
            this.layoutFooter.setVisibility(viewModelCountDataInt2ViewVISIBLEViewGONE);
            this.tvFooter.setTextColor(tvFooterAndroidColorBlack222222tvFooterAndroidColorGray9793af);
        }
        // The two date texts are set only on a full rebind. The CommonUtil.formatNow text is
        // therefore computed at the first bind or after invalidateAll, and later data changes do
        // not refresh it.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, CommonUtil.formatNow("yyyy/MM/dd"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, CommonUtil.formatNow("yyyy/MM/dd"));
        }
        // Both total views get the same computed string.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelTotalDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalDataText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTextDataGetValue);
        }
        // Runs the app bar's pending bindings after this layout's own views are updated.
        executeBindingsOn(appBar);
    }

    /**
     * updateLiveDataRegistration observes only while a lifecycle owner is set, so the owner is
     * forwarded for the included binding to observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }
}
