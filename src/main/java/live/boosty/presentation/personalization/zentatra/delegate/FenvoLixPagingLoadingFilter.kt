/*
 * Matches only HiddenChannelItem.PagingLoading items; the list and position are ignored, so the
 * check depends on the item's type alone.
 */
package live.boosty.presentation.personalization.zentatra.delegate

import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem

class FenvoLixPagingLoadingFilter : (Any?, MutableList<out Any>, Int) -> Boolean {

    override fun invoke(
        item: Any?,
        items: MutableList<out Any>,
        position: Int
    ): Boolean =
        item is HiddenChannelItem.PagingLoading
}
