package com.evnevo.app.data

/**
 * type tells the notification tabs apart; ACTIVITY, the default tab, is 0.
 */
enum class NotificationType(val type: Int, val text: String) {
    ACTIVITY(0, "活動通知"),
    ORDER(1, "訂單通知"),
    PERSONAL(2, "個人通知")
}
