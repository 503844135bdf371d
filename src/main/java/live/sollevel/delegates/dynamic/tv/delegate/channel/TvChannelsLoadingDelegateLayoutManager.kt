/*
 * Non-reversed linear layout in the given orientation, with horizontal scrolling always off and no
 * Context.
 */
package live.sollevel.delegates.dynamic.tv.delegate.channel

import androidx.recyclerview.widget.LinearLayoutManager

internal class TvChannelsLoadingDelegateLayoutManager(orientation: Int) : LinearLayoutManager(
    null, orientation, false
) {
    override fun canScrollHorizontally(): Boolean = false
}
