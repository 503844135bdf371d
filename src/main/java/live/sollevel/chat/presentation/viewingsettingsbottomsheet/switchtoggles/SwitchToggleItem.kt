/*
 * Parcelable state for one toggle row: which toggle it is, whether it is on, whether the user can
 * edit it, and its title resource id.
 */
package live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchToggleItem(
    val type: SwitchToggleType,
    val isChecked: Boolean,
    val isEditEnabled: Boolean,
    val titleId: Int
) : Parcelable
