/*
 * Fixed list of three chat mention loading placeholders in the order medium, small, large. It is
 * built once when the class loads and shared by every reader.
 */
package app.mentions;

import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import kotlin.collections.CollectionsKt;

public final class MentionLoadingItems {
    public static final List<MentionItem.Loading> LOADING_ITEMS = CollectionsKt.listOf(new MentionItem.Loading(MentionItem.Loading.ShimmerSize.MEDIUM), new MentionItem.Loading(MentionItem.Loading.ShimmerSize.SMALL), new MentionItem.Loading(MentionItem.Loading.ShimmerSize.LARGE));

    /** The same list under the name the chat component reads. */
    public static final List<MentionItem.Loading> ITEMS = LOADING_ITEMS;
}
