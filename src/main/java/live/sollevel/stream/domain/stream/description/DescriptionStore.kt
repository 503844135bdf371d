/*
 * Declares the contract of a store for a stream description: the state it exposes, the actions a
 * screen can send, the one-off effects it emits and an internal init event. Because the state is
 * parcelable, it can be written to a Parcel.
 */
package live.sollevel.stream.domain.stream.description

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.description.DescriptionCustomBlock
import store.logging.NamedIntent
import store.logging.NamedIntentImpl

interface DescriptionStore : Store<DescriptionStore.Action, DescriptionStore.State, DescriptionStore.Effect> {

    @Parcelize data class State(val description: List<DescriptionCustomBlock>, val ownerName: String,  val loadError: Boolean) :
        Parcelable

    /**
     * Every action also carries an event name and parameters through NamedIntent delegation.
     * OpenLink records the url it follows.
     */
    sealed class Action {
        data class OpenLink(val link: String) : Action(), NamedIntent by NamedIntentImpl(
            "StreamScreen.Description.FollowLink",
            mapOf("url" to link),
        )

        object RetryClick : Action(), NamedIntent by NamedIntentImpl("StreamScreen.Description.Retry.Click", emptyMap())
        data class UpdateDescription(val description: List<DescriptionCustomBlock>) : Action(), NamedIntent by NamedIntentImpl("", emptyMap())

    }
    sealed class Effect {
        /**
         * The link leaves the store as a one-off effect for the screen to act on, not as part of
         * State.
         */
        data class OpenLink(val link: String): Effect()
    }
    sealed class Event {
        object Init : Event()
    }
}
