/*
 * Kotlin function object that returns Boolean true when a banner item is a RaidState;
 * RaidStateReducer uses the shared INSTANCE to drop raid banners when raid info is hidden.
 */
package chat.raid;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class RaidStatePredicate extends Lambda implements Function1 {
    /**
     * Arity 1 given to Lambda matches the single argument of invoke.
     */
    public static final RaidStatePredicate INSTANCE = new RaidStatePredicate(1);

    public RaidStatePredicate(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object it) {
        ChatStore.State.BannerItem it2 = (ChatStore.State.BannerItem) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return Boolean.valueOf(it2 instanceof ChatStore.State.BannerItem.RaidState);
    }
}
