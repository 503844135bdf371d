/*
 * Declares the contract of the share bottom sheet store: the user actions it accepts, its
 * parcelable state and its one-off effects. It also declares a separate Intent2 type, which
 * delegates such as the host status loader handle.
 */
package live.boosty.domain.stream.sharebottomsheet

import android.os.Parcelable
import events.EventFactory
import founder.service.api.catalog.dto.HostStatusDto
import kotlinx.parcelize.Parcelize
import live.boosty.domain.dashboard.Blog
import live.boosty.logger.mvi.Loggable
import live.boosty.presentation.common.alertdialog.content.AlertDialogType
import store.MviStore

interface ShareBottomSheetStore : MviStore<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> {

    sealed class Intent2 {

        object LoadHostStatus : Intent2()
    }

    /**
     * Parcelable so the state can be saved into a Bundle and restored. hostStatusDto is nullable,
     * so a state can exist without any host status.
     */
    @Parcelize
    data class State(
        val blog: Blog,
        val hostStatusDto: HostStatusDto?,
        val isHosted: Boolean,
        val isLoading: Boolean
    ) : Parcelable

    sealed class Action {
        /**
         * Each action delegates Loggable to a data event whose name combines the screen and the
         * action.
         */
        object BackAction : Action(), Loggable by EventFactory.createDataEvent("ShareBottomSheetScreen.Back")
        object HostAction : Action(), Loggable by EventFactory.createDataEvent("ShareBottomSheetScreen.Host")
        object ShareAction : Action(), Loggable by EventFactory.createDataEvent("ShareBottomSheetScreen.Share")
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
