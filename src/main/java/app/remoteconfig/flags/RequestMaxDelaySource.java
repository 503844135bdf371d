package app.remoteconfig.flags;

import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

/**
 * Reads features.stream.requestMaxDelay. Returns null when features or stream is missing, so the
 * value resolver falls back to 10000.
 */
public final class RequestMaxDelaySource extends rh.l_2 implements qh.l_2<RemoteConfig, ValuesStruct<Integer>> {
    public static final RequestMaxDelaySource INSTANCE = new RequestMaxDelaySource(1);

    public RequestMaxDelaySource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> f(RemoteConfig remoteConfig) {
        rh.j_2.f(remoteConfig, "$this$null");
        Features features = remoteConfig.features;
        if (features != null) {
            Features.Stream stream = features.stream;
            if (stream != null) {
                return stream.requestMaxDelay;
            }
        }
        return null;
    }
}
