package com.evnevo.app.network

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets the main looper's clock run [millis] on (debounced buttons accept a second tap after 500 ms). */
fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Whether a shown view under this one shows [text]. */
fun View.shows(text: String) = shows(this, text)

/** The laid-out rows of the list that show [text]. */
fun RecyclerView.rowsWith(text: String): List<View> = (0 until childCount).map { getChildAt(it) }.filter { it.shows(text) }

/** Taps the row of the list that shows [text], as the user does. */
fun RecyclerView.tapRow(text: String) {
    awaitUntil { rowsWith(text).isNotEmpty() }
    idleFor(600)
    rowsWith(text).first().performClick()
}

/** Presses the dialog's button that reads exactly [text]. */
fun Dialog.press(text: String) {
    ArrayList<View>().also { window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .first { it.isShown && (it as TextView).text.toString() == text }.performClick()
}
