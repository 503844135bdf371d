package live.boosty.tv.dashboard.adapter.delegate.recentEntries

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal layout manager for the recent entries loading placeholders.
 * */
class TvRecentEntriesLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    /**
     * Overridden with a constant, so the result never depends on layout state or item count.
     */
    override fun canScrollVertically(): Boolean = false
}
