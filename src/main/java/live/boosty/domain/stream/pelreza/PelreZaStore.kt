/*
 * Defines a store contract: a parcelable State, Action types and a one-off Event, passed as type
 * arguments to e_2, plus a separate Intent2.
 */
package live.boosty.domain.stream.pelreza

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l3.e_2
import live.boosty.data.stream.DescriptionCustomBlock
import live.boosty.presentation.stream.pelreza.PelreZaArgs

interface PelreZaStore :
    e_2<PelreZaStore.Action, PelreZaStore.State, PelreZaStore.Event> {

    sealed class Intent2 {
        data class LoadDescription(
            val blogUrl: String
        ) : Intent2()
    }

    /**
     * Parcelize generates the Parcelable code, so every field, including args and each description
     * block, must itself be parcelable.
     */
    @Parcelize
    data class State(
        val args: PelreZaArgs,
        val description: List<DescriptionCustomBlock>,
        val descriptionLoadError: Boolean,
        val isChatLoading: Boolean,
        val isFullScreen: Boolean,
        val chatExpanded: Boolean,
        val buttonFixVisible: Boolean,
        val descriptionEnabled: Boolean,
    ) : Parcelable

    sealed class Event {
        object ShowLoadError : Event()
    }

    sealed class Action {
        /**
         * descriptionEnabled defaults to true, so constructing this with only a list carries
         * descriptionEnabled = true.
         */
        data class SetDescription(
            val description: List<DescriptionCustomBlock>,
            val descriptionEnabled: Boolean = true,
        ) : Action()

        /**
         * Defaults to true; pass false explicitly to carry a cleared error flag.
         */
        data class SetDescriptionLoadError(val isLoadError: Boolean = true) : Action()
        object ResetDescription : Action()
        data class SetFullScreenState(val isFullScreen: Boolean) : Action()
        object ToggleFixButton : Action()
    }
}
