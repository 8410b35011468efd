/*
 * Declares the list dialog's binding: a cancel text view, a container for rows and a title area,
 * each fixed at construction.
 */
package com.briritec.simplemart.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evnevo.app.view.AppTextView;

/**
 * The bottom list dialog (DialogHelper.showStringListDialog): an optional title, the rows added to
 * container, and a cancel button.
 */
public abstract class LayoutDialogCommonStringListBinding extends ViewDataBinding {
    @NonNull
    public final AppTextView btnCancel;
    /**
     * The binding never adds or removes children here; its content is whatever callers put in.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * The views arrive in field-name order.
     */
    protected LayoutDialogCommonStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppTextView btnCancel,
            LinearLayout container,
            LinearLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.container = container;
        this.titleLayout = titleLayout;
    }
}
