// Stand-in for databinding-adapters' ListenerUtil: remembers the listener a binding adapter last
// set on a view (as a view tag under the given id), so the adapter can remove it when it sets a
// new one.
package androidx.databinding.adapters;

import android.view.View;

public class ListenerUtil {
    private ListenerUtil() {
    }

    /** Stores listener on view under listenerResourceId and returns the one stored before. */
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T old = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return old;
    }
}
