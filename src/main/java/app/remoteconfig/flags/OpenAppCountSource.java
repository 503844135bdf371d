/*
 * Reads the open-app-count values struct from a RemoteConfig through features and then in-app
 * review. OpenAppCount passes INSTANCE to ConfigValue's ValueResolver, which picks a version-keyed
 * entry, then the platform value, then the default.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class OpenAppCountSource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final OpenAppCountSource INSTANCE = new OpenAppCountSource(1);

    public OpenAppCountSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.InAppReview inAppReview = features.getInAppReview();
            if (inAppReview != null) {
                return inAppReview.getOpenAppCount();
            }
        }
        // Returns null when features or in-app review is absent, so OpenAppCount resolves to 3.
        return null;
    }
}
