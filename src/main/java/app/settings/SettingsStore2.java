/*
 * Holds three boolean StateFlows for settings. The smile-animation and time-sending-message flows
 * start from SharedPreferences, with defaults true and false. flag always starts false and lives
 * only in memory.
 */
package app.settings;

import android.content.SharedPreferences;

import app.config2.ConfigProvider;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsStore2 {
    public final ConfigProvider dispatchers;
    public final MutableStateFlow<Boolean> flag;
    public final SharedPreferences prefs;
    public final MutableStateFlow<Boolean> smileAnimationEnabled;
    public final MutableStateFlow<Boolean> timeSendingMessageEnabled;

    public SettingsStore2(final SharedPreferences prefs, final ConfigProvider dispatchers) {
        this.prefs = prefs;
        this.dispatchers = dispatchers;
        // The preferences are read once, at construction; nothing in this class rereads them or
        // writes them back.
        this.smileAnimationEnabled = StateFlowKt.MutableStateFlow(prefs.getBoolean("is_smile_animation_enabled", true));
        this.timeSendingMessageEnabled = StateFlowKt.MutableStateFlow(prefs.getBoolean("is_time_sending_message_enabled", false));
        this.flag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Updates only the in-memory flag and returns Unit. The value is not stored in prefs, so a new
     * instance starts false again.
     */
    public final Unit setFlag(final boolean value) {
        final Boolean boxed = value;
        this.flag.setValue(boxed);
        final Unit unit = Unit.INSTANCE;
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
