/*
 * Treats two option items as the same item whenever their runtime classes match, ignoring their
 * contents.
 */
package live.boosty.presentation.common.chooseoption

internal val ChooseOptionBottomSheetCallback1: (ChooseOptionBottomSheetItem, ChooseOptionBottomSheetItem) -> Boolean = { oldItem, newItem ->
    oldItem.javaClass == newItem.javaClass
}
