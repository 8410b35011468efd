// Stand-in for databinding-adapters' TextViewBindingAdapter: the text of a TextView from a bound
// value, read back for two-way binding, and text watchers built from bound listeners.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** Tag key of the watcher setTextWatcher added; outside the app's package id (0x7f). */
    private static final int TEXT_WATCHER = 0x7e0db002;

    private TextViewBindingAdapter() {
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    /**
     * Sets the text unless the view already shows the same characters, so two-way binding does
     * not loop and the cursor of an edited field stays where it is.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && !(text instanceof Spanned) && text.toString().contentEquals(old)) return;
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Replaces the watcher set by an earlier call with one calling the given listeners; the
     * inverse listener (textAttrChanged) hears of every change, for two-way binding.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        TextWatcher watcher = before == null && on == null && after == null && textAttrChanged == null ? null
                : new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                        if (before != null) before.beforeTextChanged(s, start, count, afterCount);
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                        if (on != null) on.onTextChanged(s, start, beforeCount, count);
                        if (textAttrChanged != null) textAttrChanged.onChange();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (after != null) after.afterTextChanged(s);
                    }
                };
        TextWatcher old = ListenerUtil.trackListener(view, watcher, TEXT_WATCHER);
        if (old != null) view.removeTextChangedListener(old);
        if (watcher != null) view.addTextChangedListener(watcher);
    }
}
