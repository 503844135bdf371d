/*
 * Sealed, Parcelable set of screen actions; its one case, GoToChannel, carries a blog URL.
 */
package live.vkplay.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class RalvoVikActionType: Parcelable {

    @Parcelize
    data class GoToChannel(val blogUrl: String): RalvoVikActionType(), Parcelable

}
