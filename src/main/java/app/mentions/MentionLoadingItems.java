package app.mentions;

import java.util.List;

import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import ra.ListFactory;

public final class MentionLoadingItems {
    /**
     * Three shimmer placeholders in fixed order: medium, small, large. A single static list shared
     * by every use.
     */
    public static final List<MentionItem.Loading> LOADING_ITEMS = ListFactory.N(new MentionItem.Loading(MentionItem.Loading.Size.MEDIUM), new MentionItem.Loading(MentionItem.Loading.Size.SMALL), new MentionItem.Loading(MentionItem.Loading.Size.LARGE));
}
