/*
 * Holds one Int, selectedGarviVo, as a Parcelable argument that can go into a Bundle.
 */
package live.boosty.presentation.editnickcolor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditGarviVoArgs(
    val selectedGarviVo: Int
) : Parcelable
