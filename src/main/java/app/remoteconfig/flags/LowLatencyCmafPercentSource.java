/*
 * Reads the low-latency percent values struct from a RemoteConfig through features and then the
 * player section. CmafFlag.LowLatencyCmafPercent returns INSTANCE from getResolver, so
 * ConfigValue's ValueResolver can choose a version entry, a platform value or the default.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class LowLatencyCmafPercentSource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final LowLatencyCmafPercentSource INSTANCE = new LowLatencyCmafPercentSource(1);

    public LowLatencyCmafPercentSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Player player = features.getPlayer();
            if (player != null) {
                return player.getLowLatencyCmafPercent();
            }
        }
        // A missing features or player section yields null, and the percent then resolves to its
        // -1 default.
        return null;
    }
}
