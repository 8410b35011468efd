/*
 * Binds one list row that shows a masked member name and mobile, start and cancel times, and a
 * colored status, from three variables: an expanded flag, a BTAccountRecord and a cancellable
 * flag. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Nothing
 * is observed, so onFieldChange never reports a change. executeBindings takes the bits and
 * recomputes only the parts whose inputs changed: expanded switches between container and
 * collapsedFrame, the record fills four texts and the status color, and cancellable shows or hides
 * actionFrame. Null inputs unbox to false, and a null record leaves null texts, a zero start time
 * and a placeholder cancel time.
 */
package com.briritec.simplemart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.app.data.BTAccountRecord;
import com.evnevo.app.data.BTProductRecordHistoryStatus;
import com.evnevo.app.utils.ShadowView;

import app.dialog.CommonUtil;

public class ItemBtAccountRecordBindingImpl extends ItemBtAccountRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so all eight slots come from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ShadowView shadowView;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final AppCompatTextView memberText;
    @NonNull
    public final AppCompatTextView startTimeText;
    @NonNull
    public final AppCompatTextView cancelTimeText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final FrameLayout actionFrame;

    public ItemBtAccountRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, indices 0 to 7, which the constructor below casts one by
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBtAccountRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange always returning false;
        // slot 2 becomes the superclass field collapsedFrame.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            );
        this.collapsedFrame.setTag(null);
        this.shadowView = (ShadowView) bindings[0];
        this.shadowView.setTag(null);
        this.container = (LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        this.memberText = (AppCompatTextView) bindings[3];
        this.memberText.setTag(null);
        this.startTimeText = (AppCompatTextView) bindings[4];
        this.startTimeText.setTag(null);
        this.cancelTimeText = (AppCompatTextView) bindings[5];
        this.cancelTimeText.setTag(null);
        this.statusText = (AppCompatTextView) bindings[6];
        this.statusText.setTag(null);
        this.actionFrame = (FrameLayout) bindings[7];
        this.actionFrame.setTag(null);
        setRootTag(root);
        // Called last so that it replaces the all-ones initial flags with 0x8 and schedules the
        // first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each of the 0x9, 0xa and 0xc masks in executeBindings, so this
                // bit alone refreshes every view.
                mDirtyFlags = 0x8L;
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
            // Ids 10, 17 and 31 match the ids each setter passes to notifyPropertyChanged. Unknown
            // ids return false, and a non-null value of the wrong type throws ClassCastException.
            if (10 == variableId) {
                setExpanded((Boolean) variable);
            }
            else if (17 == variableId) {
                setRecord((BTAccountRecord) variable);
            }
            else if (31 == variableId) {
                setCancellable((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        // Each setter stores its value and one bit (0x1 expanded, 0x2 record, 0x4 cancellable);
        // the views change only in the next executeBindings pass.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setRecord(@Nullable BTAccountRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCancellable(@Nullable Boolean Cancellable) {
        this.mCancellable = Cancellable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock; the extra condition bits below are ORed only
        // into this local copy, never back into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = mExpanded;
        BTAccountRecord record = mRecord;
        Boolean cancellable = mCancellable;
        int containerVisibility = 0;
        int collapsedFrameVisibility = 0;
        String stringValueOfRecordMaskMemberName5 = null;
        String stringValueOfRecordMaskMemberName3 = null;
        Long recordCancelDatetime = null;
        String recordStatusString = null;
        int statusTextColor = 0;
        boolean recordCancelDatetimeBoolean0 = false;
        int actionFrameVisibility = 0;
        String datetimeFormatRecordCancelDatetimeYyyyMM = null;
        String stringValueOfDatetimeFormatRecordCancelDatetimeYyyyMMSafeUnbox1Stri = null;


        // Runs when expanded changed or on full invalidation. safeUnbox maps null to false, so
        // true shows container and hides collapsedFrame, while false or null shows collapsedFrame
        // and hides container.
        if ((dirtyFlags & 0x9L) != 0) {

                // read ViewDataBinding.safeUnbox(expanded)
                boolean cGetBooleanFalse = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x9L) != 0) {
                if(cGetBooleanFalse) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            containerVisibility = cGetBooleanFalse ? View.VISIBLE : View.GONE;
            collapsedFrameVisibility = cGetBooleanFalse ? View.GONE : View.VISIBLE;
        }

        // Runs when the record changed or on full invalidation. With a null record every read
        // keeps its default: null strings, a start time of 0L and a null cancel time.
        if ((dirtyFlags & 0xaL) != 0) {
                // read BTProductRecordHistoryStatus.SHARING.getValue()
                String valueSHARING = BTProductRecordHistoryStatus.SHARING.getValue();
                String recordMaskMobile = null;
                String recordMaskMemberName = null;
                long recordStartDatetime = 0L;
                String recordStatus = null;

                // The member text is a fixed label, the masked name, a space and the masked
                // mobile: name N and mobile M give the label followed by "N M", and a null record
                // prints both parts as null. The start text is another label plus the start time
                // formatted as "yyyy/MM/dd HH:mm".
                if (record != null) {
                    // read record.maskMobile
                    recordMaskMobile = record.getMaskMobile();
                    // read record.maskMemberName
                    recordMaskMemberName = record.getMaskMemberName();
                    // read record.startDatetime
                    recordStartDatetime = record.getStartDatetime();
                    // read record.status
                    recordStatus = record.getStatus();
                    // read record.statusString
                    recordStatusString = record.getStatusString();
                    // read record.cancelDatetime
                    recordCancelDatetime = record.getCancelDatetime();
                }


                // read ("共享對象： ") + (record.maskMemberName)
                String stringValueOfRecordMaskMemberName1 = ("共享對象： ") + (recordMaskMemberName);
                // read CommonUtil.formatTimestamp(record.startDatetime, "yyyy/MM/dd HH:mm")
                String datetimeFormatRecordStartDatetimeYyyyM = CommonUtil.formatTimestamp(recordStartDatetime, "yyyy/MM/dd HH:mm");
                // read record.cancelDatetime == null
                recordCancelDatetimeBoolean0 = (recordCancelDatetime) == (null);
            // Bit 0x400 is set only when a cancel time exists, which enables the formatting block
            // guarded by 0x400 below; for a null cancel time that block is skipped.
            if((dirtyFlags & 0xaL) != 0) {
                if(recordCancelDatetimeBoolean0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read record.status.equals(BTProductRecordHistoryStatus.SHARING.getValue())
                boolean recordStatusStringRecordStatusSHARINGValueRecordStatusString = false;
                // A null status skips the comparison and counts as not matching. The status text
                // then gets black_3A4157 instead of red_A9007B, with the color resolved through
                // the status text view's resources.
                if (recordStatus != null) {
                    recordStatusStringRecordStatusSHARINGValueRecordStatusString = recordStatus.equals(valueSHARING);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(recordStatusStringRecordStatusSHARINGValueRecordStatusString) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (("共享對象： ") + (record.maskMemberName)) + (" ")
                String stringValueOfRecordMaskMemberName4 = (stringValueOfRecordMaskMemberName1) + (" ");
                // read ("共享開始： ") + (CommonUtil.formatTimestamp(record.startDatetime, "yyyy/MM/dd HH:mm"))
                stringValueOfRecordMaskMemberName3 = ("共享開始： ") + (datetimeFormatRecordStartDatetimeYyyyM);
                // read record.status.equals(BTProductRecordHistoryStatus.SHARING.getValue()) ? @color/red_A9007B : @color/black_3A4157
                statusTextColor = ViewDataBinding.getColorFromResource(this.statusText, recordStatusStringRecordStatusSHARINGValueRecordStatusString ? R.color.red_A9007B : R.color.black_3A4157);
                // read ((("共享對象： ") + (record.maskMemberName)) + (" ")) + (record.maskMobile)
                stringValueOfRecordMaskMemberName5 = (stringValueOfRecordMaskMemberName4) + (recordMaskMobile);
        }

        // safeUnbox maps a null cancellable to false, so actionFrame is visible only for true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ViewDataBinding.safeUnbox(cancellable)
                boolean cancellableUnboxed = ViewDataBinding.safeUnbox(cancellable);
            if((dirtyFlags & 0xcL) != 0) {
                if(cancellableUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            actionFrameVisibility = cancellableUnboxed ? View.VISIBLE : View.GONE;
        }

        // Reached only when the record block set 0x400 in this same pass, so it formats a cancel
        // time that is present on a changed record, and safeUnbox never meets null here.
        if ((dirtyFlags & 0x400L) != 0) {
                // read CommonUtil.formatTimestamp(ViewDataBinding.safeUnbox(record.cancelDatetime), "yyyy/MM/dd HH:mm")
                datetimeFormatRecordCancelDatetimeYyyyMM = CommonUtil.formatTimestamp(ViewDataBinding.safeUnbox(recordCancelDatetime), "yyyy/MM/dd HH:mm");
        }

        // Must come after the 0x400 block, whose result it uses: a null cancel time shows the
        // label followed by "--", otherwise the label followed by the formatted time.
        if ((dirtyFlags & 0xaL) != 0) {
                // read ("共享取消： ") + (record.cancelDatetime == null ? "--" : formatted cancelDatetime)
                stringValueOfDatetimeFormatRecordCancelDatetimeYyyyMMSafeUnbox1Stri = ("共享取消： ") + (recordCancelDatetimeBoolean0 ? "--" : datetimeFormatRecordCancelDatetimeYyyyMM);
        }

        // View writes come after every value is computed, and each reuses the mask of the block
        // that produced its values.
        if ((dirtyFlags & 0x9L) != 0) {

            this.collapsedFrame.setVisibility(collapsedFrameVisibility);
            this.container.setVisibility(containerVisibility);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.memberText, stringValueOfRecordMaskMemberName5);
            TextViewBindingAdapter.setText(this.startTimeText, stringValueOfRecordMaskMemberName3);
            TextViewBindingAdapter.setText(this.cancelTimeText, stringValueOfDatetimeFormatRecordCancelDatetimeYyyyMMSafeUnbox1Stri);
            // The status text comes straight from record.statusString, so it is null for a null
            // record.
            TextViewBindingAdapter.setText(this.statusText, recordStatusString);
            this.statusText.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionFrame.setVisibility(actionFrameVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expanded
        flag 1 (0x2L): record
        flag 2 (0x4L): cancellable
        flag 3 (0x8L): null
        flag 4 (0x10L): !cancellable
        flag 5 (0x20L): cancellable
        flag 6 (0x40L): !expanded
        flag 7 (0x80L): expanded
        flag 8 (0x100L): !expanded
        flag 9 (0x200L): expanded
        flag 10 (0x400L): record.cancelDatetime != null
        flag 11 (0x800L): record.cancelDatetime == null
        flag 12 (0x1000L): !record.status.equals(BTProductRecordHistoryStatus.SHARING.getValue())
        flag 13 (0x2000L): record.status.equals(BTProductRecordHistoryStatus.SHARING.getValue())
    flag mapping end*/
}
