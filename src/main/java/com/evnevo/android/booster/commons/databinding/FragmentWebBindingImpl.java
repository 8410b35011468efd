/*
 * Binds the fragment_web layout and keeps its included app bar binding in step with it. The
 * constructor registers the app bar as a contained binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to the app bar, so one pass here also
 * refreshes the app bar. The app bar is tracked as local field 0: when it reports a change to all
 * its properties, bit 0x1 is set here. The title and time setters only store their values.
 */
package com.evnevo.android.booster.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.BR;
import com.evnevo.android.booster.commons.R;

public class FragmentWebBindingImpl extends FragmentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside the view at slot 0: the common_app_bar layout, whose
        // binding goes into slot 1 of the 3-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_app_bar"},
            new int[] {1},
            new int[] {com.evnevo.android.booster.commons.R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // The content FrameLayout is found by id and stored in slot 2.
        sViewsWithIds.put(R.id.fl_content, 2);
    }

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching the app bar; slot 0 is the outer
        // LinearLayout.
        super(bindingComponent, root, 1
            , (com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Makes this binding the container of the app bar, so the app bar's refreshes run as part
        // of this binding's passes.
        setContainedBinding(this.appBar);
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Also marks the app bar fully dirty, so one rebind here refreshes both layouts; 0x8 is
        // this binding's own full-refresh bit.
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
        // Pending work in the app bar counts as pending here too, even when this binding's own
        // flags are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the app bar as well, so both bindings use the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the app bar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.evnevo.android.booster.commons.databinding.CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.evnevo.android.booster.commons.databinding.CommonAppBarBinding AppBar, int fieldId) {
        // Only a report covering all properties sets bit 0x1 and returns true; a report for one
        // named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No values of this layout are bound, so the pass consists of running any pending bindings
        // of the app bar.
        executeBindingsOn(appBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
