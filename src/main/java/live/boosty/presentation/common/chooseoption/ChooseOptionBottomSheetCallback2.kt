/*
 * A callback that takes two option items, ignores both and does nothing.
 */
package live.boosty.presentation.common.chooseoption

internal val ChooseOptionBottomSheetCallback2: (ChooseOptionBottomSheetItem, ChooseOptionBottomSheetItem) -> Unit = { _, _ -> }
