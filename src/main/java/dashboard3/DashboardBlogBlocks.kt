package dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import app.binding.items.ItemListBinding
import app.binding.items.ItemLiveStreamBinding
import app.dashboard.adapters.BlogItemMatcher
import app.evlario.BlogDelegate
import app.evlario.EvlaRioBinding
import app.ui.delegates.AdapterViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.subscriptions.domain.SubscriptionsBlock
import app.dashboard.ui.BlogAdapter

/** The live-streams block's row (the phone subscriptions list): a nested list of the channels live now. */
object DashboardBlogInflater : (LayoutInflater, ViewGroup) -> ItemListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemListBinding.inflate(inflater, parent)
}

class DashboardBlogPredicate(arity: Int) : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int) = item is SubscriptionsBlock.LiveStreams
}

object DashboardBlogParentFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/** Matches the live-streams block while it loads. */
class LayoutPredicate(arity: Int) : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int) = item is SubscriptionsBlock.LiveStreamsLoading
}

/** Sets the nested live-streams list to the bound block's channels on each bind. */
class BlogBindAction(
    private val sublibrary: BlogAdapter,
    private val viewHolder: AdapterViewHolder,
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        sublibrary.items = (viewHolder.item as SubscriptionsBlock.LiveStreams).blogs
    }
}

/** The phone live-stream card (item_live_stream); [click] gets the clicked position. */
object DelegateFactory {
    @JvmStatic
    fun create(click: Function1<Int, *>): AdapterDelegate<List<Blog>> = adapterDelegateViewBinding<Blog, Blog, ItemLiveStreamBinding>(
        StreamItemBinder.INSTANCE as (LayoutInflater, ViewGroup) -> ItemLiveStreamBinding,
        BlogItemMatcher(3) as (Blog, List<Blog>, Int) -> Boolean,
        ParentViewBinder.FACTORY as (ViewGroup) -> LayoutInflater,
        StreamDelegateInitializer(StreamViewHolderFactory(), click)
            as AdapterDelegateViewBindingViewHolder<Blog, ItemLiveStreamBinding>.() -> Unit,
    )
}

/** The card's last bind step: hides the category label when the stream has no category title. */
class CategoryTitleVisibility(private val holder: BlogDelegate<*>) : () -> Unit {
    override fun invoke() {
        val binding = StreamBindingMapper.STREAM_BINDING.invoke(holder.binding) as EvlaRioBinding
        binding.categoryTitle.isGone = holder.provider.invoke().stream?.category?.title.isNullOrEmpty()
    }
}
