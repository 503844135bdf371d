/*
 * Does nothing during setup for paging loading rows: it adds no listeners and no bind step, so the
 * inflated layout shows unchanged.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

object FenvoLixPagingLoadingBlock : ((AdapterDelegateViewBindingViewHolder<*, *>) -> Unit) {

    override fun invoke(viewHolder: AdapterDelegateViewBindingViewHolder<*, *>) = Unit
}
