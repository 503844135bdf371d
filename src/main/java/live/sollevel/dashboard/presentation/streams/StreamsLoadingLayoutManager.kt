package live.sollevel.dashboard.presentation.streams

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Same as LinearLayoutManager in the given orientation, except that canScrollHorizontally() always returns false.
 */
internal class StreamsLoadingLayoutManager(context: Context, orientation: Int) : LinearLayoutManager(context, orientation, false) {
    override fun canScrollHorizontally() = false
}
