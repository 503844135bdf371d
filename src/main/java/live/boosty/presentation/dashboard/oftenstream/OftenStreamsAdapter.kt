/*
 * Shows Blog rows with an AsyncListDifferDelegationAdapter built from
 * DashboardItemFactory.create(), then registers the often-stream delegate in init.
 */
package live.boosty.presentation.dashboard.oftenstream

import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.DashboardItemFactory
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class OftenStreamsAdapter(
    onClick: (Blog) -> Unit,
    onStreamMoreClick: (Blog) -> Unit
) : AsyncListDifferDelegationAdapter<Blog>(DashboardItemFactory.create()) {

    init {
        // The delegate reports a row index, which becomes a Blog by reading differ.currentList
        // when the click happens.
        delegatesManager.addDelegate(
            oftenStreamDelegate(
                onClick = { onClick(differ.currentList[it]) },
                onStreamMoreClick = onStreamMoreClick
            )
        )
    }
}
