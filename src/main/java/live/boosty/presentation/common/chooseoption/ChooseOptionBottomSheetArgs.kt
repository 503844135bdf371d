/*
 * Wraps a ChooseOptionBottomSheetType so the bottom sheet receives it as one Parcelable argument.
 */
package live.boosty.presentation.common.chooseoption

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.boosty.presentation.common.chooseoption.content.ChooseOptionBottomSheetType

@Parcelize
data class ChooseOptionBottomSheetArgs(
    val type: ChooseOptionBottomSheetType,
) : Parcelable
