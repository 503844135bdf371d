/*
 * Declares an MVI store contract for a stream description. Its parcelable state holds description
 * blocks, the owner name and a load-error flag. Intents replace the description, retry, open a
 * link or close. A Load action and an OpenLink label, for one-off navigation, round it out.
 */
package live.boosty.domain.stream.description

import android.os.Parcelable
import events.EventFactory
import kotlinx.parcelize.Parcelize
import live.boosty.data.stream.DescriptionCustomBlock
import live.boosty.logger.mvi.Loggable
import mvi.MviStore

interface DescriptionStore :
    MviStore<DescriptionStore.Intent, DescriptionStore.State, DescriptionStore.Label> {

    @Parcelize
    data class State(
        val description: List<DescriptionCustomBlock>,
        val ownerName: String,
        val loadError: Boolean,
    ) : Parcelable

    sealed class Intent {

        data class UpdateDescription(
            val description: List<DescriptionCustomBlock>,
        ) : Intent()

        object RetryClick : Intent(), Loggable by EventFactory.event("StreamScreen.Retry.Click")

        /**
         * Logged through an EventFactory event that carries the link under the "url" key.
         */
        data class OpenLink(val link: String) : Intent(), Loggable by EventFactory.event(
            "StreamScreen.Description.FollowLink",
            mapOf("url" to link)
        )

        object Close : Intent()
    }

    sealed class Action {
        object Load : Action()
    }

    sealed class Label {
        data class OpenLink(
            val link: String
        ) : Label()
    }
}
