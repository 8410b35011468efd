/*
 * Reports soft-keyboard visibility for a fragment's view by listening to window insets. The
 * extension does nothing while the view is not yet created. The JvmName variant gives Java callers
 * a plain entry point.
 */
package app.dialog

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

object ImeUtil {
    fun Fragment.setImeVisibilityListener(callback: (visible: Boolean) -> Unit) {
        val root = view ?: return
        ViewCompat.requestApplyInsets(root)
        ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
            val visible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // This runs on every insets pass, so the same visibility value may be reported
            // repeatedly.
            callback(visible)
            // 記得把 insets 丟回給系統，以免其它功能失效
            ViewCompat.onApplyWindowInsets(v, insets)
            insets
        }
    }

    @JvmName("setImeVisibilityListenerOf")
    fun setImeVisibilityListener(fragment: Fragment, callback: (visible: Boolean) -> Unit) =
        fragment.setImeVisibilityListener(callback)
}
