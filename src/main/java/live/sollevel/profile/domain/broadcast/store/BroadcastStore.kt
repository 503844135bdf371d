package live.sollevel.profile.domain.broadcast.store

import android.os.Parcelable
import reflect.cache.AnalyticsEventFactory
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent

internal interface BroadcastStore : Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label> {

    /**
     * Every intent is tagged with a fixed name through namedIntent delegation and carries an empty
     * parameter map.
     */
    sealed class Intent {

        data object CopyKeyBroadcast : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.CopyKeyBroadcast",
                emptyMap()
            )

        data object CopyUrlBroadcast : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.CopyUrlBroadcast",
                emptyMap()
            )

        data object ShowResetAlert : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.ShowAlert.Reset",
                emptyMap()
            )

        data object ResetCredentials : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.ResetCredentials",
                emptyMap()
            )

        data object Back : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.Back",
                emptyMap()
            )

        data object Retry : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.Back",
                emptyMap()
            )
    }

    @Parcelize
    data class State(
        val isLoading: Boolean,
        val keyBroadcast: String,
        val urlBroadcast: String,
        val error: FullScreenError?
    ) : Parcelable

    /**
     * Labels are separate from State, so nothing in them is part of the parcelable state.
     */
    sealed class Label {
        data class ShowError(
            val description: ResourceString,
        ) : Label()

        data class ShowSuccess(
            val description: ResourceString,
        ) : Label()

        data class CopyToClipboard(
            val label: String,
            val data: String,
        ) : Label()

        data object Back : Label()

        data class ShowResetAlertDialog(
            val alertDialogType: AlertDialogType
        ) : Label()
    }

    sealed class InitAction {
        data object GetCredentials : InitAction()
    }
}
