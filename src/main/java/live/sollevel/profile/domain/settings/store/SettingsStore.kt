package live.sollevel.profile.domain.settings.store

import analytics.AnalyticsEventProvider
import analytics.EventHolder
import analytics.EventMapper
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import kotlinx.parcelize.Parcelize
import store.logging.NamedIntent
import store.logging.NamedIntentImpl
import reflect.cache.AnalyticsEventFactory
import com.arkivanov.mvikotlin.core.store.Store
import app.analytics.EventTracker

interface SettingsStore : Store<SettingsStore.Intent, SettingsStore.State, SettingsStore.Effect> {

    sealed class Action {

        data object GetTogglesStatus : Action()
    }

    sealed class Intent {

        /**
         * The holders are declared in the class body, so they are outside equals, hashCode and
         * toString. Two intents with the same enabled compare equal, and copy rebuilds both
         * holders from the new value.
         */
        data class EditEnabledBackgroundPlayback(val enabled: Boolean) : Intent(),
            AnalyticsEventProvider, NamedIntent {

            /**
             * Built once per instance from enabled, so the click event records the value being
             * switched to: true gives "enable_background_playback" and false gives
             * "disable_background_playback".
             */
            val eventHolder: EventHolder = EventMapper.map(
                EventTracker.Event(
                    "click",
                    if (enabled) {
                        "enable_background_playback"
                    } else {
                        "disable_background_playback"
                    },
                    "settings_page",
                )
            )
            val namedIntent: NamedIntentImpl = AnalyticsEventFactory.create(
                "SettingsScreen.BackgroundPlaybackPreferences.Edit",
                mapOf("enabled" to enabled),
            )

            /**
             * These overrides only forward to the holders above, so the logged name and params and
             * the tracked event always come from the same enabled value.
             */
            override val params: Map<String, Any>
                get() = namedIntent.params
            override val event: EventTracker.Event
                get() = eventHolder.event
            override val name: String
                get() = namedIntent.name
        }

        /**
         * Same shape as EditEnabledBackgroundPlayback. Only the uiType labels and the intent name
         * differ.
         */
        data class EditEnabledPip(val enabled: Boolean) : Intent(),
            AnalyticsEventProvider, NamedIntent {

            val eventHolder: EventHolder = EventMapper.map(
                EventTracker.Event(
                    "click",
                    if (enabled) {
                        "enable_pip"
                    } else {
                        "disable_pip"
                    },
                    "settings_page",
                )
            )
            val namedIntent: NamedIntentImpl = AnalyticsEventFactory.create(
                "SettingsScreen.PipPreferences.Edit",
                mapOf("enabled" to enabled),
            )

            override val params: Map<String, Any>
                get() = namedIntent.params
            override val event: EventTracker.Event
                get() = eventHolder.event
            override val name: String
                get() = namedIntent.name
        }

        data class EditMobilePushNotifications(val enabled: Boolean) : Intent(),
            AnalyticsEventProvider, NamedIntent {

            /**
             * For notifications the labels are notify_on and notify_off rather than enable and
             * disable.
             */
            val eventHolder: EventHolder = EventMapper.map(
                EventTracker.Event(
                    "click",
                    if (enabled) {
                        "notify_on_mobile_push"
                    } else {
                        "notify_off_mobile_push"
                    },
                    "settings_page",
                )
            )
            val namedIntent: NamedIntentImpl = AnalyticsEventFactory.create(
                "SettingsScreen.MobilePushNotificationsPreferences.Edit",
                mapOf("enabled" to enabled),
            )

            override val params: Map<String, Any>
                get() = namedIntent.params
            override val event: EventTracker.Event
                get() = eventHolder.event
            override val name: String
                get() = namedIntent.name
        }

        data class EditMailNotifications(val enabled: Boolean) : Intent(),
            AnalyticsEventProvider, NamedIntent {

            val eventHolder: EventHolder = EventMapper.map(
                EventTracker.Event(
                    "click",
                    if (enabled) {
                        "notify_on_mail_notifications"
                    } else {
                        "notify_off_mail_notifications"
                    },
                    "settings_page",
                )
            )
            val namedIntent: NamedIntentImpl = AnalyticsEventFactory.create(
                "SettingsScreen.MailNotificationsPreferences.Edit",
                mapOf("enabled" to enabled),
            )

            override val params: Map<String, Any>
                get() = namedIntent.params
            override val event: EventTracker.Event
                get() = eventHolder.event
            override val name: String
                get() = namedIntent.name
        }
    }

    @Parcelize
    data class State(
        val isMobilePushEditEnabled: Boolean,
        val isMobilePushNotificationsEnabledStatus: Boolean,
        val isMailNotificationsEditEnabled: Boolean,
        val isMailNotificationsEnabledStatus: Boolean,
        val isBackgroundPlaybackEditEnabled: Boolean,
        val isBackgroundPlaybackEnabledStatus: Boolean,
        val isPipEditEnabled: Boolean,
        val isPipEnabledStatus: Boolean,
    ) : Parcelable

    sealed class Effect {

        data class ShowError(val description: ResourceString) : Effect()
        data object ShowAlertPipDisabledInSystem: Effect()
    }
}
