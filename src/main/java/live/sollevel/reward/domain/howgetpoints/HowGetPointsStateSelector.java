/*
 * A one-argument function that reads the current state from a how-get-points store. INSTANCE is
 * the shared copy, built with arity 1 to match Function1.
 */
package live.sollevel.reward.domain.howgetpoints;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

public final class HowGetPointsStateSelector extends Lambda<HowGetPointsStore.State> implements Function1<HowGetPointsStore, HowGetPointsStore.State> {
    public static final HowGetPointsStateSelector INSTANCE = new HowGetPointsStateSelector(1);

    public HowGetPointsStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final HowGetPointsStore.State invoke(HowGetPointsStore howGetPointsStore) {
        // "$this$register" is the name a null store is reported under.
        Intrinsics.checkNotNullParameter(howGetPointsStore, "$this$register");
        return (HowGetPointsStore.State) howGetPointsStore.getState();
    }
}
