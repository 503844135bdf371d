/*
 * Results a stream filter sheet sends back: the chosen filter type, or a cancel with no type.
 */
package live.boosty.presentation.dashboard.streamfilter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.StreamFilterType

sealed class StreamFilterActionResult : Parcelable {
    @Parcelize
    data class Select(val type: StreamFilterType) : StreamFilterActionResult()

    @Parcelize
    object Cancel : StreamFilterActionResult()
}
