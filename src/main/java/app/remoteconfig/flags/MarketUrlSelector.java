/*
 * Pulls the market URL from features.boxes in a RemoteConfig, returning null when features or
 * boxes is absent; RemoteMarketUrl.MarketUrl supplies INSTANCE as its resolver.
 */
package app.remoteconfig.flags;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.remoteconfig.data.Features;
import live.sollevel.remoteconfig.data.RemoteConfig;

public final class MarketUrlSelector extends Lambda implements Function1 {
    public static final MarketUrlSelector INSTANCE = new MarketUrlSelector(1);

    public MarketUrlSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Features.Boxes boxes;
        RemoteConfig remoteConfig = (RemoteConfig) o;
        Features features = remoteConfig.getFeatures();
        // Short-circuiting keeps getBoxes from being called on a null features object.
        if (features == null || (boxes = features.getBoxes()) == null) {
            return null;
        }
        return boxes.getMarketUrl();
    }
}
