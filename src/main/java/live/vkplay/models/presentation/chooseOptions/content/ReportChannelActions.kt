/*
 * Holds one Report action, typed as StreamActions, for channel-report sheets.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object ReportChannelActions {

    @Parcelize
    object Report : StreamActions(), Parcelable
}
