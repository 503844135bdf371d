/*
 * Treats any two badge strings as the same kind of item, since both have class String.
 */
package live.boosty.presentation.stream.garvozo.delegate

internal object BadgeItemCallbackSameClass : (String, String) -> Boolean {
    override fun invoke(oldItem: String, newItem: String): Boolean {
        return oldItem.javaClass == newItem.javaClass
    }
}
