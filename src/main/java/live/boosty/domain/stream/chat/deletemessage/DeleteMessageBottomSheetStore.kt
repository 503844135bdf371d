/*
 * Defines the contract for the delete-message bottom sheet store: its state, the user intents it
 * accepts, a start bootstrap step and the labels it emits for dismissing the sheet or showing an
 * error.
 */
package live.boosty.domain.stream.chat.deletemessage

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.ChatStream
import mvi.MviStore

interface DeleteMessageBottomSheetStore : MviStore<
    DeleteMessageBottomSheetStore.Intent2,
    DeleteMessageBottomSheetStore.State,
    DeleteMessageBottomSheetStore.Label> {

    /**
     * Parcelize generates the Parcelable code, so the state can be saved and restored.
     */
    @Parcelize
    data class State(
        val message: ChatStream.ChatMessage?,
        val deletingInProgress: Boolean,
    ) : Parcelable

    sealed class Intent2 {
        object Confirm : Intent2()
        object Cancel : Intent2()
    }

    sealed class Bootstrap {
        object Start : Bootstrap()
    }

    sealed class Label {
        object Dismiss : Label()

        data class ShowError(
            val description: ResourceString,
        ) : Label()
    }
}
