/*
 * Wires the guide layout's four views into the fields of its base binding, and tracks only whether
 * a rebind is pending. The public constructor maps the inflated tree into an array indexed by the
 * numbers in sViewsWithIds. The private constructor casts each slot into place and ends with
 * invalidateAll. After that, invalidateAll, hasPendingBindings and executeBindings set, test and
 * clear one dirty-flag word under the object's lock.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.BririTec.SimpleMart.R;
import com.evnevo.app.view.AppButton;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The guide pages: the pager, its next button and the dim overlay the screen shows behind the
 * notification dialog. Nothing is bound.
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot its view lands in; slot 0 is kept for the root, so 4 ids
        // need the 5 slots asked for below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideBanner, 1);
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
        sViewsWithIds.put(R.id.viewBg, 4);
    }

    @NonNull
    private final FrameLayout rootLayout;

    public FragmentGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own order, so slots are reordered here: btnNext
        // is slot 3 and guideBanner slot 1, as set above. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (AppButton) bindings[3]
            , (BannerViewPager) bindings[1]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it; setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since one bit is enough to mean everything must rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, although this binding stores no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll after this point sets a
            // fresh flag instead of being lost; no view needs updating.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
