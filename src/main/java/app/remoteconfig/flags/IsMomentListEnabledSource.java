/*
 * Pulls the moment-list values struct from a RemoteConfig through features and then clips.
 * BooleanFlag.IsMomentListEnabled returns INSTANCE from getResolver, and ConfigValue's
 * ValueResolver picks from the result by platform and version.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class IsMomentListEnabledSource extends Lambda<ValuesStruct<Boolean>> implements Function1<RemoteConfig, ValuesStruct<Boolean>> {
    public static final IsMomentListEnabledSource INSTANCE = new IsMomentListEnabledSource(1);

    public IsMomentListEnabledSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Boolean> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.Clips clips = features.getClips();
            if (clips != null) {
                return clips.isMomentListEnabled();
            }
        }
        // A missing features or clips section returns null, and ValueResolver then falls back to
        // the true default.
        return null;
    }
}
