/*
 * Forwards each key/value pair to the FirebaseCrashlytics singleton as a custom key; only value is
 * null-checked here.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

public final class CustomKeySetterImpl implements CustomKeySetter {
    @Override
    public final void setCustomKey(final String key, final String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
