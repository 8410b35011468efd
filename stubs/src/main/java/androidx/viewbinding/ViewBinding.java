// Stand-in for androidx.viewbinding:viewbinding (not served here): the interface every binding
// class implements, giving its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
