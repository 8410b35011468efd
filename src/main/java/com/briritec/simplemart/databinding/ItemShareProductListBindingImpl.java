/*
 * Renders a shared product row from a MyBTProductItem. The item is stored by setMyBTProductItem or
 * setVariable, and the binding is marked dirty. executeBindings then reads the item's fields and
 * turns them into prefixed labels, a formatted expiry date, a recipient count, an arrow angle and
 * a visibility for the status shadow, and writes them into ten views. The tagged views become
 * fields, and four id-only views (btnShowList, divider, the recycler view and selectBtn) go to the
 * parent class. mDirtyFlags is shared across these methods under a lock on the binding.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemShareProductListBindingImpl extends ItemShareProductListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id-only views fill slots 11 to 14, after the eleven tagged views at 0 to 10.
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.selectBtn, 12);
        sViewsWithIds.put(R.id.btnShowList, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView selectIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rotateIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    /**
     * Only its visibility is bound: it is shown or hidden by whether the status string is empty.
     */
    @NonNull
    public final com.evnevo.app.utils.ShadowView shadowView;
    @NonNull
    public final com.evnevo.app.view.AppTextView statusText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView salesNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expiryDateText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView purchaseQuantityText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView remainingQuantityText;
    @NonNull
    public final com.evnevo.app.view.AppTextView sharedCountText;

    public ItemShareProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, one for every view resolved below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemShareProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 13, 11, 14, 12. Changing an index in
        // sViewsWithIds means changing the matching cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.selectIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.selectIcon.setTag(null);
        // The rotate icon takes slot 10 although it is declared second, so field order and slot
        // order differ and must be matched by index.
        this.rotateIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.rotateIcon.setTag(null);
        this.productImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.productImage.setTag(null);
        this.shadowView = (com.evnevo.app.utils.ShadowView) bindings[3];
        this.shadowView.setTag(null);
        this.statusText = (com.evnevo.app.view.AppTextView) bindings[4];
        this.statusText.setTag(null);
        this.salesNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.salesNameText.setTag(null);
        this.expiryDateText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.expiryDateText.setTag(null);
        this.purchaseQuantityText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.purchaseQuantityText.setTag(null);
        this.remainingQuantityText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.remainingQuantityText.setTag(null);
        this.sharedCountText = (com.evnevo.app.view.AppTextView) bindings[9];
        this.sharedCountText.setTag(null);
        setRootTag(root);
        // The first bind runs with a null item unless one is set first: the counts format from 0
        // and the recipient total is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces the initial all-ones value and any pending item
                // bit; both are caught by the 0x3L test.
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
        // 17 is the binding variable id of the bound item
        if (17 == variableId) {
            setMyBTProductItem((com.evnevo.app.data.MyBTProductItem) variable);
        }
        else {
            // Any other id is left unset and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyBTProductItem(@Nullable com.evnevo.app.data.MyBTProductItem MyBTProductItem) {
        this.mMyBTProductItem = MyBTProductItem;
        synchronized(this) {
            // The item bit is OR-ed so that a pending full rebind survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits inside the item, such as toggling
        // showShareList, show up only after the item is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, and a set made meanwhile triggers
            // another pass.
            mDirtyFlags = 0;
        }
        // The defaults below (0, false and null) are what get formatted and shown when the item is
        // null.
        com.evnevo.app.data.MyBTProductItem myBTProductItem = mMyBTProductItem;
        int myBTProductItemPurchaseQuantity = 0;
        int myBTProductItemStockQuantity = 0;
        java.lang.String myBTProductItemStockQuantityInt = null;
        java.lang.String myBTProductItemPurchaseQuantityInt = null;
        java.util.List<com.evnevo.app.data.ShareProductInfo> myBTProductItemSharingRecipient = null;
        long myRedeemEndDate = 0;
        java.lang.String myBTProductItemPurchaseQuantityText = null;
        java.lang.String myShareStringLenIntUserSizeFin = null;
        boolean myBTProductItemSelect = false;
        boolean myIsShowShareList = false;
        java.lang.String myBTProductItemSalesName = null;
        boolean myBTProductItemStatusStringIsEmpty = false;
        java.lang.String myBTProductItemRedeemEndDateYyyyMMdd = null;
        int myDateRotateIntDegree = 0;
        java.lang.String myBTProductItemRemaining = null;
        java.lang.String myBTProductItemImageUrl = null;
        int myBTProductItemSharingRecipientSize = 0;
        java.lang.String myBTProductItemStatusString = null;
        int myBTProductItemStatusStringVisibleInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every getter is skipped, yet the derived values below are still
                // computed from the defaults.
                if (myBTProductItem != null) {
                    // read MyBTProductItem.isSelect
                    myBTProductItemSelect = myBTProductItem.isSelect();
                    // read MyBTProductItem.imageUrl
                    myBTProductItemImageUrl = myBTProductItem.getImageUrl();
                    // read MyBTProductItem.showShareList
                    myIsShowShareList = myBTProductItem.getShowShareList();
                    // read MyBTProductItem.redeemEndDate
                    myRedeemEndDate = myBTProductItem.getRedeemEndDate();
                    // read MyBTProductItem.stockQuantity
                    myBTProductItemStockQuantity = myBTProductItem.getStockQuantity();
                    // read MyBTProductItem.salesName
                    myBTProductItemSalesName = myBTProductItem.getSalesName();
                    // read MyBTProductItem.sharingRecipient
                    myBTProductItemSharingRecipient = myBTProductItem.getSharingRecipient();
                    // read MyBTProductItem.statusString
                    myBTProductItemStatusString = myBTProductItem.getStatusString();
                    // read MyBTProductItem.purchaseQuantity
                    myBTProductItemPurchaseQuantity = myBTProductItem.getPurchaseQuantity();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(myIsShowShareList) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the arrow points up while the share list is shown
                myDateRotateIntDegree = (myIsShowShareList) ? 270 : 90;
                // The raw redeemEndDate value is formatted as yyyy/MM/dd; a null item passes 0.
                myBTProductItemRedeemEndDateYyyyMMdd = CommonUtil.formatTimestamp(myRedeemEndDate, "yyyy/MM/dd");
                // Stock and purchase quantity go through the same formatter with false as its
                // flag, so both labels come out in the same style.
                myBTProductItemStockQuantityInt = CommonUtil.formatIntPrice(myBTProductItemStockQuantity, false);
                myBTProductItemPurchaseQuantityInt = CommonUtil.formatIntPrice(myBTProductItemPurchaseQuantity, false);
                // A null recipient list counts as 0 instead of calling size() on null.
                myBTProductItemSharingRecipientSize = (myBTProductItemSharingRecipient != null) ? myBTProductItemSharingRecipient.size() : 0;
                // A null status leaves isEmpty false, so the shadow stays visible; only an empty
                // string hides it.
                if (myBTProductItemStatusString != null) {
                    myBTProductItemStatusStringIsEmpty = myBTProductItemStatusString.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(myBTProductItemStatusStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Each label is a fixed prefix joined to the formatted value. With a null item the
                // date label joins the prefix to whatever formatTimestamp returns for 0.
                myBTProductItemRedeemEndDateYyyyMMdd = ("兌換期限：" + myBTProductItemRedeemEndDateYyyyMMdd);
                myBTProductItemRemaining = ("剩餘數量：" + myBTProductItemStockQuantityInt);
                myBTProductItemPurchaseQuantityText = ("購買數量：" + myBTProductItemPurchaseQuantityInt);
                // The count label is built in two steps. For three recipients this opens with the
                // prefix and "(3", and the closing parenthesis is added below.
                myShareStringLenIntUserSizeFin = ("已共享對象(" + myBTProductItemSharingRecipientSize);
                // the status badge is hidden when the status text is empty
                myBTProductItemStatusStringVisibleInt = ((myBTProductItemStatusStringIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // This completes the count label, giving "(3)" in the three-recipient example.
                myShareStringLenIntUserSizeFin = (myShareStringLenIntUserSizeFin + ")");
        }
        // Every view is rewritten whenever either of the two low bits is set, not just the views
        // whose values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.selectIcon.setSelected(myBTProductItemSelect);
            // The URL goes to the image loader together with the ic_default_gray drawable resolved
            // from the image view's context.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.productImage, myBTProductItemImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(productImage.getContext(), R.drawable.ic_default_gray));
            // Only the shadow follows the emptiness test; statusText is given the status string as
            // is, whether null or empty.
            this.shadowView.setVisibility(myBTProductItemStatusStringVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, myBTProductItemStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesNameText, myBTProductItemSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateText, myBTProductItemRedeemEndDateYyyyMMdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseQuantityText, myBTProductItemPurchaseQuantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingQuantityText, myBTProductItemRemaining);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedCountText, myShareStringLenIntUserSizeFin);
        // The rotation is applied only when the build SDK level is at least 11; it sets 270
        // degrees while the share list is shown and 90 otherwise.
        if (getBuildSdkInt() >= 11) {
            this.rotateIcon.setRotation((float) (myDateRotateIntDegree));
        }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myBTProductItem
        flag 1 (0x2L): null
        flag 2 (0x4L): !myBTProductItem.showShareList
        flag 3 (0x8L): myBTProductItem.showShareList
        flag 4 (0x10L): !myBTProductItem.statusString.isEmpty()
        flag 5 (0x20L): myBTProductItem.statusString.isEmpty()
    flag mapping end*/
}
