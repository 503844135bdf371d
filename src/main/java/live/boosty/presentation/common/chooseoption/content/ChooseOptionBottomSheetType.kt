/*
 * Base for parcelable sheet configurations: each subtype fixes its result key and cancel and drag
 * flags, then builds its rows from a Context.
 */
package live.boosty.presentation.common.chooseoption.content

import android.content.Context
import android.os.Parcelable

import live.boosty.presentation.common.chooseoption.ChooseOptionBottomSheetItem

sealed class ChooseOptionBottomSheetType(
    val resultKey: String,
    val isCancelable: Boolean,
    val isDraggable: Boolean
) : Parcelable {
    abstract fun buildOptions(context: Context): List<ChooseOptionBottomSheetItem>
}
