package live.boosty.presentation.dashboard.block

import com.dravotra.commonui.WrappingHorizontalLayoutManager
import databinding.LiveStreamsBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.boosty.presentation.dashboard.recommended.RecommendedStreamsAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Sets up a streams holder once: a private adapter and layout manager, then a listener that
 * refills the adapter.
 */
internal class RecommendedStreamsBindingInitializer(
    private val onClick: Function1<Blog, Unit>,
) : Function1<AdapterDelegateViewBindingViewHolder<DashboardBlock.RecommendedStreams, LiveStreamsBinding>, Unit> {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<DashboardBlock.RecommendedStreams, LiveStreamsBinding>
    ) {
        // A fresh adapter per holder, so two holders never share one list.
        val delegatesManager = RecommendedStreamsAdapter(RecommendedStreamsClickHandler(onClick = onClick))
        val layoutManager = WrappingHorizontalLayoutManager(holder.U)
        holder.binding.run {
            recyclerView.adapter = delegatesManager
            recyclerView.layoutManager = layoutManager
        }
        holder.s(RecommendedStreamsSubmitListener(adapter = delegatesManager, holder = holder))
    }
}
