/*
 * Supplies the adapter delegate parts for two rows of the subscriptions list. Each row gets a
 * binding inflater, an item predicate and a factory that turns the parent into a LayoutInflater:
 * one set for the history loading row, one for the loaded history row. The predicates ignore the
 * list and the position and match on the item's type alone.
 */
package shimmer

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.items.ItemListBinding
import app.binding.items.ItemListLoadingBinding
import live.sollevel.subscriptions.domain.SubscriptionsBlock

/** The loading row of the history block (the phone subscriptions list). */
object ShimmerInflater : (LayoutInflater, ViewGroup) -> ItemListLoadingBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemListLoadingBinding.inflate(inflater, parent)
}

class ShimmerPredicate(arity: Int) : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int) = item is SubscriptionsBlock.HistoryStreamsLoading
}

object ShimmerParentFactory : (ViewGroup) -> LayoutInflater {
    /**
     * The inflater comes from the parent's context, so the rows take on that context's theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

/** The history block's row: a list of the records watched. */
object ShimmerBlogInflater : (LayoutInflater, ViewGroup) -> ItemListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) = ItemListBinding.inflate(inflater, parent)
}

/**
 * Claims the loaded history block; the loading one is left to ShimmerPredicate.
 */
class ShimmerBlogPredicate(arity: Int) : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int) = item is SubscriptionsBlock.HistoryStreams
}

object ShimmerBlogParentFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
