package app.mentions;

import java.util.List;

import live.vkplay.models.presentation.mentions.MentionItem;

/**
 * Supplies mention items. Nothing here constrains their order, count or emptiness.
 */
public interface MentionItemsProvider {
    List<MentionItem> getMentions();
}
