package live.sollevel.dashboard.presentation.streams

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Same as LinearLayoutManager in the given orientation, except that f() always returns false.
 */
internal class StreamsLoadingLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    override fun f() = false
}
