/*
 * Binds one StoreInfo to a store card. The card shows the store name, the like state, and a
 * distance label that is visible only when location is enabled. It has up to four product slots,
 * each with an image and a member price; an empty slot is hidden but keeps its space. Two views
 * swap depending on whether the product list is empty. setStoreInfo and setVariable set dirty bit
 * 0x1, and invalidateAll sets 0x2. executeBindings reads every model value once per pass, derives
 * text and visibility, then writes the views. mboundView2 is styled only on the 0x2 path, so
 * replacing the store does not redo that styling.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

public class ItemPurchaseStoreBindingImpl extends ItemPurchaseStoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings find views by id when they carry no binding expression. btnLook and the
     * four restock labels land in slots 19 to 23.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView10;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView13;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView16;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView17;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView7;

    static {
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.btnLook, 19);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.txtRestock0, 20);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.txtRestock1, 21);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.txtRestock2, 22);
        sViewsWithIds.put(com.BririTec.SimpleMart.R.id.txtRestock3, 23);
    }

    public ItemPurchaseStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 slots in total: 0 to 18 hold tagged views and 19 to 23 hold the id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemPurchaseStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, imgLike
        // is slot 18 and btnLook slot 19. The product layouts second to fifth are slots 5, 8, 11
        // and 14, and their images are slots 6, 9, 12 and 15.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.evnevo.app.view.AppTextView) bindings[20]
            , (com.evnevo.app.view.AppTextView) bindings[21]
            , (com.evnevo.app.view.AppTextView) bindings[22]
            , (com.evnevo.app.view.AppTextView) bindings[23]
            );
        // Only views found through binding tags have their tag cleared. btnLook and the restock
        // labels were found by id and are not touched here.
        this.imgLike.setTag(null);
        this.second.setTag(null);
        this.third.setTag(null);
        this.fourth.setTag(null);
        this.fifth.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.evnevo.app.view.AppTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.evnevo.app.view.AppTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.evnevo.app.view.AppTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.evnevo.app.view.AppTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.evnevo.app.view.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.evnevo.app.view.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the flags to exactly 0x2. The first pass therefore runs both the 0x3 derivation
        // branch and the 0x2-only styling of mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is accepted. Any other id returns false and leaves mStoreInfo
        // unchanged.
        if (17 == variableId) {
            setStoreInfo((com.evnevo.app.data.StoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreInfo(@Nullable com.evnevo.app.data.StoreInfo StoreInfo) {
        this.mStoreInfo = StoreInfo;
        synchronized(this) {
            // Only bit 0x1 is set, so the 0x2-only showTextViewFlags step in executeBindings is
            // not repeated for a new store.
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
        // Taking and clearing the flags under the lock means a setStoreInfo call made during
        // binding sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeInfoFirstProductImage = null;
        java.lang.String storeInfoSecondProductImage = null;
        java.lang.String storeInfoThirdProductImage = null;
        java.lang.String storeInfoFourthProductImage = null;
        java.lang.String storeInfoFirstProductMemberPriceString = null;
        java.lang.String storeInfoSecondProductMemberPriceString = null;
        java.lang.String storeInfoThirdProductMemberPriceString = null;
        java.lang.String storeInfoFourthProductLayoutMemberPriceString = null;
        int storeInfoFirstProductLayoutVisible = 0;
        int storeInfoSecondProductLayoutVisible = 0;
        int storeInfoThirdProductLayoutVisible = 0;
        int storeInfoFourthProductLayoutVisible = 0;
        int storeInfoLocationEnabledVisibleGone = 0;
        int storeInfoProductsEmptyVisibleGone = 0;
        int storeInfoTagVisible = 0;
        java.lang.String storeInfoDistanceText = null;
        boolean storeInfoIsLike = false;
        java.lang.String storeInfoName = null;
        com.evnevo.app.data.StoreInfo storeInfo = mStoreInfo;

        // The derivation runs when bit 0x1 or 0x2 is set. If storeInfo is null, every local keeps
        // its default: false booleans, zero prices, null image URLs, name and products.
        if (((dirtyFlags & 0x3L) != 0)) {
            int storeInfoFirstProductMemberPrice = 0;
            int storeInfoSecondProductMemberPrice = 0;
            int storeInfoThirdProductMemberPrice = 0;
            int storeInfoFourthProductMemberPrice = 0;
            boolean storeInfoLocationEnabled = false;
            boolean storeInfoNullFirst = false;
            boolean storeInfoNullSecond = false;
            boolean storeInfoNullThird = false;
            boolean storeInfoNullFourth = false;
            java.lang.String storeInfoDistance = null;
            java.util.List<com.evnevo.app.data.ProductInfo> storeInfoProducts = null;

            // Products are read by index 0 to 3. Index 0 feeds the layout named second, firstImage
            // and mboundView7. Each following index shifts one step along the same chains.
            if (storeInfo != null) {
                storeInfoSecondProductImage = storeInfo.getProductInfoImage(1);
                storeInfoFourthProductMemberPrice = storeInfo.getProductInfoMemberPrice(3);
                storeInfoFirstProductImage = storeInfo.getProductInfoImage(0);
                storeInfoThirdProductMemberPrice = storeInfo.getProductInfoMemberPrice(2);
                storeInfoThirdProductImage = storeInfo.getProductInfoImage(2);
                storeInfoIsLike = storeInfo.isLike();
                storeInfoName = storeInfo.getName();
                storeInfoProducts = storeInfo.getProducts();
                storeInfoLocationEnabled = storeInfo.isLocationEnabled();
                storeInfoNullFourth = storeInfo.isNullProductInfo(3);
                storeInfoDistance = storeInfo.getDistance();
                storeInfoNullThird = storeInfo.isNullProductInfo(2);
                storeInfoSecondProductMemberPrice = storeInfo.getProductInfoMemberPrice(1);
                storeInfoFourthProductImage = storeInfo.getProductInfoImage(3);
                storeInfoNullSecond = storeInfo.isNullProductInfo(1);
                storeInfoFirstProductMemberPrice = storeInfo.getProductInfoMemberPrice(0);
                storeInfoNullFirst = storeInfo.isNullProductInfo(0);
            }
            // these flag bits lie outside the masks tested when binding
            if (((dirtyFlags & 0x3L) != 0)) {
                if (storeInfoLocationEnabled) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (((dirtyFlags & 0x3L) != 0)) {
                if (storeInfoNullFourth) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (((dirtyFlags & 0x3L) != 0)) {
                if (storeInfoNullThird) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (((dirtyFlags & 0x3L) != 0)) {
                if (storeInfoNullSecond) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (((dirtyFlags & 0x3L) != 0)) {
                if (storeInfoNullFirst) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Every slot's member price is formatted with CommonUtil.formatIntPrice(price, true).
            // This includes the price 0 used when storeInfo is null.
            storeInfoFourthProductLayoutMemberPriceString = CommonUtil.formatIntPrice(storeInfoFourthProductMemberPrice, true);
            storeInfoThirdProductMemberPriceString = CommonUtil.formatIntPrice(storeInfoThirdProductMemberPrice, true);
            // The distance label is VISIBLE when location is enabled and GONE otherwise, so with a
            // null store it is removed from layout.
            storeInfoLocationEnabledVisibleGone = ((storeInfoLocationEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // An empty product slot becomes INVISIBLE rather than GONE, so it keeps its place in
            // the row. For example, if only indices 0 and 1 hold products, the fourth and fifth
            // layouts turn invisible while second and third stay visible.
            storeInfoFourthProductLayoutVisible = ((storeInfoNullFourth) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            storeInfoThirdProductLayoutVisible = ((storeInfoNullThird) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            storeInfoSecondProductMemberPriceString = CommonUtil.formatIntPrice(storeInfoSecondProductMemberPrice, true);
            storeInfoSecondProductLayoutVisible = ((storeInfoNullSecond) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            storeInfoFirstProductMemberPriceString = CommonUtil.formatIntPrice(storeInfoFirstProductMemberPrice, true);
            storeInfoFirstProductLayoutVisible = ((storeInfoNullFirst) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // A null product list counts as not empty. It therefore shows mboundView4 and hides
            // mboundView17, the same as a list with items.
            boolean storeInfoProductsEmpty = false;
            if (storeInfoProducts != null) {
                storeInfoProductsEmpty = storeInfoProducts.isEmpty();
            }
            if (((dirtyFlags & 0x3L) != 0)) {
                if (storeInfoProductsEmpty) {
                    dirtyFlags |= 0x8080L;
                }
                else {
                    dirtyFlags |= 0x4040L;
                }
            }
            // The label is a fixed prefix, the distance string and a fixed suffix, joined with
            // single spaces.
            storeInfoDistanceText = "\u8ddd\u96e2 " + storeInfoDistance + " \uff2d";
            // These two visibilities are complementary. An empty list gives mboundView4 GONE and
            // mboundView17 VISIBLE; a non-empty or null list gives the reverse.
            storeInfoTagVisible = ((storeInfoProductsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            storeInfoProductsEmptyVisibleGone = ((storeInfoProductsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if (((dirtyFlags & 0x3L) != 0)) {
            // The like icon's selected state mirrors isLike and is false when storeInfo is null.
            this.imgLike.setSelected(storeInfoIsLike);
            this.second.setVisibility(storeInfoFirstProductLayoutVisible);
            this.third.setVisibility(storeInfoSecondProductLayoutVisible);
            this.fourth.setVisibility(storeInfoThirdProductLayoutVisible);
            this.fifth.setVisibility(storeInfoFourthProductLayoutVisible);
            // Each product image gets its slot's URL, with the ic_default_gray drawable passed as
            // the third argument.
            BindingAdaptersKt.loadImageByUrl(this.firstImage, storeInfoFirstProductImage, AppCompatResources.getDrawable(this.firstImage.getContext(), R.drawable.ic_default_gray));
            BindingAdaptersKt.loadImageByUrl(this.secondImage, storeInfoSecondProductImage, AppCompatResources.getDrawable(this.secondImage.getContext(), R.drawable.ic_default_gray));
            BindingAdaptersKt.loadImageByUrl(this.thirdImage, storeInfoThirdProductImage, AppCompatResources.getDrawable(this.thirdImage.getContext(), R.drawable.ic_default_gray));
            BindingAdaptersKt.loadImageByUrl(this.fourthImage, storeInfoFourthProductImage, AppCompatResources.getDrawable(this.fourthImage.getContext(), R.drawable.ic_default_gray));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, storeInfoName);
            // mboundView7, mboundView10, mboundView13 and mboundView16 carry the formatted member
            // prices of slots 0, 1, 2 and 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, storeInfoSecondProductMemberPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, storeInfoThirdProductMemberPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, storeInfoFourthProductLayoutMemberPriceString);
            this.mboundView17.setVisibility(storeInfoProductsEmptyVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, storeInfoDistanceText);
            this.mboundView3.setVisibility(storeInfoLocationEnabledVisibleGone);
            this.mboundView4.setVisibility(storeInfoTagVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, storeInfoFirstProductMemberPriceString);
        }
        // Runs only when bit 0x2 from invalidateAll was pending. It calls showTextViewFlags on
        // mboundView2 with Boolean.TRUE as the third argument and null in the second and fourth.
        if (((dirtyFlags & 0x2L) != 0)) {
            BindingAdaptersKt.showTextViewFlags(this.mboundView2, null, java.lang.Boolean.TRUE, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
