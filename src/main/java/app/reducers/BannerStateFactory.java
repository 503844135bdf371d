/*
 * Wraps a pinned message DTO in a fixed-message banner state and adjusts its reaction list first.
 * If the message is reactable and the user has reacted, the matching count is flagged. If the user
 * has not reacted, a NEW placeholder count is appended. Otherwise the DTO is wrapped as given.
 */
package app.reducers;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import founder.service.api.catalog.dto.ReactionCount;

public final class BannerStateFactory {
    /**
     * A null dto skips all reaction handling. The third FixedMessageState argument is false on
     * every path, and isEditable goes in the fourth.
     */
    public static final ChatStore.State.BannerItem.FixedMessageState createFixedMessageState(PinnedMessageDto dto, String userId, boolean isSmileAnimationEnabled, boolean isExpanded, boolean isEditable, boolean isFullscreen) {
        ArrayList copiedReactions;
        ChatStore.State.BannerItem.FixedMessageState result;
        if (dto != null && dto.reactable) {
            ReactionCount.Reaction reactedType = dto.reacted;
            List<ReactionCount> list = dto.reactions;
            if (reactedType != null) {
                Iterable<ReactionCount> iterable = (Iterable) list;
                // The capacity comes from the list size when it is a Collection, or 10 otherwise.
                copiedReactions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ReactionCount reactionCount : iterable) {
                    ReactionCount.Reaction type = reactionCount.type;
                    // Example: with three counts where only the second has the reacted type, all
                    // three stay in order and only the second is recopied with its flag set to
                    // true.
                    if (type == reactedType) {
                        reactionCount = reactionCount.copy(type, reactionCount.count, true);
                    }
                    copiedReactions.add(reactionCount);
                }
                PinnedMessageDto copy = PinnedMessageDto.copy(dto, null, copiedReactions, 1023);
                result = new ChatStore.State.BannerItem.FixedMessageState(copy, isExpanded, false, isEditable, userId, isFullscreen, isSmileAnimationEnabled);
            } else {
                Collection collection = (Collection) list;
                // plus returns a new list with a zero, unflagged NEW count at the end, so the
                // reactions list of dto is not changed.
                PinnedMessageDto copy = PinnedMessageDto.copy(dto, null, CollectionsKt.plus(collection, new ReactionCount(ReactionCount.Reaction.NEW, 0, false)), 1023);
                result = new ChatStore.State.BannerItem.FixedMessageState(copy, isExpanded, false, isEditable, userId, isFullscreen, isSmileAnimationEnabled);
            }
        } else {
            result = new ChatStore.State.BannerItem.FixedMessageState(dto, isExpanded, false, isEditable, userId, isFullscreen, isSmileAnimationEnabled);
        }
        return result;
    }
}
