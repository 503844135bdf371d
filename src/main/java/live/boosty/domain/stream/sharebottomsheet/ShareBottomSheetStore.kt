package live.boosty.domain.stream.sharebottomsheet

import android.os.Parcelable
import events.EventFactory
import live.sollevel.models.data.host.HostStatusDto
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import store.logging.NamedIntent
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import com.arkivanov.mvikotlin.core.store.Store

interface ShareBottomSheetStore : Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> {

    /**
     * Kept apart from Action, the type the store exposes; LoadHostStatusDelegate handles Intent2.
     */
    sealed class Intent2 {

        object LoadHostStatus : Intent2()
    }

    @Parcelize
    data class State(
        val blog: Blog,
        val hostStatusDto: HostStatusDto?,
        val isHosted: Boolean,
        val isLoading: Boolean
    ) : Parcelable

    sealed class Action {
        /**
         * Each action is NamedIntent through a data event named after the screen and the action.
         */
        object BackAction : Action(), NamedIntent by EventFactory.createDataEvent("ShareBottomSheetScreen.Back")
        object HostAction : Action(), NamedIntent by EventFactory.createDataEvent("ShareBottomSheetScreen.Host")
        object ShareAction : Action(), NamedIntent by EventFactory.createDataEvent("ShareBottomSheetScreen.Share")
    }


    sealed class Effect {
        data class ShowDialog(
            val alertDialogType: AlertDialogType
        ) : Effect()

        object Dismiss : Effect()

        data class Back(
            val blogUrl: String
        ) : Effect()
    }
}
