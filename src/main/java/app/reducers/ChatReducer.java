/*
 * Maps one banner item by tag. Tag 0 swaps a fixed-message banner for the payload. Any other tag
 * swaps a raid banner for the raidState of the whole chat state held as payload.
 */
package app.reducers;

import android.os.Parcelable;

import java.util.function.UnaryOperator;

import live.vkplay.chat.domain.chat.ChatStore;

public final class ChatReducer implements UnaryOperator {
    public final int tag;
    public final Parcelable payload;

    /**
     * Unlike the sibling reducers, this constructor takes the payload first and the tag second.
     */
    public ChatReducer(Parcelable parcelable, int i) {
        this.tag = i;
        this.payload = parcelable;
    }

    @Override
    public final Object apply(Object obj) {
        switch (tag) {
            case 0: {
                ChatStore.State.BannerItem newFixedMessage = (ChatStore.State.BannerItem.FixedMessageState) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return !(item instanceof ChatStore.State.BannerItem.FixedMessageState) ? item : newFixedMessage;
            }
            default: {
                ChatStore.State state = (ChatStore.State) payload;
                ChatStore.State.BannerItem item = (ChatStore.State.BannerItem) obj;
                return item instanceof ChatStore.State.BannerItem.RaidState ? state.raidState : item;
            }
        }
    }
}
