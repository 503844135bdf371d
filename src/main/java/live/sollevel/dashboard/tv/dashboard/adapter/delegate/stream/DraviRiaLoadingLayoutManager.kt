package live.sollevel.dashboard.tv.dashboard.adapter.delegate.stream

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Same as LinearLayoutManager in the given orientation, except that f() always returns false.
 */
internal class DraviRiaLoadingLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    override fun f() = false
}
