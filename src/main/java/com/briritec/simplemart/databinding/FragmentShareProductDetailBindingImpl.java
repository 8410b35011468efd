/*
 * Binds the share-product detail screen to a ShareProductDetailViewModel. setViewModel stores the
 * model, and executeBindings reads its product LiveData, its shared-user LiveData and its shared
 * type. From these it fills the product image and name and the count text, and sets the next
 * button's enabled state and which layout is shown. Changes are kept as bits in mDirtyFlags: 0x1
 * app bar, 0x2 product, 0x4 shared users, 0x8 view model, 0x10 full invalidation. Each section of
 * executeBindings runs only when one of its bits is set, and LiveData changes come back through
 * onFieldChange to set those bits.
 */
package com.briritec.simplemart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.evnevo.app.data.BTUserInfo;
import com.evnevo.app.data.MyBTProductItem;
import com.evnevo.app.data.SharedType;
import com.evnevo.app.module.share.viewmodel.ShareProductDetailViewModel;
import com.evnevo.app.view.AppButton;
import com.evnevo.app.view.AppTextView;
import com.evnevo.app.view.InputLayoutView;

import java.util.List;

public class FragmentShareProductDetailBindingImpl extends FragmentShareProductDetailBinding {
    // 引入的 common_app_bar layout 及帶 id 的 view 在 bindings 陣列中的位置.
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots cover the nine tagged views (0–8), the app bar include at 9 and the
        // id-only views at 10–12. setIncludes places the common_app_bar include inside the view at
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"common_app_bar"}, new int[]{9}, new int[]{R.layout.common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // Views referenced only by id, with no data bound to them, get fixed indices after the
        // include, and the constructor hands them straight to the superclass.
        sViewsWithIds.put(R.id.inputPhone, 10);
        sViewsWithIds.put(R.id.btnAdd, 11);
        sViewsWithIds.put(R.id.rv, 12);
    }

    /**
     * Starts as -1 so every bit is set, and every mask tested in executeBindings matches on the
     * first bind; afterwards it is only read or changed inside synchronized (this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayoutCompat infoLayout;
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppTextView salesNameText;
    @NonNull
    public final LinearLayoutCompat emptyLayout;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppTextView shareHintText;

    public FragmentShareProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 13-element array by tag and id, which
        // the second constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentShareProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three slots handled by
        // onFieldChange.
        super(bindingComponent, root, 3
                , (CommonAppBarBinding) bindings[9]
                , (AppButton) bindings[11]
                , (AppButton) bindings[8]
                , (InputLayoutView) bindings[10]
                , (RecyclerView) bindings[12]);

        // Links the included binding to this one so its rebind requests are routed through this
        // binding.
        setContainedBinding(appBar);

        // The tags were only needed by mapBindings to locate bound views, so each is cleared once
        // its view has been picked up.
        btnNext.setTag(null);

        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);

        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);

        this.infoLayout = (LinearLayoutCompat) bindings[2];
        this.infoLayout.setTag(null);

        this.productImage = (AppCompatImageView) bindings[3];
        this.productImage.setTag(null);

        this.salesNameText = (AppTextView) bindings[4];
        this.salesNameText.setTag(null);

        this.emptyLayout = (LinearLayoutCompat) bindings[5];
        this.emptyLayout.setTag(null);

        this.countText = (AppCompatTextView) bindings[6];
        this.countText.setTag(null);

        this.shareHintText = (AppTextView) bindings[7];
        this.shareHintText.setTag(null);

        setRootTag(root);

        // Forces a first full bind; without it the views would keep their layout defaults until a
        // variable was set.
        invalidateAll();
    }

    // 0x10L 代表所有 binding 都需要重新執行.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x10 is set, but every mask in executeBindings includes it, so all three
            // sections rerun; the app bar is invalidated through its own invalidateAll instead of
            // bit 0x1.
            mDirtyFlags = 0x10L;
        }
        appBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included app bar, so callers waiting for a settled
        // layout wait for the child too.
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false, which tells the caller this layout
        // has no such variable.
        if (63 == variableId) {
            setViewModel((ShareProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareProductDetailViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x8 is part of every mask (0x1a, 0x1c, 0x18), so the new model's LiveData are
            // re-read and re-registered and its shared type re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final ShareProductDetailViewModel viewModel = this.viewModel;
        int infoLayoutVisibility = 0;
        String dynamicCountText = null;
        LiveData<MyBTProductItem> liveProduct = null;
        MyBTProductItem product = null;
        String dynamicSalesName = null;
        String dynamicImageUrl = null;
        int countTextEnabled = 0;
        int emptyLayoutVisibility = 0;
        LiveData<List<BTUserInfo>> sharedUsers = null;


        // 0x1e matches product, shared users, view model or full invalidation; the app bar bit
        // alone skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // ================================ 從 liveData mapping to Data Object.
                    liveProduct = viewModel.getProduct();
                }
                // Registers the product LiveData in slot 1 so its changes reach
                // onChangeProductItem; it is called even when liveProduct is null.
                updateLiveDataRegistration(1, liveProduct);

                if (liveProduct != null) {
                    // With no model, LiveData or value, the name and image URL stay null and are
                    // still passed to the views below.
                    product = liveProduct.getValue();
                }
                if (product != null) {
                    dynamicSalesName = product.getSalesName();
                    dynamicImageUrl = product.getImageUrl();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // ======================================== liveData -> Data Object.
                    sharedUsers = viewModel.getSharedUsers();
                }
                // Registers the shared-user LiveData in slot 2 so its changes reach
                // onChangeSharedUsers.
                updateLiveDataRegistration(2, sharedUsers);

                int count = 0;
                if (sharedUsers != null) {
                    List<BTUserInfo> users = sharedUsers.getValue();
                    // A null list counts as 0. Example: three users give the text 已加入3位共享對象 and an
                    // enabled next button, while zero users give 已加入0位共享對象 and a disabled one.
                    count = users != null ? users.size() : 0;
                }
                dynamicCountText = "已加入" + count + "位共享對象";
                countTextEnabled = count > 0 ? 1 : 0;
            }

            if ((dirtyFlags & 0x18L) != 0) {
                SharedType shareType = null;

                if( viewModel != null ) {
                    // The shared type is read directly, not through LiveData, so changing it alone
                    // triggers no rebind here; it is picked up when the model is set again or
                    // everything is invalidated.
                    shareType = viewModel.getSharedType();
                }

                boolean isShareProduct = false;
                boolean isShareAccount = false;

                // A null type, or one other than PRODUCT or ACCOUNT, leaves both flags false,
                // which hides both the info layout and the empty layout.
                if (shareType == SharedType.PRODUCT) {
                    isShareProduct = true;
                } else if (shareType == SharedType.ACCOUNT) {
                    isShareAccount = true;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isShareProduct) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isShareAccount) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // 透過開關選擇哪一中顯示的方案.
                infoLayoutVisibility = isShareProduct ? View.VISIBLE : View.GONE;
                // PRODUCT shows infoLayout and hides emptyLayout; ACCOUNT does the opposite.
                emptyLayoutVisibility = isShareAccount ? View.VISIBLE : View.GONE;
            }

        }
        // batch finished

        // 顯示已加入的共享對象數量
        if ((dirtyFlags & 0x1cL) != 0) {
            // 當已加入的共享對象 > 0 時, 啟用按鈕
            this.btnNext.setEnabled(countTextEnabled > 0);
            // 顯式共享對象的數量
            TextViewBindingAdapter.setText(this.countText, dynamicCountText);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // 當切換 "商品共享"/"帳戶共享" 時, 顯示對應的 view
            this.infoLayout.setVisibility(infoLayoutVisibility);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            // The hint reuses the info layout's visibility, so it appears only for product
            // sharing.
            shareHintText.setVisibility(infoLayoutVisibility);
        }

        // Runs on product, model or full changes, and the fallback drawable is looked up again on
        // each such pass.
        if ((dirtyFlags & 0x1aL) != 0) {
            // 設置商品的照片, 並以預設圖像作為備用.
            Drawable defaultProductImageDrawable = AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_default_gray);
            BindingAdaptersKt.loadImageByUrl(this.productImage, dynamicImageUrl, defaultProductImageDrawable);
            TextViewBindingAdapter.setText(this.salesNameText, dynamicSalesName);
        }
        // Runs any pending bindings of the included app bar at the end of this pass.
        ViewDataBinding.executeBindingsOn(this.appBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included app bar observes with the same lifecycle owner as this
        // binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeAppBar(CommonAppBarBinding AppBar, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; other field ids are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProductItem(MutableLiveData<MyBTProductItem> productItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSharedUsers(MutableLiveData<List<BTUserInfo>> sharedUsers, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0: // appBar
                return onChangeAppBar((CommonAppBarBinding) object, fieldId);
            case 1: // productItem
                return onChangeProductItem((MutableLiveData<MyBTProductItem>) object, fieldId);
            case 2: // sharedUsers
                return onChangeSharedUsers((MutableLiveData<List<BTUserInfo>>) object, fieldId);
        }
        return false;
    }
}
