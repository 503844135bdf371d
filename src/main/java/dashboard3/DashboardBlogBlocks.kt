package dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.items.ItemListBinding
import live.sollevel.subscriptions.domain.SubscriptionsBlock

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
