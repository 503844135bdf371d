/*
 * Pulls the availability values struct from a RemoteConfig through features and then the
 * paid-functions section. IsAvailable returns INSTANCE from getResolver, and ConfigValue's
 * ValueResolver chooses among the returned values by platform and version.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class IsAvailableSource extends Lambda<ValuesStruct<Boolean>> implements Function1<RemoteConfig, ValuesStruct<Boolean>> {
    public static final IsAvailableSource INSTANCE = new IsAvailableSource(1);

    public IsAvailableSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Boolean> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.PaidFunctions paidFunctions = features.getPaidFunctions();
            if (paidFunctions != null) {
                return paidFunctions.isAvailable();
            }
        }
        // A missing features or paid-functions section gives null, which leads ValueResolver to
        // IsAvailable's default of false.
        return null;
    }
}
