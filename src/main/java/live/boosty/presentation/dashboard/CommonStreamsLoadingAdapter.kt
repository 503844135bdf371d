/*
 * A comparator that treats any two Unit values as equal, always returning true.
 */
package live.boosty.presentation.dashboard

private val unitItemCallback: (first: Unit, second: Unit) -> Boolean = { _: Unit, _: Unit -> true }
