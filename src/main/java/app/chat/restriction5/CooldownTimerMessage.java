/*
 * Timer repository variant whose timer key is built from the blog URL and the
 * CLOWMODE_COOLDOWN_TIMER_%s pattern, so each blog gets its own key; the timer and configuration
 * pass straight to the base class.
 */
package app.chat.restriction5;

import app.auth.ReportFormatter;

import app.config2.ConfigProvider;

import app.timer2.CountDownTimer;

import kotlin.jvm.internal.Intrinsics;

public final class CooldownTimerMessage extends ChatTimerRepository {
    @Override
    public final String getTimerKey(String blogUrl) {
        Intrinsics.checkNotNullParameter(blogUrl, "blogUrl");
        return ReportFormatter.format(new Object[]{blogUrl}, 1, "CLOWMODE_COOLDOWN_TIMER_%s", "format(...)");
    }

    public CooldownTimerMessage(CountDownTimer countDownTimer, ConfigProvider configProvider) {
        super(countDownTimer, configProvider);
    }
}
