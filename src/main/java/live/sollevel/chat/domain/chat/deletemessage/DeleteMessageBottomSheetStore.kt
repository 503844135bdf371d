/*
 * Defines the MVIKotlin store contract for a delete-message bottom sheet: Confirm or Dismiss
 * intents go in, State is read, and Effect values come out as one-off labels.
 */
package live.sollevel.chat.domain.chat.deletemessage

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.ChatStream.ChatMessage
import com.arkivanov.mvikotlin.core.store.Store

interface DeleteMessageBottomSheetStore :
    Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> {

    sealed class Intent {

        object Confirm : Intent()
        object Dismiss : Intent()
    }

    sealed class Effect {

        object Closed : Effect()
        data class ShowError(val description: ResourceString) : Effect()
    }

    /**
     * Parcelable, so the state can be written to a Bundle; message is nullable.
     */
    @Parcelize
    data class State(
        val message: ChatMessage?,
        val deletingInProgress: Boolean,
    ) : Parcelable

    sealed class Event {
        object Init : Event()
    }
}
