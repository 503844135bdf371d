/*
 * A sealed set of parcelable actions that hold no state and that a stream options sheet can emit.
 * Each is a singleton, so a receiver can match them exhaustively with when.
 */
package live.vkplay.models.presentation.chooseOptions.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StreamActions : OptionActions() {

    @Parcelize
    object Edit : StreamActions(), Parcelable

    @Parcelize
    object Hide : StreamActions(), Parcelable

    @Parcelize
    object StopHiding : StreamActions(), Parcelable

    @Parcelize
    object Cancel : StreamActions(), Parcelable

    @Parcelize
    object Report : StreamActions(), Parcelable
}
