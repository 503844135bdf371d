/*
 * Parcelable pairing one GarviVo integer with whether it is selected.
 */
package live.vkplay.profile.presentation.editnickcolor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class GarviVo(val garviVo: Int, val isSelected: Boolean) : Parcelable
