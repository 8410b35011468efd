/*
 * Only returns item offsets; it draws nothing, and the gap runs along the list's direction.
 */
package com.evnevo.app.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacePx] of space after every list item but the last.
 */
class DividerItemDecoration(context: Context, private val spacePx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 4 items, last is 3, so positions 0 to 2 get space and 3 gets none. NO_POSITION (-1)
        // and an empty or missing adapter also get none.
        if (position in 0 until last) {
            // A layout manager that is not linear, or none at all, counts as vertical, so the gap
            // goes below.
            val vertical = (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
            if (vertical) outRect.bottom = spacePx else outRect.right = spacePx
        }
    }
}
