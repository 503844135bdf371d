/*
 * Maps one item to itself or an updated copy by tag. Tags 0 and 1 swap the payload banner in for a
 * fixed-message or raid banner. Any other tag writes a new follow-enabled flag into
 * subscription-follow items. The payload is fixed at construction, so one instance applies the
 * same update to every item it is called on.
 */
package app.reducers;

import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider;
import live.vkplay.presentation.RalvoVikItem;

public final class StreamerFollowReducer implements UnaryOperator {
    public final int tag;
    public final Object payload;

    public StreamerFollowReducer(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (tag) {
            case 0: {
                // The payload cast runs before the item check, so a payload that is not a
                // FixedMessageState throws even when the item is a raid banner.
                ChatStore.State.BannerItem newFixedMessage = (ChatStore.State.BannerItem.FixedMessageState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.FixedMessageState) ? item : newFixedMessage;
            }
            case 1: {
                ChatStore.State.BannerItem newRaid = (ChatStore.State.BannerItem.RaidState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.RaidState) ? item : newRaid;
            }
            default: {
                RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult result = (RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult) payload;
                // Around the new flag, the copy passes hasSubscription, subscribeEnabled,
                // isFollowed and subscriptionKind through unchanged, in that order.
                RalvoVikItem item = (RalvoVikItem) obj;
                // Only SubscriptionFollow items receive the new follow-enabled flag. The UpdateFollowEnabled
                // cast happens only for them, and all other items are returned as is.
                return item instanceof RalvoVikItem.SubscriptionFollow
                        ? ((RalvoVikItem.SubscriptionFollow) item).copy(((RalvoVikItem.SubscriptionFollow) item).getHasSubscription(), ((RalvoVikItem.SubscriptionFollow) item).getSubscribeEnabled(),
                        ((RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateFollowEnabled) result).followEnabled, ((RalvoVikItem.SubscriptionFollow) item).isFollowed(), ((RalvoVikItem.SubscriptionFollow) item).getSubscriptionKind()) : item;
            }
        }
    }
}
