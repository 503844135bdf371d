/*
 * Reads the request-max-delay values struct from a RemoteConfig through features and then the
 * stream section. DelayFlag.RequestMaxDelay returns INSTANCE from getResolver, and ConfigValue's
 * ValueResolver resolves it by platform and version.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class RequestMaxDelaySource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final RequestMaxDelaySource INSTANCE = new RequestMaxDelaySource(1);

    public RequestMaxDelaySource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Stream stream = features.getStream();
            if (stream != null) {
                return stream.getRequestMaxDelay();
            }
        }
        // A missing features or stream section yields null, so the delay resolves to its default
        // of 10000.
        return null;
    }
}
