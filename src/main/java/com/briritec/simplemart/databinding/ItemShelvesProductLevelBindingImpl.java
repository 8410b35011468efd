/*
 * Binds one shelf-level row: a card view with a name label that changes its text, text colour and
 * card background with the row's selected state. A caller passes a ShelvesLevelInfo through
 * setLevelInfo or setVariable, which records it, marks bit 0x1 of dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the object's lock, reads the name
 * and selected state, and writes them to the two views. invalidateAll, which the constructor
 * calls, forces a full pass through bit 0x2, even while no levelInfo has been set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

/**
 * ItemShelvesProductLevelBindingImpl
 *
 * @see ItemShelvesProductLevelBinding
 */
public class ItemShelvesProductLevelBindingImpl extends ItemShelvesProductLevelBinding {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id, so mapBindings fills only the tagged slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once.
     * Bit 0x1 means a new levelInfo and bit 0x2 means a full refresh; all access goes through
     * synchronized blocks.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.evnevo.app.view.AppTextView nameView;

    public ItemShelvesProductLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 3 matches the indices 0 to 2 read in the other constructor: root
        // layout, card, name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemShelvesProductLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument 0 tells the base class that no observable fields are tracked, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.nameView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.nameView.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules a first pass, so the views show the null-levelInfo defaults before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void setLevelInfo(@Nullable com.evnevo.app.data.ShelvesLevelInfo levelInfo) {
        // The field is assigned before the dirty bit is raised, so the pass that the bit triggers
        // reads the new value; 17 is the same id that setVariable routes to this setter.
        this.mLevelInfo = levelInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row lead to one pass.
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its bit again and gets its own pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String javaLangStringLevelInfoLevelName = null;
        boolean javaLangObjectNullJavaLangObjectNullBoolTrueLevelInfoIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse = false;
        com.evnevo.app.data.ShelvesLevelInfo levelInfo = this.mLevelInfo;
        int cardViewAndroidColorTransparentView1313CardViewViewJavaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullCardViewViewAndroidColorRed200 = 0;
        int javaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorJavaLangObjectNullJavaLangObjectNullViewRRedA9007BRGrey9793AFView13NameViewViewGetColor = 0;

        // True after setLevelInfo (0x1) or invalidateAll (0x2); other bits do not trigger this
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null levelInfo the name stays null and selected stays false, so the row shows
            // no text, a transparent card and grey text.
            if (levelInfo != null) {
                // read levelInfo.level_name
                javaLangStringLevelInfoLevelName = levelInfo.getLevel_name();
                // read levelInfo.isSelect()
                javaLangObjectNullJavaLangObjectNullBoolTrueLevelInfoIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse = levelInfo.isSelect();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectNullJavaLangObjectNullBoolTrueLevelInfoIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }


            // card background: red_F5DFF9 when selected, else transparent
            cardViewAndroidColorTransparentView1313CardViewViewJavaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullCardViewViewAndroidColorRed200 = getColorFromResource(cardView, javaLangObjectNullJavaLangObjectNullBoolTrueLevelInfoIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse ? R.color.red_F5DFF9 : R.color.transparent);
            // text color: red_A9007B when selected, else gray_9793AF
            javaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorJavaLangObjectNullJavaLangObjectNullViewRRedA9007BRGrey9793AFView13NameViewViewGetColor = getColorFromResource(nameView, javaLangObjectNullJavaLangObjectNullBoolTrueLevelInfoIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse ? R.color.red_A9007B : R.color.gray_9793AF);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setCardBackgroundColor(cardViewAndroidColorTransparentView1313CardViewViewJavaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullCardViewViewAndroidColorRed200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringLevelInfoLevelName);
            this.nameView.setTextColor(javaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorJavaLangObjectNullJavaLangObjectNullViewRRedA9007BRGrey9793AFView13NameViewViewGetColor);
            // Passes the selected state as the last flag and null for the other two flags.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.nameView, (java.lang.Boolean) null, (java.lang.Boolean) null, javaLangObjectNullJavaLangObjectNullBoolTrueLevelInfoIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setter
            // or invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1 bit; this is harmless because
            // 0x2 alone already satisfies the 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields of levelInfo, so a change to its name or selected state
        // appears only after setLevelInfo is called again or invalidateAll runs.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for id 17, after casting the value to ShelvesLevelInfo; a value of
        // another type makes that cast throw ClassCastException, and any other id returns false
        // without any effect.
        switch (variableId) {
            case 17:
                setLevelInfo((com.evnevo.app.data.ShelvesLevelInfo) variable);
                return true;
            default:
                return false;
        }
    }
}
