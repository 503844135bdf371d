/*
 * List adapter for live stream blogs whose list updates are diffed by AsyncListDiffer using
 * blogDiffCallback, with rows rendered through a single delegate registered at construction. A row
 * click is first reported to Tracker as a click in the streams_now block of main_page. Only then
 * is it forwarded to onClick. onStreamMoreClick is handed to the delegate unchanged.
 */
package live.boosty.presentation.dashboard.live

import live.sollevel.models.domain.dashboard.Blog
import live.boosty.domain.dashboard.DashboardTracking
import live.boosty.presentation.dashboard.blogDiffCallback
import live.boosty.presentation.dashboard.delegate.DashboardItemInflater
import live.boosty.presentation.dashboard.delegate.DashboardStreamBindingFactory
import live.boosty.presentation.dashboard.delegate.DashboardStreamItemPredicate
import live.boosty.presentation.dashboard.delegate.DashboardStreamPredicate
import live.boosty.tracker.Tracker
import live.boosty.tracker.Tracker.TrackEvent
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

class LiveStreamAdapter(
  onClick: (Blog) -> Unit,
  onStreamMoreClick: (Blog) -> Unit,
) : AsyncListDifferDelegationAdapter<Blog>(
  blogDiffCallback(),
) {

  /**
   * The click lambda indexes the current items list by position, so the position must belong to a
   * row that is still shown. The tracked position is one-based, so the first row is sent as 1.
   */
  init {
    // Tracks the click on a live stream at the given position before passing the item on
    val onItemClick: (Int) -> Unit = { position ->
      val item = items[position]
      val event = DashboardTracking.event
      Tracker.track(
        TrackEvent(
          "click",
          "streams_now",
          "main_page",
          item.streamDescription,
          item.viewersCount,
          position + 1,
          "video",
          item.stream?.serverId,
        ),
      )
      onClick.invoke(item)
    }
    // The delegate is registered once in init, and LiveStreamBinder is passed both to the stream
    // predicate and to the delegate itself.
    delegatesManager.addDelegate(
      DslViewBindingListAdapterDelegate(
        LiveStreamBindingFactory,
        DashboardStreamItemPredicate(),
        LiveStreamDelegate(
          DashboardStreamPredicate(LiveStreamBinder),
          DashboardStreamBindingFactory,
          onItemClick,
          LiveStreamBinder,
          onStreamMoreClick,
        ),
        DashboardItemInflater,
      ),
    )
  }
}
