/*
 * Maps one item by tag. Tag 0 swaps the payload banner in for a fixed-message banner. Any other
 * tag rebuilds a streamer header with a new stream time taken from the payload.
 */
package app.reducers;

import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.domain.RalvoVikBottomSheetStoreProvider;
import live.vkplay.presentation.RalvoVikItem;

public final class StreamerHeaderReducer implements UnaryOperator {
    public final int tag;
    public final Object payload;

    public StreamerHeaderReducer(int i, Object obj) {
        this.tag = i;
        this.payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Only tag 0 is special: every other value, including 1, takes the header branch.
        switch (tag) {
            case 0: {
                ChatStore.State.BannerItem newFixedMessage = (ChatStore.State.BannerItem.FixedMessageState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.FixedMessageState) ? item : newFixedMessage;
            }
            default: {
                // The payload is narrowed to UpdateTimeStream only once a Header is met. Lists
                // without a header therefore accept any RalvoVikBottomSheetResult.
                RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult result = (RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult) payload;
                RalvoVikItem item = (RalvoVikItem) obj;
                if (item instanceof RalvoVikItem.Header) {
                    RalvoVikItem.Header header = (RalvoVikItem.Header) item;
                    // Rebuild the header with only the stream time replaced
                    Long points = ((RalvoVikBottomSheetStoreProvider.RalvoVikBottomSheetResult.UpdateTimeStream) result).streamTime;
                    // The constructor receives all eleven fields: ten are copied from the old
                    // header, and the stream time goes in eighth place. A field added to Header
                    // must also be threaded through this call.
                    item = new RalvoVikItem.Header(header.getName(), header.getAvatarUrl(), header.getGarviVo(), header.isOnline(),
                            header.getCountSubscribers(), header.getCountViewers(), header.getCategoryTitle(), points, header.isVerifiedStreamer(), header.getStreamerActivityLevel(),
                            header.getSubscriptionLevelStream());
                }
                // Non-header items are returned as the same instance. A header always comes back
                // as a new object, even when the time is unchanged.
                return item;
            }
        }
    }
}
