/*
 * Predicate that matches RaidState banner items, with the same test as RaidStateMatcher; any input
 * that is not a BannerItem fails the cast.
 */
package chat.raid;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;

public final class RaidStateRemovalFilter implements Predicate {
    @Override
    public final boolean test(Object it) {
        ChatStore.State.BannerItem it2 = (ChatStore.State.BannerItem) it;
        Intrinsics.checkNotNullParameter(it2, "it");
        return Boolean.valueOf(it2 instanceof ChatStore.State.BannerItem.RaidState);
    }
}
