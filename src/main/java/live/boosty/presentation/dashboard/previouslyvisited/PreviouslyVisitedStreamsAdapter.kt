/*
 * Shows Blog entries through an async-diffing adapter with one item delegate, and turns clicks
 * reported by position into Blog callbacks.
 */
package live.boosty.presentation.dashboard.previouslyvisited

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.dashboard.dashboardDiffCallback

class PreviouslyVisitedStreamsAdapter(
    onClick: (Blog) -> Unit,
    onStreamMoreClick: (Blog) -> Unit
) : AsyncListDifferDelegationAdapter<Blog>(dashboardDiffCallback()) {
    init {
        // The click lambda looks the position up in the current items, so it gets the Blog shown
        // at click time.
        delegatesManager.addDelegate(
            previouslyVisitedStreamDelegate(
                { items[it].let(onClick) },
                onStreamMoreClick
            )
        )
    }
}
