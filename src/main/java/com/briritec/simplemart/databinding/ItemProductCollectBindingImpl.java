/*
 * Fills a list row from a single ProductInfo: image, like state, activity label, product name,
 * member price, normal price, an out-of-stock layout and an active tag. setProductInfo stores the
 * object, sets bit 0x1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 for a full
 * refresh. executeBindings reads every getter once when either bit is set, derives visibilities
 * from the values and writes all the views in one block. The text-flag call on mboundView7 runs
 * only on a full refresh. A null ProductInfo is accepted and yields null strings, zero prices and
 * false flags.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemProductCollectBindingImpl extends ItemProductCollectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView5;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView6;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;

    public ItemProductCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, with no ID table: slots 1 to 4 go to the superclass's views, and
        // slots 0 and 5 to 8 to the fields declared here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemProductCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.evnevo.app.view.AppTextView) bindings[3]
            );
        this.activeTagView.setTag(null);
        this.imageView.setTag(null);
        this.likeView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // The numbers in the field names do not match the slots: mboundView3 holds bindings[5],
        // mboundView5 holds bindings[6], mboundView6 holds bindings[7] and mboundView7 holds
        // bindings[8].
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.evnevo.app.view.AppTextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[8];
        this.mboundView7.setTag(null);
        this.outStockLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is kept; it lies inside the 0x3 mask and is the sole bit behind the
                // showTextViewFlags call, so a full refresh rewrites every view.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 17 is the only variable accepted; any other ID returns false, and a value that is not
        // a ProductInfo fails the cast.
        if (17 == variableId) {
            setProductInfo((com.evnevo.app.data.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo ProductInfo) {
        // Writing the field before setting 0x1 makes the next pass read this object; null is
        // allowed and binds the defaults.
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setProductInfo during this pass
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.ProductInfo productInfo = mProductInfo;
        java.lang.String productInfoNormal_priceString = null;
        java.lang.String productInfoShowProductName = null;
        int productInfoNormal_price = 0;
        java.lang.String productInfoActivity_name = null;
        int productInfoMember_price = 0;
        java.lang.String productInfoMember_priceString = null;
        boolean productInfoMember_priceLessThanNormal_price = false;
        boolean productInfoLike = false;
        java.lang.String productInfoMain_image = null;
        boolean productInfoIs_active_cast = false;
        boolean productInfoShowOutStack = false;
        boolean productInfoActivity_nameEmpty = false;
        int activityNameVisibility = 0;
        int normalPriceVisibility = 0;
        int outStockVisibility = 0;
        int activeTagVisibility = 0;

        // Both bits lead to the same work, so a new ProductInfo and a full refresh both re-read
        // all getters; there is no update per single property.
        if ((dirtyFlags & 0x3L) != 0) {
                // When productInfo is null, the locals keep their defaults: prices 0, strings
                // null, and like, is_active_cast and isShowOutStack false.
                if (productInfo != null) {
                    // read productInfo.activity_name
                    productInfoActivity_name = productInfo.getActivity_name();
                    // read productInfo.main_image
                    productInfoMain_image = productInfo.getMain_image();
                    // read productInfo.normal_price
                    productInfoNormal_price = productInfo.getNormal_price();
                    // read productInfo.member_price
                    productInfoMember_price = productInfo.getMember_price();
                    // read productInfo.isLike()
                    productInfoLike = productInfo.isLike();
                    // read productInfo.is_active_cast
                    productInfoIs_active_cast = productInfo.is_active_cast();
                    // read productInfo.isShowOutStack()
                    productInfoShowOutStack = productInfo.isShowOutStack();
                    // read productInfo.getShowProductName()
                    productInfoShowProductName = productInfo.getShowProductName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoIs_active_cast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoShowOutStack) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // TextUtils.isEmpty treats null and "" alike, so a missing activity name
                    // removes mboundView3 with GONE.
                    productInfoActivity_nameEmpty = TextUtils.isEmpty(productInfoActivity_name);
                    // read CommonUtil.formatIntPrice(productInfo.normal_price, true)
                    productInfoNormal_priceString = CommonUtil.formatIntPrice(productInfoNormal_price, true);
                    // read productInfo.is_active_cast ? View.GONE : View.VISIBLE
                    activeTagVisibility = ((productInfoIs_active_cast) ? View.GONE : View.VISIBLE);
                    // read productInfo.isShowOutStack() ? View.VISIBLE : View.GONE
                    outStockVisibility = ((productInfoShowOutStack) ? View.VISIBLE : View.GONE);
                    // read CommonUtil.formatIntPrice(productInfo.member_price, true)
                    productInfoMember_priceString = CommonUtil.formatIntPrice(productInfoMember_price, true);
                    // read productInfo.member_price < productInfo.normal_price
                    productInfoMember_priceLessThanNormal_price = (productInfoMember_price < productInfoNormal_price);
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoActivity_nameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: member_price 80 and normal_price 100 give true, so the normal price stays
            // visible beside the member price; 100 and 100 give false, and mboundView7 is removed.
            if((dirtyFlags & 0x3L) != 0) {
                if(productInfoMember_priceLessThanNormal_price) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // With a null ProductInfo, both prices are 0, so 0 < 0 is false and the normal
                    // price is GONE; the activity label is also GONE, and the active tag is
                    // VISIBLE because is_active_cast defaults to false.
                    activityNameVisibility = ((productInfoActivity_nameEmpty) ? View.GONE : View.VISIBLE);
                    // the normal price is shown only when the member price is lower
                    normalPriceVisibility = ((productInfoMember_priceLessThanNormal_price) ? View.VISIBLE : View.GONE);
            }
        if ((dirtyFlags & 0x3L) != 0) {
                // This block uses the same 0x3 mask as the reads above, so every view here is
                // written together; loadImageByUrl gets the ic_default_gray drawable, resolved
                // from the image view's context, as its third argument.
                this.likeView.setSelected(productInfoLike);
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.imageView, productInfoMain_image,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_default_gray));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productInfoActivity_name);
                this.mboundView3.setVisibility(activityNameVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productInfoShowProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productInfoMember_priceString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, productInfoNormal_priceString);
                // The normal price text and its visibility are set in the same pass, so they
                // always come from the same ProductInfo.
                this.mboundView7.setVisibility(normalPriceVisibility);
                this.outStockLayout.setVisibility(outStockVisibility);
                this.activeTagView.setVisibility(activeTagVisibility);
            }
        if ((dirtyFlags & 0x2L) != 0) {
                // Only bit 0x2 reaches this call, so showTextViewFlags runs on the first bind and
                // after invalidateAll, not after setProductInfo alone; it gets TRUE and two null
                // arguments.
                com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.mboundView7, Boolean.TRUE, null, null);
            }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
