/*
 * Reads the repeat-review-time values struct from a RemoteConfig through features and then in-app
 * review. RepeatRequestReviewTime hands INSTANCE to ConfigValue's ValueResolver, which chooses a
 * version entry, the platform value or the default.
 */
package app.remoteconfig.flags;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

public final class RepeatRequestReviewTimeSource extends Lambda<ValuesStruct<Integer>> implements Function1<RemoteConfig, ValuesStruct<Integer>> {
    public static final RepeatRequestReviewTimeSource INSTANCE = new RepeatRequestReviewTimeSource(1);

    public RepeatRequestReviewTimeSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> invoke(RemoteConfig remoteConfig) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$this$null");
        Features features = remoteConfig.getFeatures();
        if (features != null) {
            Features.InAppReview inAppReview = features.getInAppReview();
            if (inAppReview != null) {
                return inAppReview.getRepeatRequestReviewTime();
            }
        }
        // When features or in-app review is absent the result is null, and ValueResolver falls
        // back to 1440.
        return null;
    }
}
