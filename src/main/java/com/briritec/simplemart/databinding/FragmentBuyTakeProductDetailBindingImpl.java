/*
 * Inflates the product page and keeps two of its views in step with one variable, the product
 * detail. setProductDetail stores the value, sets bit 0x2 and schedules a rebind. executeBindings
 * then copies the sale name into the name text and the favourite flag into the like button's
 * selected state, and runs the included app bar's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the app bar.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.BTProductDetail;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * The buy-and-take product page. From the product detail it shows the sale name and marks the
 * like button when the product is a favourite.
 */
public class FragmentBuyTakeProductDetailBindingImpl extends FragmentBuyTakeProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the root in 0, the name text in 1, the like button in 2, the included
        // app bar in 3, and the id-mapped views in 4 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"common_app_bar"},
            new int[] {3},
            new int[] {R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 16. The name text and like button, which this binding
        // writes to, reach slots 1 and 2 without an entry here.
        sViewsWithIds.put(R.id.albumBanner, 4);
        sViewsWithIds.put(R.id.discountTagLayout, 5);
        sViewsWithIds.put(R.id.discountText, 6);
        sViewsWithIds.put(R.id.discountContentText, 7);
        sViewsWithIds.put(R.id.salesPriceText, 8);
        sViewsWithIds.put(R.id.originalPriceText, 9);
        sViewsWithIds.put(R.id.productItemsText, 10);
        sViewsWithIds.put(R.id.discountRecyclerView, 11);
        sViewsWithIds.put(R.id.btnLookStore, 12);
        sViewsWithIds.put(R.id.btnLookHelp, 13);
        sViewsWithIds.put(R.id.descWebView, 14);
        sViewsWithIds.put(R.id.btnExpanded, 15);
        sViewsWithIds.put(R.id.btnAddCart, 16);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppTextView nameText;

    public FragmentBuyTakeProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentBuyTakeProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is reserved, for the app bar. The casts pick slots to match
        // the base parameters; for example, the like button comes from slot 2 and the add-to-cart
        // button from slot 16.
        super(bindingComponent, root, 1
            , (BannerViewPager) bindings[4]
            , (CommonAppBarBinding) bindings[3]
            , (AppButton) bindings[16]
            , (AppTextView) bindings[15]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[13]
            , (LinearLayoutCompat) bindings[12]
            , (WebView) bindings[14]
            , (AppTextView) bindings[7]
            , (RecyclerView) bindings[11]
            , (LinearLayoutCompat) bindings[5]
            , (AppTextView) bindings[6]
            , (AppTextView) bindings[9]
            , (AppTextView) bindings[10]
            , (AppTextView) bindings[8]
            );
        setContainedBinding(this.appBar);
        // The like button and name text are written by executeBindings. Their tags are cleared
        // once mapBindings has read them.
        this.btnLike.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (AppTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 sits above the detail bit 0x2 and the field bit 0x1. It falls inside the 0x6
            // mask that executeBindings checks, so a full invalidate also rewrites the name and
            // the like state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted, the same id setProductDetail notifies. A value of another type
        // makes the cast throw ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setProductDetail((BTProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable BTProductDetail productDetail) {
        this.mProductDetail = productDetail;
        // The bit is set under the same lock that executeBindings uses to take and clear flags. A
        // set made during a running pass is therefore kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that property 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        // requestRebind schedules a pass instead of running it, so several sets before the next
        // frame lead to one executeBindings call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the app bar's bindings run under this page's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0, the app bar, maps to bit 0x1.
                return onChangeField(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChangeField(int fieldId, long flag) {
        // Only field id 0 sets the flag and returns true; any other id changes nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the name and the like state in this pass come
        // from the same detail.
        BTProductDetail productDetail = mProductDetail;
        String salesName = null;
        boolean favorited = false;
        // Mask 0x6 covers the detail bit 0x2 and the invalidate bit 0x4. A pass started only by
        // the app bar's bit 0x1 leaves both views untouched. For example, after setProductDetail
        // the flags are 0x2, and 0x2 & 0x6 is 2, so both views are set.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null detail the defaults stand: the name text gets null and the like button
            // is deselected.
            if (productDetail != null) {
                salesName = productDetail.getSalesName();
                favorited = productDetail.isFavorited();
            }
            // The name and the like state follow the detail; prices, discounts and the description
            // are set by the screen.
            TextViewBindingAdapter.setText(this.nameText, salesName);
            // A favourited product selects the button. Any other case, including a null detail,
            // deselects it.
            this.btnLike.setSelected(favorited);
        }
        // The app bar is rebound on every pass, whatever the flags held.
        executeBindingsOn(appBar);
    }

    /**
     * Every bit starts set, so the binding is pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
