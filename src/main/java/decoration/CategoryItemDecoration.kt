package decoration

import androidx.recyclerview.widget.RecyclerView
import app.stickyheader.StickyHeaderDecoration

/** The smile grid's pinned category header: the sticky header decoration, with no header click (mask 8). */
fun CategoryItemDecoration(parentRecyclerView: RecyclerView, isHeaderChecker: (Int) -> Boolean) =
    StickyHeaderDecoration(parentRecyclerView, isHeaderChecker, null, 8)
