/*
 * A grid layout manager with nine spans sizes its height in rows. Each row's height is the
 * measured height of the view at position zero plus extraHeight. The height is capped at three
 * rows.
 */
package live.vkplay.commonui.views

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DynamicGridLayoutManager(
    context: Context,
    private val extraHeight: Int
) : GridLayoutManager(
    context,
    SPAN_COUNT
) {
    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        if (state.b() > 0) {
            val view = recycler.getViewForPosition(0)
            Z(view, widthSpec, heightSpec)
            // Each row is this one view's measured height plus extraHeight.
            val verticalDecoration = view.measuredHeight + extraHeight
            // Divides by nine and rounds up; for example 10 gives 1 + 1 = 2 rows.
            val rows = state.b() / SPAN_COUNT + if (state.b() % SPAN_COUNT > 0) 1 else 0
            O0(
                widthSpec,
                if (state.b() >= SPAN_COUNT * MAX_COUNT_LINES) verticalDecoration * MAX_COUNT_LINES else verticalDecoration * rows
            )
        }
    }

    companion object {
        private const val SPAN_COUNT = 9
        private const val MAX_COUNT_LINES = 3
    }
}
