package globalnav

import com.evnevo.app.AppPreferences

/**
 * The signed-in member's numeric id (the account settings page shows it); 0 when nobody is signed
 * in or the id is not a number.
 */
object GlobalNav {
    val selectedId: Int
        get() = AppPreferences.userInfo?.id?.toIntOrNull() ?: 0
}
