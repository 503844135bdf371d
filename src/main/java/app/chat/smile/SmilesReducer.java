/*
 * Reduces smiles-panel actions into new chat state. Each action type is matched in turn and
 * answered with a copy of ChatStore.State in which SmilesState, the message blocks or the caret
 * are changed. buildCategories and addSmileCategory flatten the source smile streams into one item
 * list: for each non-empty stream, a category header, a spacer and its images.
 * buildNavigationItems derives the category bar from the headers in that list and marks the
 * selected header. Filter and Update rebuild the list from sources, UpdateRecent swaps only the
 * leading recent section, and ClearCategory installs loading placeholders.
 */
package app.chat.smile;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;
import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.data.blog.Blog;
import live.sollevel.models.data.user.BaseUserDto;
import live.sollevel.models.domain.smile.Smile;
import live.sollevel.models.domain.smile.SmileCategoryType;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import live.sollevel.models.domain.textblock.TextBlock;


public final class SmilesReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    /**
     * Appends one section to arrayList: a header of the given type, a CategoryHeaderSpace, then
     * one SmileImage per smile with animation flag z and the access that function1 returns for it.
     * A stream with no smiles adds nothing, so this method never adds a header without images. For
     * example, 3 smiles add 5 items.
     */
    public static void addSmileCategory(ArrayList arrayList, SmileStream.Smiles smiles, boolean z, Function1 function1, SmileCategoryType smileCategoryType) {
        Iterable<Smile> smileList = (Iterable) smiles.getSmiles();
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(smileList, 10));
        for (Smile smile : smileList) {
            arrayList2.add(new SmileItem.SmileImage(smile, z, (SmileItem.SmileImage.Access) function1.invoke(smile)));
        }
        if (!arrayList2.isEmpty()) {
            arrayList.add(new SmileItem.SmileCategory(smileCategoryType));
            arrayList.add(SmileItem.CategoryHeaderSpace.INSTANCE);
            arrayList.addAll(arrayList2);
        }
    }

    /**
     * Keeps only the SmileCategory headers of list, in order, and maps each to a Content item
     * holding its type and an equals-based selected flag; a null smileCategory marks none. For
     * example, headers Recent and Global with Global selected give [Content(Recent, false),
     * Content(Global, true)].
     */
    public static ArrayList buildNavigationItems(SmileItem.SmileCategory smileCategory, List list) {
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterable) {
            if (obj instanceof SmileItem.SmileCategory) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (SmileItem.SmileCategory smileCategory2 : (ArrayList<SmileItem.SmileCategory>) arrayList) {
            arrayList2.add(new EvleTroCategoryItem.Content(smileCategory2.type, Intrinsics.areEqual(smileCategory2, smileCategory)));
        }
        return arrayList2;
    }

    /**
     * Builds the full item list from the source streams in their given order. The category type
     * and access mapper are chosen by the ordinal of each stream's SmilesType: 0 is recent, 1 and
     * 3 are author categories from the blog owner, 2 is an author category from the current user,
     * and 4 is global. Other ordinals add nothing.
     */
    public static ArrayList buildCategories(ChatStore.State state, List list) {
        ArrayList arrayList = new ArrayList<>();
        for (SmileStream.Smiles smiles : (List<SmileStream.Smiles>) list) {
            SmileStream.Smiles.SmilesType smilesType = smiles.getType();
            int ordinal = smilesType.ordinal();
            String str = null;
            // str2 is reset to an empty string for each stream, so an Author category never
            // receives a null name.
            String str2 = "";
            Blog blog = smiles.getBlog();
            switch (ordinal) {
                case 0:
                    addSmileCategory(arrayList, smiles, state.isSmileAnimationEnabled, FreeSmileMapper.INSTANCE, SmileCategoryType.Recent.INSTANCE);
                    break;
                case 1: {
                    BaseUserDto owner;
                    String avatarUrl;
                    // A missing blog, owner or avatar URL falls back to an empty string; the
                    // display name below falls back the same way.
                    if (blog != null && (owner = blog.getOwner()) != null) {
                        avatarUrl = owner.getAvatarUrl();
                    } else {
                        avatarUrl = null;
                    }
                    if (avatarUrl == null) {
                        avatarUrl = "";
                    }
                    if (blog != null) {
                        BaseUserDto owner2 = blog.getOwner();
                        if (owner2 != null) {
                            str = owner2.getDisplayName();
                        }
                    }
                    if (str != null) {
                        str2 = str;
                    }
                    // Only this case takes per-smile access from SmileImageSelector; every other
                    // case marks all smiles FREE.
                    addSmileCategory(arrayList, smiles, state.isSmileAnimationEnabled, SmileImageSelector.instance, new SmileCategoryType.Author(avatarUrl, str2));
                    break;
                }
                case 2: {
                    // This category is labelled with the current user's avatar and name from
                    // state, each replaced by an empty string when null.
                    String avatarUrl = state.userAvatarUrl;
                    if (avatarUrl == null) {
                        avatarUrl = "";
                    }
                    String displayName = state.userName;
                    if (displayName != null) {
                        str2 = displayName;
                    }
                    addSmileCategory(arrayList, smiles, state.isSmileAnimationEnabled, FreeSmileMapper.INSTANCE, new SmileCategoryType.Author(avatarUrl, str2));
                    break;
                }
                // Uses the same owner-based fallback as ordinal 1, but every smile is marked FREE.
                case 3: {
                    BaseUserDto owner;
                    String avatarUrl;
                    if (blog != null && (owner = blog.getOwner()) != null) {
                        avatarUrl = owner.getAvatarUrl();
                    } else {
                        avatarUrl = null;
                    }
                    if (avatarUrl == null) {
                        avatarUrl = "";
                    }
                    if (blog != null) {
                        BaseUserDto owner2 = blog.getOwner();
                        if (owner2 != null) {
                            str = owner2.getDisplayName();
                        }
                    }
                    if (str != null) {
                        str2 = str;
                    }
                    addSmileCategory(arrayList, smiles, state.isSmileAnimationEnabled, FreeSmileMapper.INSTANCE, new SmileCategoryType.Author(avatarUrl, str2));
                    break;
                }
                case 4:
                    addSmileCategory(arrayList, smiles, state.isSmileAnimationEnabled, FreeSmileMapper.INSTANCE, SmileCategoryType.Global.INSTANCE);
                    break;
                default:
                    break;
            }
        }
        return arrayList;
    }

    /**
     * Never mutates state; each branch returns a copy in which only the fields for that action
     * change. An action type matched by no branch throws NoWhenBranchMatchedException.
     */
    public static ChatStore.State reduce(ChatStore.State state, ChatStore2.ChatAction.SmilesAction smilesAction) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(smilesAction, "result");
        if (smilesAction instanceof ChatStore2.ChatAction.SmilesAction.ClearSearchText) {
            // Removes the character or block right before the caret.
            List<TextBlock> list = state.textMessage;
            // blocks is the copy that gets edited; list is only read to locate the caret.
            ArrayList blocks = (ArrayList) CollectionsKt.toMutableList((Collection) list);
            Iterator iterator = ((Iterable) list).iterator();
            TextBlock cursorBlock = null;
            int index = 0;
            int blockStart = 0;
            int cursorBlockIndex = 0;
            int blockEnd = 0;
            int caretPosition;
            // blockEnd accumulates block lengths. The first block whose end reaches the caret
            // becomes the cursor block, and blockStart is the total length before it. For example,
            // lengths 3 and 4 with caret 5 pick block 1 at offset 2. A caret on a boundary picks
            // the earlier block, so caret 3 picks block 0 at offset 3.
            while (true) {
                boolean hasNext = iterator.hasNext();
                caretPosition = state.caretPosition;
                if (!hasNext) {
                    break;
                }
                Object obj = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TextBlock block = (TextBlock) obj;
                blockEnd = block.getLength() + blockEnd;
                if (cursorBlock == null) {
                    if (caretPosition <= blockEnd) {
                        cursorBlockIndex = index;
                        cursorBlock = block;
                    } else {
                        blockStart += block.getLength();
                    }
                }
                index = nextIndex;
            }
            int removedLength = 0;
            if (cursorBlock instanceof TextBlock.Text) {
                // end is the caret offset inside the block, and start is one less, so exactly one
                // character is cut. For example, offset 2 in "abcd" gives "acd". This relies on
                // the caret being past the block's start, which the caret-above-zero check in
                // ClearSmileSelectionEffect provides for non-empty blocks.
                int end = caretPosition - blockStart;
                TextBlock.Text text = (TextBlock.Text) cursorBlock;
                String value = text.getContent();
                int start = end - 1;
                Intrinsics.checkNotNullParameter(value, "<this>");
                if (end < start) {
                    throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
                }
                CharSequence sequence;
                if (end == start) {
                    sequence = value.subSequence(0, value.length());
                } else {
                    StringBuilder builder = new StringBuilder(value.length() - (end - start));
                    builder.append(value, 0, start);
                    builder.append(value, end, value.length());
                    sequence = builder;
                }
                TextBlock.Text newText = TextBlock.Text.copy$default(text, sequence.toString(), 2);
                blocks.remove(cursorBlockIndex);
                // A text block emptied by the deletion is dropped rather than kept as an empty
                // block.
                if (newText.getContent().length() > 0) {
                    blocks.add(cursorBlockIndex, newText);
                }
                removedLength = 1;
            } else if (cursorBlock instanceof TextBlock.Link || cursorBlock instanceof TextBlock.Mention
                    || cursorBlock instanceof TextBlock.SmileMessage) {
                // Links, mentions and smile blocks are removed whole, and the caret moves back by
                // the block's full length.
                blocks.remove(cursorBlockIndex);
                removedLength = cursorBlock.getLength();
            } else if (cursorBlock != null) {
                throw new NoWhenBranchMatchedException();
            }
            return ChatStore.State.copy$default(state, null, null, null, null, null, null, null, false, false, blocks, false,
                    caretPosition - removedLength, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null,
                    false, false, null, false, false, null, 0, null, false, false, -4609, 31);
        }
        // Only stores the query text; the item list is rebuilt by the Filter branch, not here.
        if (smilesAction instanceof ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery) {
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(state.smilesState, false, null, null,
                    ((ChatStore2.ChatAction.SmilesAction.UpdateSearchQuery) smilesAction).text, false, null, null, 119), false, false,
                    null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null,
                    null, false, false, null, false, false, null, 0, null, false, false, -65, 31);
        }
        // Records whether the search field has focus.
        if (smilesAction instanceof ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState) {
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(state.smilesState, false, null, null, null,
                    ((ChatStore2.ChatAction.SmilesAction.UpdateSearchTextFocusState) smilesAction).status, null, null, 111), false, false, null,
                    false, 0, false, null, 0L, null, false, null, false, null, false, false, null, null, null, null,
                    false, false, null, false, false, null, 0, null, false, false, -65, 31);
        }
        // These values are read once and shared by the remaining branches.
        boolean z = smilesAction instanceof ChatStore2.ChatAction.SmilesAction.Filter;
        boolean z2 = state.isSmileAnimationEnabled;
        ChatStore.State.SmilesState smilesState = state.smilesState;
        if (z) {
            ChatStore2.ChatAction.SmilesAction.Filter filter = (ChatStore2.ChatAction.SmilesAction.Filter) smilesAction;
            // The unfiltered list is always built, but it becomes the item list and the source of
            // navigation items only when the query is empty.
            ArrayList buildCategories = buildCategories(state, smilesState.sources);
            ChatStore.State.SmilesState currentSmilesState = state.smilesState;
            String str = filter.text;
            List arrayList;
            // A non-empty query searches all source streams as one flat list, keeping smiles whose
            // name or base name contains the query, ignoring case; for example, "cat" matches
            // "BigCat". A smile present in two streams appears twice.
            if (str.length() > 0) {
                Iterable<SmileStream.Smiles> sources = (Iterable) smilesState.sources;
                ArrayList smileLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sources, 10));
                for (SmileStream.Smiles smiles : sources) {
                    smileLists.add(smiles.getSmiles());
                }
                ArrayList arrayList5 = (ArrayList) CollectionsKt.flatten(smileLists);
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj2 : arrayList5) {
                    Smile smile = (Smile) obj2;
                    if (StringsKt.contains(smile.getName(), str, true) || StringsKt.contains(smile.getBaseName(), str, true)) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList6 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (Smile smile2 : (ArrayList<Smile>) arrayList3) {
                    arrayList6.add(new SmileItem.SmileImage(smile2, z2));
                }
                // All matches go under a single SearchResult header; with no match, the list
                // becomes a lone SearchEmpty item.
                if (!arrayList6.isEmpty()) {
                    ArrayList results = new ArrayList<>();
                    arrayList = results;
                    results.add(new SmileItem.SmileCategory(SmileCategoryType.SearchResult.INSTANCE));
                    results.add(SmileItem.CategoryHeaderSpace.INSTANCE);
                    results.addAll(arrayList6);
                } else {
                    arrayList = CollectionsKt.listOf(SmileItem.SearchEmpty.INSTANCE);
                }
            } else {
                arrayList = buildCategories;
            }
            // During a search the navigation bar is emptied; otherwise it is rebuilt from the
            // unfiltered headers with the stored selected category marked.
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(currentSmilesState, false, null, arrayList, null, false,
                    str.length() > 0 ? EmptyList.INSTANCE : buildNavigationItems(smilesState.selectedCategory, buildCategories), null, 91), false, false, null, false, 0, false, null,
                    0L, null, false, null, false, null, false, false, null, null, null, null, false, false, null,
                    false, false, null, 0, null, false, false, -65, 31);
        }
        // Replaces the sources, rebuilds items and navigation from the new streams, keeps the
        // selected-category mark and resets the search query to an empty string.
        if (smilesAction instanceof ChatStore2.ChatAction.SmilesAction.Update) {
            ChatStore2.ChatAction.SmilesAction.Update update = (ChatStore2.ChatAction.SmilesAction.Update) smilesAction;
            ArrayList buildCategories2 = buildCategories(state, update.streamSmiles);
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(smilesState, false, update.streamSmiles, buildCategories2, "", false,
                    buildNavigationItems(smilesState.selectedCategory, buildCategories2), null, 81), false,
                    false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null,
                    null, null, null, false, false, null, false, false, null, 0, null, false, false, -65, 31);
        }
        // Rebuilds only the recent section. i becomes the index of the first header that is not
        // Recent. For example, [Recent header, spacer, 2 images, Global header, ...] gives i = 4,
        // so four items are replaced by the new section. If the new recent stream is empty, the
        // section is simply left out.
        if (smilesAction instanceof ChatStore2.ChatAction.SmilesAction.UpdateRecent) {
            SmileStream.Smiles recentSmiles = ((ChatStore2.ChatAction.SmilesAction.UpdateRecent) smilesAction).recentSmiles;
            ArrayList arrayList7 = new ArrayList<>();
            addSmileCategory(arrayList7, recentSmiles, z2, FreeSmileMapper.INSTANCE, SmileCategoryType.Recent.INSTANCE);
            Iterator<SmileItem> it2 = smilesState.items.iterator();
            int i = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                }
                SmileItem item = it2.next();
                if (item instanceof SmileItem.SmileCategory
                        && !Intrinsics.areEqual(((SmileItem.SmileCategory) item).type, SmileCategoryType.Recent.INSTANCE)) {
                    break;
                }
                i++;
            }
            // When no non-Recent header exists, i is clamped to 0 and the whole old list is kept
            // after the new section.
            if (i < 0) {
                i = 0;
            }
            // Replace the old recent section with the new one and keep everything after it.
            arrayList7.addAll((Collection) CollectionsKt.drop((Iterable) smilesState.items, i));
            // Only the item list changes; sources and navigation items keep their current values.
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(state.smilesState, false, null, arrayList7, null, false, null, null, 123),
                    false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false,
                    null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -65,
                    31);
        }
        if (Intrinsics.areEqual(smilesAction, ChatStore2.ChatAction.SmilesAction.ClearSmiles.instance)) {
            // The item list becomes a single Error item.
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(state.smilesState, false, null, CollectionsKt.listOf(SmileItem.Error.INSTANCE), null,
                    false, null, null, 123), false, false, null, false, 0, false, null, 0L, null, false, null,
                    false, null, false, false, null, null, null, null, false, false, null, false, false, null,
                    0, null, false, false, -65, 31);
        }
        if (Intrinsics.areEqual(smilesAction, ChatStore2.ChatAction.SmilesAction.ClearCategory.instance)) {
            // Placeholder items shown while smiles are loading.
            ChatStore.State.SmilesState smilesState2 = state.smilesState;
            // Two shimmer sections: a long header with 3 image placeholders and a short header
            // with 13, giving 20 items. The navigation bar shows Recent, a loading entry and
            // Global, none of them selected.
            ArrayList arrayList9 = new ArrayList<>();
            arrayList9.add(new SmileItem.Loading.SmileCategory(SmileItem.Loading.SmileCategory.ShimmerTextSize.LONG));
            arrayList9.add(SmileItem.CategoryHeaderSpace.INSTANCE);
            ArrayList arrayList10 = new ArrayList<>(3);
            for (int i3 = 0; i3 < 3; i3++) {
                arrayList10.add(SmileItem.Loading.SmileImage.INSTANCE);
            }
            arrayList9.addAll(arrayList10);
            arrayList9.add(new SmileItem.Loading.SmileCategory(SmileItem.Loading.SmileCategory.ShimmerTextSize.SHORT));
            arrayList9.add(SmileItem.CategoryHeaderSpace.INSTANCE);
            ArrayList arrayList11 = new ArrayList<>(13);
            for (int i4 = 0; i4 < 13; i4++) {
                arrayList11.add(SmileItem.Loading.SmileImage.INSTANCE);
            }
            arrayList9.addAll(arrayList11);
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(smilesState2, false, null, arrayList9, null, false,
                    CollectionsKt.listOf(new EvleTroCategoryItem[]{new EvleTroCategoryItem.Content(SmileCategoryType.Recent.INSTANCE,
                    false), EvleTroCategoryItem.Loading.INSTANCE,
                    new EvleTroCategoryItem.Content(SmileCategoryType.Global.INSTANCE, false)}), null, 91),
                    false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false,
                    null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -65,
                    31);
        }
        if (smilesAction instanceof ChatStore2.ChatAction.SmilesAction.UpdateVisibility) {
            // Sets the panel's visibility from the action and leaves the other smiles fields as
            // they are.
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(state.smilesState,
                    ((ChatStore2.ChatAction.SmilesAction.UpdateVisibility) smilesAction).visibility, null, null, null, false, null,
                    null, 126), false, false, null, false, 0, false, null, 0L, null, false, null, false, null,
                    false, false, null, null, null, null, false, false, null, false, false, null, 0, null,
                    false, false, -65, 31);
        }
        // Toggles the panel: a hidden panel is shown, and a visible one is hidden.
        if (Intrinsics.areEqual(smilesAction, ChatStore2.ChatAction.SmilesAction.ClearSearch.instance)) {
            if (!smilesState.isVisible) {
                // Opening the smiles panel hides the points panel.
                ChatStore.State.PointsState pointsState = ChatStore.State.PointsState.copy$default(state.pointsState, null, null, false,
                        null, false, false, false, false, null, false, 1019);
                return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                        ChatStore.State.SmilesState.copy$default(state.smilesState, true, null, null, null, false, null, null, 126),
                        false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false,
                        false, null, null, null, null, false, false, pointsState, false, false, null, 0, null, false,
                        false, -536870977, 31);
            }
            // Closing leaves the points state as it was.
            return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                    ChatStore.State.SmilesState.copy$default(smilesState, false, null, null, null, false, null, null, 126),
                    false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false,
                    false, null, null, null, null, false, false, null, false, false, null, 0, null, false,
                    false, -65, 31);
        }
        // SelectCategory is the last case; any other SmilesAction type throws here.
        if (!(smilesAction instanceof ChatStore2.ChatAction.SmilesAction.SelectCategory)) {
            throw new NoWhenBranchMatchedException();
        }
        ChatStore2.ChatAction.SmilesAction.SelectCategory selectCategory = (ChatStore2.ChatAction.SmilesAction.SelectCategory) smilesAction;
        // Stores the chosen category. Navigation items are rebuilt around it only when hasItems()
        // is false; otherwise the existing ones are kept.
        return ChatStore.State.copy$default(state, null, null, null, null, null, null,
                ChatStore.State.SmilesState.copy$default(smilesState, false, null, null, null, false,
                smilesState.hasItems() ? smilesState.navigationItems : buildNavigationItems(selectCategory.category, smilesState.items),
                selectCategory.category, 31), false, false, null, false, 0, false, null, 0L,
                null, false, null, false, null, false, false, null, null, null, null, false, false, null,
                false, false, null, 0, null, false, false, -65, 31);
    }

    /**
     * Entry point for the Reducer interface. The casts throw ClassCastException for any other
     * state or action type.
     */
    @Override
    public final Object reduce(Object state, Object action) {
        return reduce((ChatStore.State) state, (ChatStore2.ChatAction.SmilesAction) action);
    }
}
