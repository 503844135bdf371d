package live.boosty.presentation.editnickcolor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * garviVo holds an index into the name_color resource array, not a colour.
 */
@Parcelize
data class GarviVo(
    val garviVo: Int,
    val isSelected: Boolean,
) : Parcelable
