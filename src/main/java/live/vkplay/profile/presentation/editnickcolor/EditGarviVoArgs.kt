/*
 * Parcelable holder for the selected GarviVo integer, passed in a Bundle.
 */
package live.vkplay.profile.presentation.editnickcolor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize data class EditGarviVoArgs(val selectedGarviVo: Int) : Parcelable
