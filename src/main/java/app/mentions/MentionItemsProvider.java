package app.mentions;

import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;

/**
 * Supplies mention items. Nothing here constrains their order, count or emptiness.
 */
public interface MentionItemsProvider {
    List<MentionItem> getMentions();
}
