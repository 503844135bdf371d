package app.remoteconfig.flags;

import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;
import live.sollevel.remoteconfig.data.ValuesStruct;

/**
 * Reads features.inAppReview.repeatRequestReviewTime. Returns null when features or inAppReview is
 * missing, so the value resolver falls back to the default of 1440.
 */
public final class RepeatRequestReviewTimeSource extends rh.l_2 implements qh.l_2<RemoteConfig, ValuesStruct<Integer>> {
    public static final RepeatRequestReviewTimeSource INSTANCE = new RepeatRequestReviewTimeSource(1);

    public RepeatRequestReviewTimeSource(int arity) {
        super(arity);
    }

    @Override
    public final ValuesStruct<Integer> f(RemoteConfig remoteConfig) {
        rh.j_2.f(remoteConfig, "$this$null");
        Features features = remoteConfig.features;
        if (features != null) {
            Features.InAppReview inAppReview = features.inAppReview;
            if (inAppReview != null) {
                return inAppReview.repeatRequestReviewTime;
            }
        }
        return null;
    }
}
