/*
 * Pulls the CMAF-URL switch values from a RemoteConfig through features and then the player
 * section. CmafFlag.IsCmafUrlEnable hands INSTANCE to ConfigValue's ValueResolver, which picks a
 * version entry, a platform value or the default.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class IsCmafUrlEnableSource extends Lambda<ValuesStruct<Boolean>> implements Function1<RemoteConfig, ValuesStruct<Boolean>> {
    public static final IsCmafUrlEnableSource INSTANCE = new IsCmafUrlEnableSource(1);

    public IsCmafUrlEnableSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Boolean> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Player player = features.getPlayer();
            if (player != null) {
                return player.isCmafUrlEnable();
            }
        }
        // With no features or no player section the result is null, so ValueResolver resolves the
        // switch to false.
        return null;
    }
}
