/*
 * Declares the MVIKotlin store contract for the expanded channel description: a Back action comes
 * in, the text is held as parcelable state, and a Back effect goes out.
 */
package live.vkplay.stream.domain.stream.descriptionchannelmore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface DescriptionChannelMoreStore :
    com.arkivanov.mvikotlin.core.store.Store<DescriptionChannelMoreStore.Action, DescriptionChannelMoreStore.State, DescriptionChannelMoreStore.Effect> {

    sealed class Message

    sealed class Action {
        data object Back : Action()
    }

    sealed class Effect {
        data object Back : Effect()
    }

    @Parcelize
    data class State(val text: String) : Parcelable
}
