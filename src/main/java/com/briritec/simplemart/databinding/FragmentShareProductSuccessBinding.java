/*
 * Carries the views of the share-completed screen and two variables, a share response and a share
 * type, which the layout turns into its texts. The two action areas are FrameLayouts, each paired
 * with a separate icon view that is exposed on its own field. No getters are declared, so outside
 * code can only push values in through the two abstract setters. A subclass supplies the views and
 * implements those setters.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Share done: title and message by share type, the share time, the members, and the share,
 * record and my-product buttons. The Impl keeps the values in the fields response and type.
 */
public abstract class FragmentShareProductSuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnMyProduct;
    @NonNull
    public final android.widget.FrameLayout btnRecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnRecordIcn;
    @NonNull
    public final android.widget.FrameLayout btnShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnShareIcn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMembers;

    @Bindable
    protected com.evnevo.app.data.ShareProductResponse response;

    /**
     * Second variable, independent of the response. The layout can see either, both or neither
     * set, so both may be null at bind time.
     */
    @Bindable
    protected com.evnevo.app.data.SharedType type;

    /**
     * Arguments arrive in a fixed order that the subclass must match. Each FrameLayout comes
     * before its icon view.
     */
    protected FragmentShareProductSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.evnevo.android.booster.commons.databinding.CommonAppBarBinding appBar,
            androidx.appcompat.widget.AppCompatTextView btnMyProduct,
            android.widget.FrameLayout btnRecord,
            androidx.appcompat.widget.AppCompatImageView btnRecordIcn,
            android.widget.FrameLayout btnShare,
            androidx.appcompat.widget.AppCompatImageView btnShareIcn,
            androidx.appcompat.widget.AppCompatTextView tvMembers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnMyProduct = btnMyProduct;
        this.btnRecord = btnRecord;
        this.btnRecordIcn = btnRecordIcn;
        this.btnShare = btnShare;
        this.btnShareIcn = btnShareIcn;
        this.tvMembers = tvMembers;
    }

    /**
     * Both setters are abstract and accept null. The order in which the two are called is not
     * constrained here.
     */
    public abstract void setResponse(@Nullable com.evnevo.app.data.ShareProductResponse response);

    public abstract void setType(@Nullable com.evnevo.app.data.SharedType type);
}
