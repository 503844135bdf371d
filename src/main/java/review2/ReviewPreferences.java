/*
 * Persists in-app review state in SharedPreferences: an app-open counter, the last review request
 * time, a submitted flag and the first install time. Each write is committed synchronously and
 * then logged under the inAppReview tag with the new value.
 */
package review2;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import live.boosty.logger.LoggerKtKt;
import logging.Logger2;

public final class ReviewPreferences implements ReviewStateStore {
    public final SharedPreferences preferences;
    public final Logger2 logger;

    public ReviewPreferences(SharedPreferences sharedPreferences, Logger2 logger) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.preferences = sharedPreferences;
        this.logger = logger;
    }

    @Override
    public final void incrementOpenCount() {
        // Restarts from 3 instead of overflowing
        int i = 3;
        SharedPreferences sharedPreferences = this.preferences;
        // A missing key reads as 0, so the first call stores 1; a stored Integer.MAX_VALUE becomes
        // 3.
        int i2 = sharedPreferences.getInt("open_app_count", 0);
        if (i2 < Integer.MAX_VALUE) {
            i = i2 + 1;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("open_app_count", i);
        // commit writes before returning, so a read right after this call sees the new count.
        editor.commit();
        LoggerKtKt.logEvent(this.logger, "inAppReview", new StringBuilder().append("open_app_count=").append(i).toString());
    }

    @Override
    public final void recordReviewRequest() {
        // Each request overwrites the previous time, so only the latest request is kept.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong("request_review_time", currentTimeMillis);
        editor.commit();
        LoggerKtKt.logEvent(this.logger, "inAppReview", new StringBuilder().append("request_review_time=").append(currentTimeMillis).toString());
    }

    @Override
    public final void markReviewSubmitted() {
        SharedPreferences.Editor editor = this.preferences.edit();
        // The flag is only ever set to true here; this class has no way to clear it.
        editor.putBoolean("review_submitted", true);
        editor.commit();
        LoggerKtKt.logEvent(this.logger, "inAppReview", "review_submitted=true");
    }

    @Override
    public final void recordInstallDateIfAbsent() {
        SharedPreferences sharedPreferences = this.preferences;
        // 0 means no install time yet; once a time is stored, later calls return here and never
        // overwrite it.
        if (sharedPreferences.getLong("install_date_time", 0L) != 0L) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("install_date_time", currentTimeMillis);
        editor.commit();
        LoggerKtKt.logEvent(this.logger, "inAppReview", new StringBuilder().append("install_date_time=").append(currentTimeMillis).toString());
    }
}
