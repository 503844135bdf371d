/*
 * Provides a Blog list adapter whose updates are diffed by AsyncListDiffer using the item callback
 * from DashboardItemFactory.create(). A single delegate is registered, combining the layout
 * inflater, the stream card binder and a factory that takes the LayoutInflater from the parent's
 * context. Card taps arrive as adapter positions and are turned back into Blog values from the
 * current items list. More-button taps pass the Blog straight through.
 */
package live.boosty.presentation.dashboard.lampStream

import android.view.LayoutInflater
import android.view.ViewGroup
import live.sollevel.models.domain.dashboard.Blog
import live.boosty.presentation.dashboard.DashboardItemFactory
import live.boosty.presentation.dashboard.delegate.DashboardStreamItemFactory
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate

class LampStreamsAdapter(
    onClick: (Blog) -> Unit,
    onStreamMoreClick: (Blog) -> Unit,
) : AsyncListDifferDelegationAdapter<Blog>(DashboardItemFactory.create()) {

    init {
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                LampStreamViewInflater,
                // the delegate handles every blog item
                { item: Blog, _: List<Blog>, _: Int -> item is Blog },
                LampStreamItemBinder(
                    dashboardItemBinding = { binding -> StreamBindingMapper(binding).itemBinding },
                    dashboardItem = DashboardStreamItemFactory,
                    dashboardStreamBinding = StreamBindingMapper,
                    onClick = { position -> onClick(items[position]) },
                    onStreamMoreClick = onStreamMoreClick
                ),
                { parent: ViewGroup -> LayoutInflater.from(parent.context) }
            )
        )
    }
}
