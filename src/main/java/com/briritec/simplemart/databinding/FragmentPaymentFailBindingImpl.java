/*
 * Shows a payment result screen that switches between two states from one nullable Boolean,
 * cancelled, and keeps the included common app bar bound. setCancelled marks bit 0x2 and schedules
 * a rebind. executeBindings then picks the icon drawable and decides which of the two containers
 * at slots 2 and 3 is visible. The title, description, cancel texts and next button are only
 * located by id and handed to the parent class; nothing here binds their content.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;

public class FragmentPaymentFailBindingImpl extends FragmentPaymentFailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 3 are tagged views, 4 is the included app bar inside the view at slot 0,
        // and 5 to 9 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {4},
            new int[] {R.layout.common_app_bar});
        // Maps view ids to slots for views that have an id but no binding tag. For example,
        // R.id.btnNext lands in slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
        sViewsWithIds.put(R.id.tvCancelText, 7);
        sViewsWithIds.put(R.id.tvCancelDesc, 8);
        sViewsWithIds.put(R.id.btnNext, 9);
    }
    // views
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;
    @NonNull
    public final LinearLayoutCompat mboundView2;
    @NonNull
    public final LinearLayoutCompat mboundView3;

    public FragmentPaymentFailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentFailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 9 is
        // passed before slots 8 to 5. The 1 means the app bar is the only observed local field.
        super(bindingComponent, root, 1
            , (CommonAppBarBinding) bindings[4]
            , (AppButton) bindings[9]
            , (AppTextView) bindings[8]
            , (AppTextView) bindings[7]
            , (AppTextView) bindings[6]
            , (AppTextView) bindings[5]
            );
        // Attaches the app bar as a contained binding so its rebind requests run through this one.
        setContainedBinding(this.appBar);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidateAll bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x6, so a full refresh also redraws the icon and both
                // visibilities.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: variable id of the cancelled flag
        if (18 == variableId) {
            // A non-Boolean value under id 18 makes this cast throw; null is accepted.
            setCancelled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelled(@Nullable Boolean Cancelled) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mCancelled = Cancelled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 18, then schedules one pass for the next frame instead of
        // binding now.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // Only field id 0 of the app bar sets 0x1, a bit that no mask in executeBindings tests.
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
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one value even if setCancelled runs
        // meanwhile.
        Boolean cancelled = mCancelled;
        Drawable mboundView1CancelledDrawable = null;
        int mboundView2Visibility = 0;
        int mboundView3Visibility = 0;

        // 0x6 covers a new cancelled value (0x2) or a full invalidation (0x4). Inside, safeUnbox
        // turns a null cancelled into false, so an unset flag picks the fail icon, shows the slot
        // 2 container and hides slot 3.
        if ((dirtyFlags & 0x6L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(cancelled)
                boolean cancelledJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(cancelled);
            if((dirtyFlags & 0x6L) != 0) {
                if(cancelledJavaLangBooleanUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView1.getContext(), (cancelledJavaLangBooleanUnboxed) ? (R.drawable.ic_payment_cancel) : (R.drawable.ic_payment_fail))
                mboundView1CancelledDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), ((cancelledJavaLangBooleanUnboxed) ? (R.drawable.ic_payment_cancel) : (R.drawable.ic_payment_fail)));
                // read (cancelledJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE)
                mboundView3Visibility = ((cancelledJavaLangBooleanUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read (cancelledJavaLangBooleanUnboxed) ? (View.GONE) : (View.VISIBLE)
                mboundView2Visibility = ((cancelledJavaLangBooleanUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        // Worked case: setCancelled(true) sets 0x2, and 0x2 & 0x6 is nonzero. The image gets the
        // cancel icon, slot 2 becomes GONE and takes no space, and slot 3 becomes VISIBLE. Exactly
        // one of the two containers is shown after any pass.
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable was resolved from this image view's own context, so theme attributes
            // follow that view.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1CancelledDrawable);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        // Runs the app bar's pending bindings last, on every pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): cancelled
        flag 2 (0x4L): invalidateAll
        flags 3-8 (0x8L-0x100L): branches on cancelled
    flag mapping end*/
}
