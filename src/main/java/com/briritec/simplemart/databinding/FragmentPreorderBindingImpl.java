/*
 * Binds the preorder layout, which has no variables of its own and nests a layout_read_count
 * binding. The only values it writes are constant flags on seckillTv and tvTitle, applied when bit
 * 0x2 from invalidateAll is present. Every pass also runs the nested binding through
 * executeBindingsOn. A change in the nested binding arrives in onFieldChange as local field 0 and
 * sets bit 0x1, which only serves to trigger that pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentPreorderBindingImpl extends FragmentPreorderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots. layout_read_count is included under slot 1, which is llContent,
        // and its binding is stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_read_count"},
            new int[] {4},
            new int[] {com.BririTec.SimpleMart.R.layout.layout_read_count});
        // Slots 5 to 14 are views found by id. Slots 0 to 3 hold views found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.scrollView, 5);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.flBanner, 6);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.homeBanner, 7);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.limited_time_product_layout, 8);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.limited_time_product_ry, 9);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.llCategory, 10);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnMoreCategory, 11);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.productCategoryRecyclerView, 12);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.productTagsRecyclerView, 13);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.recyclerView, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llContent;
    @NonNull
    public final com.evnevo.app.view.AppTextView tvTitle;

    public FragmentPreorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentPreorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, 0, is layoutReadCount. It is registered by setContainedBinding
        // below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[7]
            , (LayoutReadCountBinding) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.evnevo.app.view.AppTextView) bindings[2]
            );
        setContainedBinding(this.layoutReadCount);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.topBar.setTag(null);
        this.seckillTv.setTag(null);
        this.llContent = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.llContent.setTag(null);
        this.tvTitle = (com.evnevo.app.view.AppTextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass applies the constant text-view flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. Bit 0x1 from the nested binding only
                // causes a pass to run.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own next pass binds everything.
        layoutReadCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings runs
        // it.
        if (layoutReadCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so both follow one lifecycle.
        layoutReadCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReadCount((LayoutReadCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReadCount(LayoutReadCountBinding ReadCount, int fieldId) {
        // fieldId 0 means the whole nested binding changed. Returning true asks the base class for
        // a rebind.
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
        // The flags are taken and cleared under the lock, so bits set during the pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs only after invalidateAll. The flag arguments are constants, so later passes
        // have nothing to redo here.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.seckillTv, null, java.lang.Boolean.TRUE, null);
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.tvTitle, null, java.lang.Boolean.TRUE, null);
        }
        // This runs on every pass, so a change reported by layoutReadCount is bound even though
        // bit 0x1 is never tested.
        executeBindingsOn(layoutReadCount);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
