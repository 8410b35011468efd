package callback;

import android.view.View;

/**
 * The click listener the bindings create for a view's click expression: it hands the click to
 * the binding with the id of the expression, and the binding runs it.
 */
public final class ViewClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ViewClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    public interface Listener extends ClickCallback {
    }
}
