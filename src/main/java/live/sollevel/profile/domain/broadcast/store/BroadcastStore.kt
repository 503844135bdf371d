/*
 * Defines the contract of an MVIKotlin store for the broadcast screen: the intents the UI sends,
 * the state it renders, one-shot labels for side effects, and a start-up action. Each intent is
 * also a NamedIntent, delegating to an analytics event built from a fixed name and an empty
 * parameter map, so a dispatched intent carries its event name. State holds the broadcast key and
 * URL plus loading and error fields. Labels cover error and success messages, clipboard copies,
 * the reset confirmation dialog and going back.
 */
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

    sealed class Intent {

        data object CopyKeyBroadcastIntent : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.CopyKeyBroadcast",
                emptyMap()
            )

        data object CopyUrlBroadcastIntent : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.CopyUrlBroadcast",
                emptyMap()
            )

        data object ShowResetAlertIntent : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.ShowAlert.Reset",
                emptyMap()
            )

        data object ResetCredentialsIntent : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.ResetCredentials",
                emptyMap()
            )

        data object BackIntent : Intent(),
            NamedIntent by AnalyticsEventFactory.create(
                "BroadcastScreen.Back",
                emptyMap()
            )

        data object RetryIntent : Intent(),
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

    sealed class Label {
        data class ShowErrorLabel(
            val description: ResourceString,
        ) : Label()

        data class ShowSuccessLabel(
            val description: ResourceString,
        ) : Label()

        data class CopyToClipboardLabel(
            val label: String,
            val data: String,
        ) : Label()

        data object BackLabel : Label()

        data class ShowResetAlertDialogLabel(
            val alertDialogType: AlertDialogType
        ) : Label()
    }

    /**
     * Actions the store raises for its own start-up rather than ones coming from the UI;
     * GetCredentials is the only one.
     */
    sealed class InitAction {
        data object GetCredentials : InitAction()
    }
}
