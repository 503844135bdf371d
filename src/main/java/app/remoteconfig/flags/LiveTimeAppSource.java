/*
 * Reads the live-time values struct from a RemoteConfig through features and then in-app review.
 * LiveTimeApp supplies INSTANCE as its resolver, and ConfigValue's ValueResolver picks the
 * platform or version value from the result.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class LiveTimeAppSource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final LiveTimeAppSource INSTANCE = new LiveTimeAppSource(1);

    public LiveTimeAppSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.InAppReview inAppReview = features.getInAppReview();
            if (inAppReview != null) {
                return inAppReview.getLiveTimeApp();
            }
        }
        // No features or no in-app-review section gives null, so LiveTimeApp resolves to its
        // default of 72.
        return null;
    }
}
