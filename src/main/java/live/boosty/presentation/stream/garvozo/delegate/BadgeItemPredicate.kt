/*
 * Claims any String item for the badge delegate, whatever the list or position.
 */
package live.boosty.presentation.stream.garvozo.delegate

internal object BadgeItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is String
    }
}
