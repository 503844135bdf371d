/*
 * Reads the time-code sending interval out of a RemoteConfig. INSTANCE is a one-argument function
 * that walks from the config to its features and then to their time-code section, and gives null
 * when either section is absent.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;

public final class TimeCodeSendingIntervalSelector extends Lambda implements Function1 {
    /**
     * This is the shared instance. An arity of 1 matches Function1, so Kotlin callers can use it
     * as a (RemoteConfig) -> Any? selector.
     */
    public static final TimeCodeSendingIntervalSelector INSTANCE = new TimeCodeSendingIntervalSelector(1);

    public TimeCodeSendingIntervalSelector(int arity) {
        super(arity);
    }

    /**
     * Walks features, then timeCode, and yields null if either is null.
     */
    @Override
    public final Object invoke(Object o) {
        // An argument that is not a RemoteConfig throws ClassCastException here, and a null
        // argument throws NullPointerException on the getFeatures call.
        RemoteConfig remoteConfig = (RemoteConfig) o;
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.TimeCode timeCode = features.getTimeCode();
            if (timeCode != null) {
                return timeCode.getTimeCodeSendingInterval();
            }
        }
        return null;
    }
}
