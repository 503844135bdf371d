/*
 * Reads the auth cancel debounce value from a RemoteConfig by walking features and then
 * authSettings, and returns null when either level is missing. RemoteInt.AuthCancelDebounce hands
 * out INSTANCE as its resolver.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;

public final class AuthCancelDebounceSelector extends Lambda implements Function1 {
    public static final AuthCancelDebounceSelector INSTANCE = new AuthCancelDebounceSelector(1);

    public AuthCancelDebounceSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-RemoteConfig argument throws ClassCastException here, and a null one throws
        // NullPointerException on the next line.
        RemoteConfig remoteConfig = (RemoteConfig) o;
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.AuthSettings authSettings = features.getAuthSettings();
            if (authSettings != null) {
                return authSettings.getAuthCancelDebounce();
            }
        }
        return null;
    }
}
