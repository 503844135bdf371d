/*
 * Declares the MVI contract of the share bottom sheet: user actions, one-off effects, the screen
 * state and internal requests. The LoadHostStatus request is handled by an actor that feeds
 * hostStatusDto through an UpdateHostStatus result.
 */
package live.vkplay.stream.domain.stream.sharebottomsheet

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import live.sollevel.models.data.host.HostStatusDto
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import store.logging.NamedIntent
import com.arkivanov.mvikotlin.core.store.Store

interface ShareBottomSheetStore : Store<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> {

    sealed class Action {
        /**
         * Each action delegates NamedIntent to an event built from a fixed name under the
         * ShareBottomSheetScreen prefix and an empty parameter map.
         */
        object BackClick : Action(), NamedIntent by AnalyticsEventFactory.create("ShareBottomSheetScreen.Back", emptyMap())
        object ShareClick : Action(), NamedIntent by AnalyticsEventFactory.create("ShareBottomSheetScreen.Share", emptyMap())
        object HostClick : Action(), NamedIntent by AnalyticsEventFactory.create("ShareBottomSheetScreen.Host", emptyMap())
    }

    sealed class Effect {
        data class Back(val blogUrl: String) : Effect()
        object Dismiss : Effect()
        data class ShowDialog(val alertDialogType: AlertDialogType) : Effect()
    }

    /**
     * Parcelable, so the state can be written into a Bundle and restored after the screen is
     * recreated.
     */
    @Parcelize
    data class State(
        val blog: Blog,
        val hostStatusDto: HostStatusDto?,
        val isHosted: Boolean,
        val isLoading: Boolean,
    ) : Parcelable

    /**
     * Requests are the inputs that the store's actors handle, separate from the actions sent in
     * from the UI.
     */
    sealed class Request {
        object LoadHostStatus : Request()
    }
}
