/*
 * Binds the share-success screen from two plain variables, a ShareProductResponse and a
 * SharedType, set through setResponse and setType or through setVariable. Each setter stores its
 * value, sets its bit in dirtyFlags (0x2 response, 0x4 type) and requests a rebind; 0x8 marks a
 * full invalidation and 0x1 the app bar. executeBindings formats the share time into shareLabel
 * and picks the title, message and record-label texts for product or account sharing. Neither
 * variable is observed, so changes inside a response show only after a setter or invalidateAll
 * runs again.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding;
import com.evnevo.app.data.ShareProductResponse;
import com.evnevo.app.data.SharedType;

import app.dialog.CommonUtil;

public class FragmentShareProductSuccessBindingImpl extends FragmentShareProductSuccessBinding {

    @Nullable
    public final static ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Thirteen slots hold tagged views 0–6, the common_app_bar include at 7 (inside the view
        // at index 1) and id-only views at 8–12.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(1, new String[]{"common_app_bar"}, new int[]{7}, new int[]{R.layout.common_app_bar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnShareIcn, 8);
        viewIds.put(R.id.btnRecordIcn, 9);
        viewIds.put(R.id.shareMember, 10);
        viewIds.put(R.id.btnRecord, 11);
        viewIds.put(R.id.btnShare, 12);
    }

    /**
     * Starting at -1 sets every bit, so the first executeBindings fills every text and applies
     * btnMyProduct's flags even before any variable is given.
     */
    public long dirtyFlags = -1l;
    @NonNull
    public final AppCompatTextView recordLabel;
    @NonNull
    public final FrameLayout shareFrame;
    @NonNull
    public final AppCompatTextView shareLabel;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final AppCompatTextView successMessage;
    @NonNull
    public final AppCompatTextView successTitle;

    public FragmentShareProductSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    public FragmentShareProductSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the app bar, slot 0, is watched.
        super(bindingComponent, root, 1
                , (CommonAppBarBinding) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (FrameLayout) bindings[11]
                , (AppCompatImageView) bindings[9]
                , (FrameLayout) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[10]

        );

        setContainedBinding(appBar);

        btnMyProduct.setTag(null);

        this.contentLayout = (LinearLayoutCompat) bindings[0];
        this.contentLayout.setTag(null);

        this.shareFrame = (FrameLayout) bindings[1];
        this.shareFrame.setTag(null);

        this.successTitle = (AppCompatTextView) bindings[2];
        this.successTitle.setTag(null);

        this.successMessage = (AppCompatTextView) bindings[3];
        this.successMessage.setTag(null);

        this.shareLabel = (AppCompatTextView) bindings[4];
        this.shareLabel.setTag(null);

        this.recordLabel = (AppCompatTextView) bindings[5];
        this.recordLabel.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /*
     * Invalidates any left over bindings on the object and
     * requests a new render.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, but both masks 0xa and 0xc include it, so the time and type texts
            // are recomputed; it is also the only bit that reapplies btnMyProduct's flags.
            dirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /*
     * Returns true if any loaded ViewDataBinding has pending data binding
     *  updates and false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        // 17 and 59 are the ids notified by setResponse and setType; anything else returns
        // false.
        if (17 == variableId) {
            setResponse((ShareProductResponse) variable);
        } else if (59 == variableId) {
            setType((SharedType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeAppBar(CommonAppBarBinding appBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, and the response and type are read once
            // into locals so the whole pass uses one consistent pair.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ShareProductResponse shareProduct = this.response;
        final SharedType globalShareType = this.type;

        String formatShareAt = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // Without a response the timestamp stays 0, and 0 is what gets formatted into
            // shareLabel.
            long sharedAt_unixtime = 0;
            if (shareProduct != null) {
                sharedAt_unixtime = shareProduct.getSharedAt();
            }
            // 將共享時間轉換為 "yyyy/MM/dd HH:mm"
            formatShareAt = CommonUtil.formatTimestamp(sharedAt_unixtime, "yyyy/MM/dd HH:mm");
        }

        boolean isShareProduct = false;
        if ((dirtyFlags & 0xcL) != 0) {
            // Only PRODUCT counts as product sharing; ACCOUNT and null both take the account
            // texts.
            if (globalShareType == SharedType.PRODUCT) {
                isShareProduct = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isShareProduct) {
                    dirtyFlags |= 0x2a0L;
                } else {
                    dirtyFlags |= 0x150L;
                }
            }
        }

        String dynamicRecordLabel = null;
        String dynamicSuccessMessage = null;
        String dynamicSuccessTitle = null;

        // Example: setType(PRODUCT) sets 0x4, so this block picks 商品共享成功 as the title;
        // setType(null) picks 帳戶共享成功.
        if ((dirtyFlags & 0xcL) != 0) {
            if (isShareProduct) {
                dynamicRecordLabel = "查看共享紀錄";
                dynamicSuccessMessage = "共享對象現在可以取用此商品了";
                dynamicSuccessTitle = "商品共享成功";
            } else {
                dynamicRecordLabel = "管理共享名單";
                dynamicSuccessMessage = "共享對象可以取用您帳戶內的商品了";
                dynamicSuccessTitle = "帳戶共享成功";
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, which happens on the first bind and after invalidateAll;
            // neither setter sets it.
            BindingAdaptersKt.showTextViewFlags(btnMyProduct, null, Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.recordLabel, dynamicRecordLabel);
            TextViewBindingAdapter.setText(this.successMessage, dynamicSuccessMessage);
            TextViewBindingAdapter.setText(this.successTitle, dynamicSuccessTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Updated only on response changes or full invalidation, independent of the type.
            TextViewBindingAdapter.setText(this.shareLabel, formatShareAt);
        }
        // Runs the included app bar's pending bindings at the end of each pass.
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public void setResponse(@Nullable ShareProductResponse res) {
        this.response = res;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 17 is the id setVariable maps to setResponse; notifying it lets property-change
        // callbacks on this binding react.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable SharedType type) {
        this.type = type;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0: // appBar
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
        }
        return false;
    }
}
