/*
 * Checks that PositionCountDown keeps its marked positions aligned with the adapter's inserts and
 * removals, and drops every mark on a full data change. Marks go in through addPosition and are
 * read back through positions. release runs in finally, so the countdown is torn down even when an
 * assertion fails.
 */
package app.countdown

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositionCountDownTest {

    private class Items : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = 10
    }

    @Test
    fun keepsMarkedPositionsInStepWithInsertsAndRemovals() {
        val adapter = Items()
        val countDown = PositionCountDown(adapter, RecyclerView(ApplicationProvider.getApplicationContext()))
        try {
            countDown.addPosition(2)
            countDown.addPosition(5)
            // Marking 5 a second time adds nothing: the next check expects only two marks.
            countDown.addPosition(5)

            // Mark 2 lies before the two rows inserted at 3 and keeps its place, while 5 moves up
            // by 2 to 7.
            adapter.notifyItemRangeInserted(3, 2)
            assertEquals(listOf(2, 7), countDown.positions.map { it.position })

            adapter.notifyItemRangeRemoved(0, 1)
            assertEquals(listOf(1, 6), countDown.positions.map { it.position })

            // Removing rows 1 and 2 drops the mark at 1 and moves 6 back by 2 to 4.
            adapter.notifyItemRangeRemoved(1, 2)
            assertEquals(listOf(4), countDown.positions.map { it.position })

            adapter.notifyDataSetChanged()
            assertEquals(emptyList<Int>(), countDown.positions.map { it.position })
        } finally {
            countDown.release()
        }
    }
}
