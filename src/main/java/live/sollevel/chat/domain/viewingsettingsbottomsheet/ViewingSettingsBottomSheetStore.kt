/*
 * Defines the MVIKotlin store contract for the viewing-settings bottom sheet. Intents come from
 * the UI, Load is an internal action, effects are one-shot events, and the state is a parcelable
 * toggle list. Each intent also acts as a NamedIntent by delegating to an AnalyticsEventFactory
 * event.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet

import store.logging.NamedIntent
import android.os.Parcelable
import reflect.cache.AnalyticsEventFactory
import kotlinx.parcelize.Parcelize
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleItem
import live.sollevel.chat.presentation.viewingsettingsbottomsheet.switchtoggles.SwitchToggleType
import live.vkplay.models.presentation.alertDialog.content.AlertDialogType
import com.arkivanov.mvikotlin.core.store.Store

/**
 * Only Intent2, State and Effect appear in the public store type, so Action stays internal to the
 * store.
 */
interface ViewingSettingsBottomSheetStore :
    Store<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> {
    sealed class Intent2 {
        /**
         * The analytics event for going back carries no parameters.
         */
        object BackIntent : Intent2(), NamedIntent by AnalyticsEventFactory.create("ViewingSettingsBottomSheetScreen.Back", emptyMap())

        /**
         * The delegate is built once per instance from the constructor values, so the analytics
         * parameters always match this intent's enabled flag and toggle type.
         */
        data class EditEnabledToggleIntent(
            val enabled: Boolean,
            val type: SwitchToggleType,
        ) : Intent2(),
            NamedIntent by AnalyticsEventFactory.create(
                "ViewingSettingsBottomSheetScreen.EditEnabledToggle",
                mapOf(
                    "enabled" to enabled,
                    "type" to type,
                ),
            )
    }

    sealed class Action {
        /**
         * Load is the only internal action.
         */
        object Load : Action()
    }

    // Эффекты — однократные события
    sealed class Effect {
        object DismissEffect : Effect()
        /**
         * The view receives the dialog type and decides how to display it.
         */
        data class ShowDialogEffect(val alertDialogType: AlertDialogType) : Effect()
    }

    // Состояние экрана — данные для отображения
    @Parcelize
    data class State(
        val toggles: List<SwitchToggleItem>,
    ) : Parcelable
}
