package live.boosty.presentation.common.chooseoption

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.vkplay.models.presentation.chooseOptions.content.ChooseOptionBottomSheetType

@Parcelize
data class ChooseOptionBottomSheetArgs(
    val type: ChooseOptionBottomSheetType,
) : Parcelable
