// Stand-in for Android-PickerView's BasePickerView (the library is not served here): a dialog at the
// bottom of the screen with a title bar (cancel, title, submit) above a row of wheel columns.
// Submit reports the choice (returnData) and closes it; cancel and, if allowed, a touch outside close it.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    protected final LinearLayout wheelsLayout;
    private final Dialog dialog;

    protected BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.options = options;
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(options.bgColorTitle);
        // A null text falls back to the platform's cancel and OK strings, where the library uses
        // its own strings and also replaces empty text.
        TextView cancel = titleBarText(options.textContentCancel != null ? options.textContentCancel
                : context.getString(android.R.string.cancel), options.textColorCancel, padding);
        TextView title = titleBarText(options.textContentTitle, options.textColorTitle, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = titleBarText(options.textContentConfirm != null ? options.textContentConfirm
                : context.getString(android.R.string.ok), options.textColorConfirm, padding);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setBackgroundColor(options.bgColorWheel);
        wheelsLayout.setPadding(padding, padding, padding, padding);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Always a separate Dialog here; the library by default adds the picker to the activity's
        // decor view, with a slide-in animation.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData(v);
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
    }

    /** Tells the listener what is chosen; v is the submit button. */
    protected abstract void returnData(View v);

    /** A wheel column styled by the options, added to the row. */
    protected WheelView addWheel(boolean cyclic, int textXOffset) {
        WheelView wheel = new WheelView(context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setTypeface(options.font);
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setCyclic(cyclic);
        wheel.setTextXOffset(textXOffset);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private TextView titleBarText(String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        // The title gets this size too; the library sizes the title by its own setting.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeSubmitCancel);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
