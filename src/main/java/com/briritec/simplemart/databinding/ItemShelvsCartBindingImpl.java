/*
 * Binds one cart row for a product: image, activity label, name, member and normal prices, a short
 * reason shown when the product cannot be bought, and an add button enabled only while quantity is
 * below stock. setProductInfo or setVariable stores the ProductInfo, raises bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, reads every field it needs in
 * one step, derives the visibility, enabled and price-text values, and then writes them all. A
 * one-time style flag on the normal price is applied only on a full refresh (bit 0x2), which
 * invalidateAll sets and the constructor triggers.
 */
package com.briritec.simplemart.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

import app.dialog.CommonUtil;

/**
 * ItemShelvsCartBindingImpl
 *
 * @see ItemShelvsCartBinding
 */
public class ItemShelvsCartBindingImpl extends ItemShelvsCartBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are reached only by id, not through a binding expression: the minus button
     * and the count field take slots 8 and 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * The constructor's invalidateAll overwrites this start value with 0x2. Bit 0x1 marks a new
     * productInfo and bit 0x2 a full refresh; both are changed only inside synchronized blocks.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activityNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productNameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView memberPriceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView normalPriceView;
    @NonNull
    public final com.evnevo.app.view.AppTextView noBuyReasonView;

    static {
        sViewsWithIds.put(R.id.btnMinus, 8);
        sViewsWithIds.put(R.id.etCount, 9);
    }

    public ItemShelvsCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 7 for tagged views, with 6 going to btnAdd, and 8 and 9 for the id-only
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemShelvsCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views passed to the base constructor become its fields: slot 6 as btnAdd and
        // the id-only slots 8 and 9; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
        );
        // btnAdd has a binding (its enabled state), so its tag is cleared like the other bound
        // views.
        this.btnAdd.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.productImage.setTag(null);
        this.activityNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.activityNameView.setTag(null);
        this.productNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.productNameView.setTag(null);
        this.memberPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.memberPriceView.setTag(null);
        this.normalPriceView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.normalPriceView.setTag(null);
        this.noBuyReasonView = (com.evnevo.app.view.AppTextView) bindings[7];
        this.noBuyReasonView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the row shows null-product defaults until setProductInfo is
        // called, and the normal-price style flag is applied once.
        invalidateAll();
    }

    @Override
    public void setProductInfo(@Nullable com.evnevo.app.data.ProductInfo productInfo) {
        // The product is stored before the flag is raised, so the scheduled pass reads it; 17 is
        // the id that setVariable routes here.
        this.mProductInfo = productInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Schedules a pass instead of binding now, so repeated updates lead to one
        // executeBindings.
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a setProductInfo call during this pass raises its
            // bit again and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String productInfoMainImage = null;
        boolean javaLangObjectNullProductInfoQuantityLessJavaLangObjectNullProductInfoStock = false;
        java.lang.String productInfoShortNoBuyReason = null;
        int activityNameViewAndroidVISIBLEActivityNameViewAndroidGONE = 0;
        java.lang.String normalPriceViewAndroidStringInt = null;
        java.lang.String javaLangStringProductInfoActivityName = null;
        int productInfoStock = 0;
        int productInfoQuantity = 0;
        int productInfoNormal_price = 0;
        boolean productInfoCan_buy = false;
        java.lang.String memberPriceViewAndroidStringInt = null;
        int normalPriceViewAndroidINVISIBLEJavaLangObjectNullTrueNormalPriceViewAndroidGONENormalPriceViewAndroidVISIBLE = 0;
        java.lang.String productInfoShowProductName = null;
        int productInfoMember_price = 0;
        com.evnevo.app.data.ProductInfo productInfo = this.mProductInfo;
        int productInfoCan_buyINVISIBLEProductInfoCan_buyVISIBLE = 0;

        // True when a new product (0x1) or a full refresh (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0) {


            // All fields are read in one place; with a null product the locals keep their
            // defaults, so can_buy is false, quantity, stock and prices are 0 and text values are
            // null.
            if (productInfo != null) {
                // read productInfo.activity_name
                javaLangStringProductInfoActivityName = productInfo.getActivity_name();
                // read productInfo.can_buy
                productInfoCan_buy = productInfo.getCan_buy();
                // read productInfo.main_image
                productInfoMainImage = productInfo.getMain_image();
                // read productInfo.stock
                productInfoStock = productInfo.getStock();
                // read productInfo.quantity
                productInfoQuantity = productInfo.getQuantity();
                // read productInfo.normal_price
                productInfoNormal_price = productInfo.getNormal_price();
                // read productInfo.shortNoBuyReason
                productInfoShortNoBuyReason = productInfo.getShortNoBuyReason();
                // read productInfo.showProductName
                productInfoShowProductName = productInfo.getShowProductName();
                // read productInfo.member_price
                productInfoMember_price = productInfo.getMember_price();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productInfoCan_buy) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // A null or zero-length activity name both count as empty, so either one hides the
            // label.
            boolean productInfoActivityNameEmpty = TextUtils.isEmpty(javaLangStringProductInfoActivityName);
            // read productInfo.can_buy ? View.GONE : View.VISIBLE
            productInfoCan_buyINVISIBLEProductInfoCan_buyVISIBLE = productInfoCan_buy ? android.view.View.GONE : android.view.View.VISIBLE;
            // read productInfo.quantity < productInfo.stock
            javaLangObjectNullProductInfoQuantityLessJavaLangObjectNullProductInfoStock = (productInfoQuantity) < (productInfoStock);
            // formatted normal price
            normalPriceViewAndroidStringInt = CommonUtil.formatIntPrice(productInfoNormal_price, true);
            // formatted member price
            memberPriceViewAndroidStringInt = CommonUtil.formatIntPrice(productInfoMember_price, true);
            // read productInfo.normal_price == productInfo.member_price
            boolean productInfoNormalPriceEqualsMemberPrice = (productInfoNormal_price) == (productInfoMember_price);
            if ((dirtyFlags & 0x3L) != 0) {
                if (productInfoActivityNameEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (productInfoNormalPriceEqualsMemberPrice) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // activity name is hidden when empty
            activityNameViewAndroidVISIBLEActivityNameViewAndroidGONE = productInfoActivityNameEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // normal price is hidden when it equals the member price
            normalPriceViewAndroidINVISIBLEJavaLangObjectNullTrueNormalPriceViewAndroidGONENormalPriceViewAndroidVISIBLE = productInfoNormalPriceEqualsMemberPrice ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked values: quantity 3 and stock 5 enable the add button; quantity 5 and stock 5
            // disable it. A null product gives 0 < 0, so the button is disabled.
            this.btnAdd.setEnabled(javaLangObjectNullProductInfoQuantityLessJavaLangObjectNullProductInfoStock);
            // The gray default drawable is looked up on each pass and handed to loadImageByUrl
            // together with the main image URL.
            BindingAdaptersKt.loadImageByUrl(this.productImage, productInfoMainImage,
                    AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.activityNameView, javaLangStringProductInfoActivityName);
            this.activityNameView.setVisibility(activityNameViewAndroidVISIBLEActivityNameViewAndroidGONE);
            TextViewBindingAdapter.setText(this.productNameView, productInfoShowProductName);
            TextViewBindingAdapter.setText(this.memberPriceView, memberPriceViewAndroidStringInt);
            TextViewBindingAdapter.setText(this.normalPriceView, normalPriceViewAndroidStringInt);
            // For example, normal 1200 and member 1000 keep the normal price visible, while 1000
            // and 1000 hide it; a null product gives 0 == 0, so it is hidden.
            this.normalPriceView.setVisibility(normalPriceViewAndroidINVISIBLEJavaLangObjectNullTrueNormalPriceViewAndroidGONENormalPriceViewAndroidVISIBLE);
            TextViewBindingAdapter.setText(this.noBuyReasonView, productInfoShortNoBuyReason);
            // The reason is visible only when can_buy is false, so a null product shows the reason
            // view with null text.
            this.noBuyReasonView.setVisibility(productInfoCan_buyINVISIBLEProductInfoCan_buyVISIBLE);
        }
        // Only a full refresh sets 0x2, so this flag is not re-applied when setProductInfo alone
        // marks 0x1; it does not depend on the product.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdaptersKt.showTextViewFlags(this.normalPriceView, Boolean.TRUE, null, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after each setter or invalidateAll
            // until the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending 0x1 bit, but 0x2 alone passes the 0x3 test, so the
            // product is still rebound along with the style flag.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of productInfo are not observed. A changed quantity or stock reaches btnAdd only
        // after setProductInfo is called again or invalidateAll runs.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 17 and casts the value to ProductInfo, which throws ClassCastException
        // for a value of another type; any other id returns false without any effect.
        switch (variableId) {
            case 17:
                setProductInfo((com.evnevo.app.data.ProductInfo) variable);
                return true;
            default:
                return false;
        }
    }
}
