/*
 * Shows recommended blogs on the subscriptions page through one stream delegate, logging each tap
 * before handing the tapped Blog to onClick.
 */
package live.boosty.presentation.subscriptions.block

import live.boosty.domain.dashboard.Blog
import live.boosty.presentation.dashboard.DashboardItemFactory
import live.boosty.tracker.Tracker
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

internal class RecommendedStreamAdapter(onClick: (Blog) -> Unit) : AsyncListDifferDelegationAdapter<Blog>(DashboardItemFactory.blogDiffCallback()) {

    init {
        delegatesManager.addDelegate(ConfigIntentHandler.streamDelegate { position ->
            val item = differ.currentList[position]
            // Position is sent one-based, so the first row reports 1, and a Blog with no stream
            // reports a null id.
            Tracker.track(
                Tracker.Event(
                    "click", "recommendations", "subscriptions_page", item.title,
                    "", position + 1, "video", item.stream?.id
                )
            )
            onClick(item)
        })
    }
}
