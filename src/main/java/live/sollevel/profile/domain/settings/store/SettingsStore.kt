/*
 * Defines the contract of an MVIKotlin store for a settings screen. It accepts EditAction intents,
 * exposes a State of eight boolean flags and emits Effect labels for one-off events. Each
 * EditAction carries a single enabled flag. When it is constructed, it builds two objects: an
 * analytics click event on "settings_page" and a named intent with an "enabled" parameter. Its
 * params, event and name getters only forward to those two objects. State is Parcelable, and its
 * companion copy builds a new State by mixing an existing state with given values according to a
 * bit mask.
 */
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

/**
 * Type arguments map to MVIKotlin's Store<Intent, State, Label>, so accept takes only EditAction
 * values and labels arrive as Effect.
 */
interface SettingsStore : Store<SettingsStore.EditAction, SettingsStore.State, SettingsStore.Effect> {

    /**
     * Action is not one of the Store's type arguments, so GetTogglesStatus cannot be passed to
     * accept.
     */
    sealed class Action {

        data object GetTogglesStatus : Action()
    }

    /**
     * All four cases follow the same shape. Because they are data classes, equals, hashCode and
     * toString use only enabled; the analytics properties declared in the bodies are left out of
     * them.
     */
    sealed class EditAction {

        data class EditEnabledBackgroundPlayback(val enabled: Boolean) : EditAction(),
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
            /**
             * The name and the {"enabled" to enabled} map are fixed at construction, so name and
             * params below never change for an instance.
             */
            val namedIntent: NamedIntentImpl = AnalyticsEventFactory.create(
                "SettingsScreen.BackgroundPlaybackPreferences.Edit",
                mapOf("enabled" to enabled),
            )

            /**
             * These overrides read the two properties built above rather than recomputing them, so
             * every read returns the same objects.
             */
            override val params: Map<String, Any>
                get() = namedIntent.params
            override val event: EventTracker.Event
                get() = eventHolder.event
            override val name: String
                get() = namedIntent.name
        }

        /**
         * Same pattern as background playback; enabled = true maps to "enable_pip" and false to
         * "disable_pip".
         */
        data class EditEnabledPip(val enabled: Boolean) : EditAction(),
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

        /**
         * This event name uses an on/off wording instead of enable/disable: true gives
         * "notify_on_mobile_push" and false gives "notify_off_mobile_push".
         */
        data class EditMobilePushNotifications(val enabled: Boolean) : EditAction(),
            AnalyticsEventProvider, NamedIntent {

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

        /**
         * true gives "notify_on_mail_notifications" and false gives
         * "notify_off_mail_notifications"; the named intent is
         * "SettingsScreen.MailNotificationsPreferences.Edit".
         */
        data class EditMailNotifications(val enabled: Boolean) : EditAction(),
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
    ) : Parcelable {

        /**
         * Example: a mask of 255 returns every flag from state. A mask of 0 ignores state
         * entirely. A mask of 3 keeps both push flags from state and takes the other six from the
         * arguments.
         */
        companion object {
            /** Copies [state], taking from it each flag whose bit (first flag = bit 0) is set in [mask]. */
            @JvmStatic
            fun copy(
                state: State,
                isMobilePushEditEnabled: Boolean,
                isMobilePushNotificationsEnabledStatus: Boolean,
                isMailNotificationsEditEnabled: Boolean,
                isMailNotificationsEnabledStatus: Boolean,
                isBackgroundPlaybackEditEnabled: Boolean,
                isBackgroundPlaybackEnabledStatus: Boolean,
                isPipEditEnabled: Boolean,
                isPipEnabledStatus: Boolean,
                mask: Int,
            ): State = State(
                if (mask and 1 != 0) state.isMobilePushEditEnabled else isMobilePushEditEnabled,
                if (mask and 2 != 0) state.isMobilePushNotificationsEnabledStatus else isMobilePushNotificationsEnabledStatus,
                if (mask and 4 != 0) state.isMailNotificationsEditEnabled else isMailNotificationsEditEnabled,
                if (mask and 8 != 0) state.isMailNotificationsEnabledStatus else isMailNotificationsEnabledStatus,
                if (mask and 16 != 0) state.isBackgroundPlaybackEditEnabled else isBackgroundPlaybackEditEnabled,
                if (mask and 32 != 0) state.isBackgroundPlaybackEnabledStatus else isBackgroundPlaybackEnabledStatus,
                if (mask and 64 != 0) state.isPipEditEnabled else isPipEditEnabled,
                if (mask and 128 != 0) state.isPipEnabledStatus else isPipEnabledStatus,
            )
        }
    }

    /**
     * These are emitted as labels, separate from State.
     */
    sealed class Effect {

        /**
         * description is a ResourceString rather than plain text.
         */
        data class ShowError(val description: ResourceString) : Effect()
        /**
         * A data object with no payload, so every emission is the same value.
         */
        data object ShowAlertPipDisabledInSystem: Effect()
    }
}
