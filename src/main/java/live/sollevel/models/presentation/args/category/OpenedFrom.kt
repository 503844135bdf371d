/*
 * Parcelable navigation argument naming where a category screen was opened from. Stream also flags
 * whether that stream came from search, and the flag defaults to false.
 */
package live.sollevel.models.presentation.args.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface OpenedFrom : Parcelable {

    @Parcelize
    data object Search : OpenedFrom

    @Parcelize
    data object Other : OpenedFrom

    @Parcelize
    data class Stream(
        val isFromSearchScreen: Boolean = false,
    ) : OpenedFrom
}
