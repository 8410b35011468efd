/*
 * Holds three bindable inputs (a WishingInfo, a selectable flag and an index string) and writes
 * them into a row's views only when they change. Each setter stores its value, sets its bit under
 * the object lock, reports the change and asks for a rebind. executeBindings then takes and clears
 * all bits at once and updates only the views whose mask matches. The constructor keeps four of
 * the five found views as fields, hands the button up as btnVote and marks everything dirty for
 * the first pass.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.BririTec.SimpleMart.R;
import com.evnevo.android.booster.commons.databinding.BindingAdaptersKt;

/**
 * Binds one WishingInfo into a wishing-pool row: its index, image, name and the vote button. As on
 * the wish's detail page, the button is enabled only while isVote is 0, and isVote 1 shows the
 * voted label in gray; selectable shows or hides the button. Bits: 0x1 wishingInfo, 0x2
 * selectable, 0x4 indexText, 0x8 full rebind.
 */
public class ItemWishingListBindingImpl extends ItemWishingListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    public final com.evnevo.app.view.AppTextView mboundView3;

    public ItemWishingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 4 of the collected array is the vote button; indices 0 to 3 become the mboundView
        // fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemWishingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields: nothing here is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.evnevo.app.view.AppButton) bindings[4]
            );
        this.btnVote.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evnevo.app.view.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.evnevo.app.view.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass writes every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x8 alone matches all three masks in executeBindings
                // (0x9, 0xa, 0xc), so any single bits already pending add nothing.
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
        // Each id matches the number its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (17 == variableId) {
            setWishingInfo((com.evnevo.app.data.WishingInfo) variable);
        }
        else if (24 == variableId) {
            setSelectable((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setIndexText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWishingInfo(@Nullable com.evnevo.app.data.WishingInfo WishingInfo) {
        this.mWishingInfo = WishingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules a pass instead of binding at once, so setting all three inputs
        // in a row can end in a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setSelectable(@Nullable java.lang.Boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setIndexText(@Nullable java.lang.String IndexText) {
        this.mIndexText = IndexText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs mid-pass sets its
            // bit afresh and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evnevo.app.data.WishingInfo wishingInfo = mWishingInfo;
        java.lang.Boolean selectable = mSelectable;
        java.lang.String indexText = mIndexText;
        java.lang.String wishingInfoMainImage = null;
        java.lang.String wishingInfoName = null;
        boolean voteEnabled = false;
        java.lang.String voteStatus = null;
        int voteColor = 0;
        int voteVisibility = 0;

        // A null wishingInfo counts as not voted: the button is enabled with the red label.
        if ((dirtyFlags & 0x9L) != 0) {
                int wishingInfoIsVote = 0;
                if (wishingInfo != null) {
                    // read wishingInfo.mainImage
                    wishingInfoMainImage = wishingInfo.getMainImage();
                    // read wishingInfo.name
                    wishingInfoName = wishingInfo.getName();
                    // read wishingInfo.isVote
                    wishingInfoIsVote = wishingInfo.isVote();
                }
                // Example: isVote 0 gives an enabled button with the second label in red, and
                // isVote 1 a disabled button with the first label in gray. Any other value, such
                // as 2, gives a disabled button that keeps the second label and red.
                voteEnabled = wishingInfoIsVote == 0;
                boolean voted = wishingInfoIsVote == 1;
                voteStatus = voted ? "\u5df2\u6295\u7968" : "\u6211\u8981\u6295\u7968";
                voteColor = getColorFromResource(this.btnVote, voted ? R.color.gray_9793AF : R.color.red_850061);
        }
        // A null selectable counts as false and hides the button.
        if ((dirtyFlags & 0xaL) != 0) {
                voteVisibility = safeUnbox(selectable) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc: runs for a new indexText or a full rebind, whatever happened to
            // wishingInfo.
            TextViewBindingAdapter.setText(this.mboundView1, indexText);
        }
        // Image, name and the three button properties share mask 0x9, so a new WishingInfo
        // rewrites all of them together; a null one passes a null URL and name.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.loadImageByUrl(this.mboundView2, wishingInfoMainImage, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.ic_default_gray));
            TextViewBindingAdapter.setText(this.mboundView3, wishingInfoName);
            this.btnVote.setEnabled(voteEnabled);
            TextViewBindingAdapter.setText(this.btnVote, voteStatus);
            this.btnVote.setTextColor(voteColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Kept apart from the label and color, so toggling selectable (bit 0x2) leaves the
            // button's text alone; GONE also frees the button's space in the row.
            this.btnVote.setVisibility(voteVisibility);
        }
    }
    // dirty flag: 0x1L wishingInfo, 0x2L selectable, 0x4L indexText, 0x8L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
