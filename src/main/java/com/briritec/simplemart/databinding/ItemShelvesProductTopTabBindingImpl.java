/*
 * Binds one top-tab row: a card with a name label whose text colour and card background follow the
 * tab's selected state. setTopTab or setVariable stores the ShelvesTopTab, raises bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, reads the name and
 * selected state, and applies them to the card and label. invalidateAll, which the constructor
 * calls, sets bit 0x2 so a full pass runs even when no tab has been set.
 */
package com.briritec.simplemart.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.BririTec.SimpleMart.R;

/**
 * ItemShelvesProductTopTabBindingImpl
 *
 * @see ItemShelvesProductTopTabBinding
 */
public class ItemShelvesProductTopTabBindingImpl extends ItemShelvesProductTopTabBinding {

    /**
     * Null because the layout has neither included layouts nor id-only views; only tagged views
     * fill the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x2. Bit 0x1 means
     * a new topTab and bit 0x2 a full refresh, and both are guarded by the object's lock.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final com.evnevo.app.view.AppTextView nameView;

    public ItemShelvesProductTopTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, read back as indices 0 to 2: root layout, card, name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemShelvesProductTopTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which fits onFieldChange returning
        // false.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.nameView = (com.evnevo.app.view.AppTextView) bindings[2];
        this.nameView.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Queues the first pass, so the views show defaults for a null tab until setTopTab is
        // called.
        invalidateAll();
    }

    @Override
    public void setTopTab(@Nullable com.evnevo.app.data.ShelvesTopTab topTab) {
        // The tab is stored before the flag is set, so the scheduled pass sees it;
        // notifyPropertyChanged uses id 17, the id setVariable maps to this setter.
        this.mTopTab = topTab;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // Defers the work to a scheduled executeBindings, so back-to-back updates collapse into
        // one pass.
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and reset under the lock, so a setTopTab call during the pass re-marks the
            // binding for another pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String javaLangStringTopTabName = null;
        boolean javaLangObjectNullJavaLangObjectNullBoolTrueTopTabIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse = false;
        com.evnevo.app.data.ShelvesTopTab topTab = this.mTopTab;
        int javaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorJavaLangObjectNullJavaLangObjectNullViewRRedA9007BRGrey9793AFView13NameViewViewGetColor = 0;
        int cardViewAndroidColorTransparentView1313CardViewViewJavaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullCardViewViewAndroidColorRed200 = 0;

        // Runs when either a new tab (0x1) or a full refresh (0x2) is pending.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null tab leaves the name null and selected false: empty text, grey text and a
            // transparent card.
            if (topTab != null) {
                // read topTab.name
                javaLangStringTopTabName = topTab.getName();
                // read topTab.isSelect
                javaLangObjectNullJavaLangObjectNullBoolTrueTopTabIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse = topTab.isSelect();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangObjectNullJavaLangObjectNullBoolTrueTopTabIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse) {
                    dirtyFlags |= 0x28L;
                } else {
                    dirtyFlags |= 0x14L;
                }
            }


            // text color: red_A9007B when selected, else gray_9793AF
            javaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorJavaLangObjectNullJavaLangObjectNullViewRRedA9007BRGrey9793AFView13NameViewViewGetColor = getColorFromResource(nameView, javaLangObjectNullJavaLangObjectNullBoolTrueTopTabIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse ? R.color.red_A9007B : R.color.gray_9793AF);
            // card background: red_F5DFF9 when selected, else transparent
            cardViewAndroidColorTransparentView1313CardViewViewJavaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullCardViewViewAndroidColorRed200 = getColorFromResource(cardView, javaLangObjectNullJavaLangObjectNullBoolTrueTopTabIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse ? R.color.red_F5DFF9 : R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setCardBackgroundColor(cardViewAndroidColorTransparentView1313CardViewViewJavaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullCardViewViewAndroidColorRed200);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, javaLangStringTopTabName);
            this.nameView.setTextColor(javaLangObjectNullJavaLangObjectNullIntViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorViewJavaLangObjectNullJavaLangObjectNullNameViewViewGetColorJavaLangObjectNullJavaLangObjectNullViewRRedA9007BRGrey9793AFView13NameViewViewGetColor);
            // Gives the selected state as the last flag argument, with null for the first two.
            com.evnevo.android.booster.commons.databinding.BindingAdaptersKt.showTextViewFlags(this.nameView, (java.lang.Boolean) null, (java.lang.Boolean) null, javaLangObjectNullJavaLangObjectNullBoolTrueTopTabIsSelectJavaLangObjectNullJavaLangObjectNullBoolFalse);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first pass, and again after each setter or
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment clears a pending 0x1, which is harmless since 0x2 alone passes the
            // 0x3 check.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields of the tab are not observed; a tab whose selection changes in place needs
        // setTopTab again or invalidateAll before the row updates.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 17 is accepted, and the value is cast to ShelvesTopTab; a value of another type
        // makes that cast throw ClassCastException, while any other id returns false without any
        // effect.
        switch (variableId) {
            case 17:
                setTopTab((com.evnevo.app.data.ShelvesTopTab) variable);
                return true;
            default:
                return false;
        }
    }
}
