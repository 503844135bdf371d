/*
 * Defines the contract for a bottom-sheet store parameterized by e_2 with its intent, state and
 * effect types. An intent either dismisses the sheet or reports an action click that carries
 * follow and unfollow texts. Effects reply with subscription navigation, a new follow status,
 * closing, or error, info and success messages built from resource strings.
 */
package live.boosty.domain.stream.chat.quavilia

import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import l3.e_2
import live.boosty.domain.dashboard.Blog

interface QuaviLiaBottomSheetStore :
    e_2<QuaviLiaBottomSheetStore.Intent2, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> {

    sealed class Intent2 {

        object Dismiss : Intent2()

        sealed class Action : Intent2() {
            data class ActionClick(
                val descriptionFollow: String,
                val descriptionUnFollow: String,
            ) : Action()
        }

    }

    /**
     * State is Parcelable so it can be saved and restored, and both fields are nullable, so a
     * missing timer or subscription section is a valid state.
     */
    @Parcelize
    data class State(
        val timerTime: Long?,
        val subscriptionKind: SubscriptionKind?
    ) : Parcelable {

        @Parcelize
        data class SubscriptionKind(
            val subscribeToggle: Boolean,
            val isFollowed: Boolean,
            val isLoading: Boolean,
        ) : Parcelable
    }

    sealed class Effect {

        sealed class FollowEffect : Effect() {
            data class OpenSubscriptionLevels(val blog: Blog) : FollowEffect()
            data class SetFollowStatus(val status: Boolean) : FollowEffect()
        }

        object Finished : Effect()
        object Dismissed : Effect()
        data class ShowError(val description: ResourceString) : Effect()
        data class ShowInfo(val description: ResourceString) : Effect()
        data class ShowSuccess(val description: ResourceString) : Effect()
    }

    /**
     * Messages do not appear in the e_2 type parameters, so they stay inside the store.
     */
    sealed class Message {

        sealed class Command : Message() {
            object Refresh : Command()
        }

        sealed class Reset : Message() {
            object ResetDefault : Reset()
        }

        sealed class Close : Message() {
            object CloseDefault : Close()
        }

    }
}
