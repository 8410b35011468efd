/*
 * Copies an AppBarData value into the app bar views through the Android data binding library.
 * setData records the value, sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the dirty bits under a lock, reads every getter once and applies the text, colours,
 * icons and visibilities. mDirtyFlags is the only state shared between these calls. Bit 0x1 means
 * the data changed and bit 0x2 means a full refresh; either one triggers a complete refresh.
 */
package com.evnevo.android.booster.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evnevo.android.booster.commons.BR;
import com.evnevo.android.booster.commons.R;

public class CommonAppBarBindingImpl extends CommonAppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views matched by id rather than by binding tag, with their slots in the bindings array
        // (the two icon containers go to slots 5 and 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLeft, 5);
        sViewsWithIds.put(R.id.layoutRight, 6);
    }

    public CommonAppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6) with the views found in root; the
        // private constructor then hands those slots to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonAppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: for example, slot 2 is tvTitle and slot 4 is ivRight. A
        // change in the layout's numbering must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' own tag slots
        // are free again.
        this.appBarBg.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty and schedules the first pass, so the views show defaults
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, not ORs, the flags: 0x2 alone is enough for executeBindings to refresh
            // everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id leaves the binding unchanged and
        // returns false so the caller can tell it was not handled.
        if (BR.data == variableId) {
            setData((com.evnevo.android.booster.commons.model.databinding.AppBarData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evnevo.android.booster.commons.model.databinding.AppBarData Data) {
        // The field is written before the dirty bit is set, so the pass that clears the bit reads
        // the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // Requests a rebind rather than updating the views directly; several setData calls before
        // the pass collapse into one refresh.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change report is ever
        // acted on here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them in one locked step; a setData during the pass
        // sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.evnevo.android.booster.commons.model.databinding.AppBarData data = mData;
        boolean dataShowTextRight = false;
        boolean dataShowImgLeft = false;
        java.lang.String dataTextRight = null;
        java.lang.Integer dataImgRight = null;
        boolean dataShowImgRight = false;
        int dataShowImgLeftVisibility = 0;
        int dataShowImgRightInt8Integer0 = 0;
        int dataShowTextRightInt8Integer0 = 0;
        java.lang.Integer dataImgLeft = null;
        boolean dataShowTitleBold = false;
        int dataShowTitleColorIntX0xffffffff = 0;
        int dataTextRightColor = 0;

        // True for setData (0x1) or invalidateAll (0x2). The locals keep their defaults when data
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read is skipped: title and text stay null, all show flags
                // false, both colours 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.showTextRight
                    dataShowTextRight = data.getShowTextRight();
                    // read data.showImgLeft
                    dataShowImgLeft = data.getShowImgLeft();
                    // read data.textRight
                    dataTextRight = data.getTextRight();
                    // read data.imgRight
                    dataImgRight = data.getImgRight();
                    // read data.showImgRight
                    dataShowImgRight = data.getShowImgRight();
                    // read data.imgLeft
                    dataImgLeft = data.getImgLeft();
                    // read data.textRightColor
                    dataTextRightColor = data.getTextRightColor();
                    // read data.showTitleBold
                    dataShowTitleBold = data.getShowTitleBold();
                    // read data.titleColor
                    dataShowTitleColorIntX0xffffffff = data.getTitleColor();
                }
            // Records which branch of the show flag was taken in the local copy of the flags; the
            // later view updates depend only on the visibility values.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowTextRight) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowImgLeft) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowImgRight) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read data.showTextRight ? View.VISIBLE : View.GONE
                dataShowTextRightInt8Integer0 = ((dataShowTextRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.showImgLeft ? View.VISIBLE : View.INVISIBLE
                dataShowImgLeftVisibility = ((dataShowImgLeft) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.showImgRight ? View.VISIBLE : View.GONE
                dataShowImgRightInt8Integer0 = ((dataShowImgRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example with null data: ivLeft becomes INVISIBLE, ivRight and tvRight become GONE, and
        // both text colours are 0, which is fully transparent in ARGB.
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE, not GONE, keeps the left icon's space, so the title does not shift when
            // the icon is hidden.
            this.ivLeft.setVisibility(dataShowImgLeftVisibility);
            // Passes the image id, which may be null, and a drawable loaded from resources with
            // the view's context to the loadLocalImage helper.
            BindingAdaptersKt.loadLocalImage(this.ivLeft, dataImgLeft, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLeft.getContext(), R.drawable.ic_arrow_back_black_24dp));
            this.ivRight.setVisibility(dataShowImgRightInt8Integer0);
            BindingAdaptersKt.loadLocalImage(this.ivRight, dataImgRight, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivRight.getContext(), R.drawable.ic_arrow_back_black_24dp));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataTextRight);
            // The colour is applied as a raw ARGB int, so a value of 0 from the data makes the
            // text invisible.
            this.tvRight.setTextColor(dataTextRightColor);
            this.tvRight.setVisibility(dataShowTextRightInt8Integer0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
            this.tvTitle.setTextColor(dataShowTitleColorIntX0xffffffff);
            // Only the bold flag is passed; the two null arguments leave the helper's other
            // options unset.
            BindingAdaptersKt.showTextViewFlags(this.tvTitle, null, null, dataShowTitleBold);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
