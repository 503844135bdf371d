/*
 * Declares the contract of an MVIKotlin store for a bottom sheet: three user intents, one startup
 * action, one-shot effects for the UI and the parcelable state it renders. Each intent is also a
 * NamedIntent, delegated to an object that AnalyticsEventFactory builds from a fixed event name
 * and a parameter map.
 */
package live.vkplay.streaminfo.domain.followingbottomsheet

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import com.arkivanov.mvikotlin.core.store.Store
import store.logging.NamedIntent

interface FollowingBottomSheetStore : Store<FollowingBottomSheetStore.Intent, FollowingBottomSheetStore.State, FollowingBottomSheetStore.Effect> {
    sealed class Intent {
        object Back : Intent(), NamedIntent by AnalyticsEventFactory.create("FollowingBottomSheetScreen.Back", emptyMap())
        /**
         * The delegate is built per instance, so the flag reaches the event parameters; for
         * example, EditEnabledNotifications(true) is logged with "enabled" to true.
         */
        data class EditEnabledNotifications(val enabled: Boolean) : Intent(), NamedIntent by AnalyticsEventFactory.create("FollowingBottomSheetScreen.EditEnabledNotifications", mapOf("enabled" to enabled))
        object Unfollow : Intent(), NamedIntent by AnalyticsEventFactory.create("FollowingBottomSheetScreen.Unfollow", emptyMap())
    }

    sealed class Action {
        object Load : Action()
    }

    sealed class Effect {
        object Dismiss : Effect()
        data class ShowDialog(val alertDialogType: AlertDialogType) : Effect()
        data class ShowError(val description: ResourceString) : Effect()
    }

    @Parcelize
    data class State(
        val blog: Blog,
        val mobilePushNotificationsEnabled: Boolean,
        val isNotificationsEditEnabled: Boolean
    ) : Parcelable
}
