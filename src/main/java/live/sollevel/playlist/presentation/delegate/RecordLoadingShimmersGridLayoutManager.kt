/*
 * A grid layout manager that always reports it cannot scroll vertically, so its RecyclerView never
 * scrolls on that axis.
 */
package live.sollevel.playlist.presentation.delegate

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class RecordLoadingShimmersGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
