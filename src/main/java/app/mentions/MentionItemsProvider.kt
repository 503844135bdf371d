/*
 * Contract for any source that exposes a read-only list of mention items.
 */
package app.mentions

import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem

interface MentionItemsProvider {
    val mentions: List<MentionItem>
}
