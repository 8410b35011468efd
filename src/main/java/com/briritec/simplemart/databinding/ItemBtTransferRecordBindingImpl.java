/*
 * Binds one transfer-record row. setTransferType and setTransferRecord store their value, set
 * dirty bit 0x1 or 0x2 and request a rebind, and invalidateAll sets bit 0x4. executeBindings then
 * reads both inputs once and writes text, colors, enabled state, visibility and an image into the
 * cached child views. Each group of view writes runs only when a bit in its mask is set. The type
 * decides the title color, whether the middle row shows and how the recipient line reads. The
 * record's serial status decides the highlight color and the button state.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BririTec.SimpleMart.R;

import app.dialog.CommonUtil;

public class ItemBtTransferRecordBindingImpl extends ItemBtTransferRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has to fill the plain view slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // serialBtn has no binding tag, so it is found by its id and put in slot 12 of the
        // bindings array; the array constructor hands that slot to the parent constructor.
        sViewsWithIds.put(R.id.serialBtn, 12);
    }
    // views
    @NonNull
    public final com.evnevo.app.utils.ShadowView mboundView0;
    /**
     * Children 1 to 11 are kept in fields so executeBindings can write to them without lookups;
     * the number in each name is that view's slot in the bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final android.widget.FrameLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView9;

    public ItemBtTransferRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 13-slot array: slots 0 to 11 come from binding
        // tags and slot 12 from the serialBtn id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemBtTransferRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (com.tistory.zladnrms.roundablelayout.RoundableLayout) bindings[12]
            );
        this.mboundView0 = (com.evnevo.app.utils.ShadowView) bindings[0];
        // Each tag is cleared once the view is cast and stored, dropping the marker mapBindings
        // used to find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules a first
        // full bind, so the row is filled even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones starting value.
                // Bit 0x4 alone passes every mask tested in executeBindings (0x5, 0x6 and 0x7), so
                // every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including leftover bits that no mask checks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59 and 17 go to the two setters. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (59 == variableId) {
            setTransferType((com.evnevo.app.data.TransferType) variable);
        }
        else if (17 == variableId) {
            setTransferRecord((com.evnevo.app.data.BTTransferRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferType(@Nullable com.evnevo.app.data.TransferType TransferType) {
        // Bit 0x1 re-runs the blocks masked 0x5 and 0x7, but not the record-only block masked 0x6.
        this.mTransferType = TransferType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setTransferRecord(@Nullable com.evnevo.app.data.BTTransferRecord TransferRecord) {
        // Bit 0x2 re-runs the blocks masked 0x6 and 0x7. A record change alone leaves the title
        // color and the mboundView4 visibility untouched.
        this.mTransferRecord = TransferRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // its bit again on the cleared field, so its change gets another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are read once into locals, so the whole pass works from one consistent pair.
        com.evnevo.app.data.TransferType transferType = mTransferType;
        com.evnevo.app.data.BTTransferRecord transferRecord = mTransferRecord;
        boolean transferTypePhone = false;
        boolean transferTypeCommunity = false;
        int mboundView3TextColor = 0;
        int mboundView4Visibility = 0;
        java.lang.String transferRecordImageUrl = null;
        java.lang.String transferRecordSerialNoStatus = null;
        java.lang.String transferRecordSalesName = null;
        long transferRecordTransferDatetime = 0L;
        java.lang.String transferRecordSerialNo = null;
        int transferRecordQuantity = 0;
        java.lang.String transferRecordTypeString = null;
        java.lang.String transferRecordMaskRecipientMobile = null;
        java.lang.String transferRecordMaskRecipientMemberName = null;
        java.lang.String unusedStatusValue = null;
        boolean serialNoUnused = false;
        int mboundView5TextColor = 0;
        int mboundView6TextColor = 0;
        java.lang.String quantityText = null;
        java.lang.String transferDatetimeText = null;
        java.lang.String serialButtonText = null;
        java.lang.String recipientText = null;
        java.lang.String recipientDisplayText = null;

        // The PHONE comparison runs for any change, because the recipient line (mask 0x7) depends
        // on the type even when only the record changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // read transferType == TransferType.PHONE
                transferTypePhone = transferType == com.evnevo.app.data.TransferType.PHONE;
                if((dirtyFlags & 0x5L) != 0) {
                    if(transferTypePhone) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Bit 0x1000 records the phone branch in the local copy of the flags. It gates
                    // the block below that reads the masked recipient fields, so those getters are
                    // called only for phone transfers.
                    if(transferTypePhone) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // Only a type change or a full refresh recomputes these. For example, type PHONE gives
            // blue_4B5B92, and any other type, null included, gives green_06C755.
            if ((dirtyFlags & 0x5L) != 0) {

                    // read transferType == TransferType.PHONE ? @color/blue_4B5B92 : @color/green_06C755
                    mboundView3TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, transferTypePhone ? R.color.blue_4B5B92 : R.color.green_06C755);
                    // read transferType == TransferType.COMMUNITY
                    transferTypeCommunity = transferType == com.evnevo.app.data.TransferType.COMMUNITY;
                    if(transferTypeCommunity) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read transferType == TransferType.COMMUNITY ? View.VISIBLE : View.GONE
                    mboundView4Visibility = transferTypeCommunity ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read BTSerialNoStatus.UNUSED.value
                unusedStatusValue = com.evnevo.app.data.BTSerialNoStatus.UNUSED.getValue();

                // With a null record every record local keeps its default: null strings, quantity
                // 0 and timestamp 0. The quantity label then reads its prefix followed by 0.
                if (transferRecord != null) {
                    // read transferRecord.imageUrl
                    transferRecordImageUrl = transferRecord.getImageUrl();
                    // read transferRecord.serialNoStatus
                    transferRecordSerialNoStatus = transferRecord.getSerialNoStatus();
                    // read transferRecord.salesName
                    transferRecordSalesName = transferRecord.getSalesName();
                    // read transferRecord.transferDatetime
                    transferRecordTransferDatetime = transferRecord.getTransferDatetime();
                    // read transferRecord.serialNo
                    transferRecordSerialNo = transferRecord.getSerialNo();
                    // read transferRecord.quantity
                    transferRecordQuantity = transferRecord.getQuantity();
                    // read transferRecord.typeString
                    transferRecordTypeString = transferRecord.getTypeString();
                }

                // read ("轉贈數量：") + (transferRecord.quantity)
                quantityText = ("轉贈數量：") + (transferRecordQuantity);

                if (unusedStatusValue != null) {
                    // read BTSerialNoStatus.UNUSED.value.equals(transferRecord.serialNoStatus)
                    serialNoUnused = unusedStatusValue.equals(transferRecordSerialNoStatus);
                }
                // Example: a status equal to UNUSED's value gives red_A9007B on mboundView5 and
                // mboundView6, the first button label and enabled mboundView7 and mboundView8. Any
                // other status, or none, gives gray_9793AF, the second label and disabled views.
                if(serialNoUnused) {
                        dirtyFlags |= 0x4050L;
                }
                else {
                        dirtyFlags |= 0x2028L;
                }

                // read ("轉贈日期：") + (FormatUtils.formatDateTime(transferRecord.transferDatetime, "yyyy/MM/dd HH:mm"))
                transferDatetimeText = ("轉贈日期：") + (CommonUtil.formatTimestamp(transferRecordTransferDatetime, "yyyy/MM/dd HH:mm"));
                // an unused serial number is highlighted and can still be copied
                mboundView6TextColor = serialNoUnused ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.red_A9007B) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView6, R.color.gray_9793AF);
                mboundView5TextColor = serialNoUnused ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.red_A9007B) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView5, R.color.gray_9793AF);
                serialButtonText = serialNoUnused ? "複製序號" : "已領取";
        }
        // This block runs only when the phone branch above set 0x1000.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (transferRecord != null) {
                    // read transferRecord.maskRecipientMobile
                    transferRecordMaskRecipientMobile = transferRecord.getMaskRecipientMobile();
                    // read transferRecord.maskRecipientMemberName
                    transferRecordMaskRecipientMemberName = transferRecord.getMaskRecipientMemberName();
                }

                // The masked member name and the masked mobile are joined with one space after the
                // label prefix.
                recipientText = "轉贈對象：" + transferRecordMaskRecipientMemberName + " " + transferRecordMaskRecipientMobile;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // phone transfers show the recipient, others show a shared serial number
                recipientDisplayText = transferTypePhone ? recipientText : "轉贈對象：序號分享";
        }

        // These writes depend on the record. The frame and its text view share one enabled state
        // taken from serialNoUnused.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, transferDatetimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, transferRecordSalesName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, quantityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, transferRecordTypeString);
            this.mboundView5.setTextColor(mboundView5TextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, transferRecordSerialNo);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView7.setEnabled(serialNoUnused);
            this.mboundView8.setEnabled(serialNoUnused);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, serialButtonText);
            // The image URL is passed to loadImageByUrl together with the ic_default_gray
            // drawable, resolved through the image view's own context.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.loadImageByUrl(this.mboundView9, transferRecordImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView9.getContext(), R.drawable.ic_default_gray));
        }
        // mboundView2 depends on both inputs, so it is written under the combined mask 0x7.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recipientDisplayText);
        }
        // These writes depend on the type only.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setTextColor(mboundView3TextColor);
            this.mboundView4.setVisibility(mboundView4Visibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
