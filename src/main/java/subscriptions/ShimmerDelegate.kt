/*
 * Sets up a shimmer placeholder list item. It builds a BindingHolder from the holder's item
 * getter, its binding and an AuthViewModelBase, then registers it with the shared
 * LoadingRecyclerSetup. It puts the root ShimmerLayout in the main shimmer group and binds a
 * LoadingStateListener around that BindingHolder.
 */
package subscriptions

import adapterdsl.AdapterViewHolder
import android.view.View
import lists.ListFactory
import live.vkplay.commonui.shimmer.ShimmerLayout
import ui.widgets.BindingHolder
import shimmer.ShimmerGroups

class ShimmerDelegate(arity: Int) : kotlin.jvm.internal.Lambda<Unit>(arity),
    ((AdapterViewHolder<*, *>) -> Unit) {

  override fun invoke(holder: AdapterViewHolder<*, *>) {
    val getter = holder::item
    val fn = AuthViewModelBase(holder)
    val binding = holder.binding
    val dispatcher = BindingHolder(getter, binding, fn)
    LoadingRecyclerSetup.instance.register(dispatcher)
    val view: View = binding.root
    val layout = view as ShimmerLayout
    layout.setShimmerGroup(ShimmerGroups.main)
    ListFactory.prepare(layout)
    holder.bind(LoadingStateListener(dispatcher))
  }
}
