/*
 * Computes a new ChatStore.State for each mentions action by copying the old state with one part
 * replaced. Dismissing drops the first text message. The two update actions rebuild a mention list
 * that leaves out the current user and keeps at most 10 entries. Clearing a search puts the shared
 * loading placeholder list in place. The Reducer entry point only forwards to the static
 * reduceMentions, which can also be called directly. Any unmatched action subtype raises
 * NoWhenBranchMatchedException, so a new MentionsAction subtype needs its own branch here.
 */
package chat.message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.arkivanov.mvikotlin.core.store.Reducer;
import kotlin.NoWhenBranchMatchedException;

import app.mentions.MentionLoadingItems;
import app.mentions.mapping.MentionMapper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.boosty.presentation.stream.pelreza.chat.mention.MentionItem;
import velrovo.VelroVo;

public final class ChatStateReducer implements Reducer<ChatStore.State, ChatStore2.ChatAction.MentionsAction> {
    public static ChatStore.State reduceMentions(ChatStore.State state, ChatStore2.ChatAction.MentionsAction result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof ChatStore2.ChatAction.MentionsAction.DismissMentions) {
            // toMutableList copies the list, so the incoming state is left unchanged. textMessage
            // must hold at least one element, because remove(0) on an empty list throws
            // IndexOutOfBoundsException.
            List messages = CollectionsKt.toMutableList((Collection) state.textMessage);
            messages.remove(0);
            return ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, messages, false, 0,
                    false, null, 0L, null, false, null, false, null, false,
                    false, null, null, null, null, false, false,
                    null, false, false, null, 0, null, false, false, -4609, 31
            );
        }
        if (result instanceof ChatStore2.ChatAction.MentionsAction.UpdateInitialMentions) {
            ChatStore2.ChatAction.MentionsAction.UpdateInitialMentions
                    updateInitialMentions = (ChatStore2.ChatAction.MentionsAction.UpdateInitialMentions) result;
            // viewers.owner is dereferenced directly below, so an absent owner throws
            // NullPointerException.
            VelroVo viewers = updateInitialMentions.usersInChat;
            // Moderators first, then the channel owner
            List mentions = CollectionsKt.plus(MentionMapper.toMentions(viewers.moderators), (Collection) CollectionsKt.listOf(new MentionItem.Mention(
                    viewers.owner.id,
                    viewers.owner.displayName,
                    viewers.owner.avatarUrl,
                    viewers.owner.garviVo
            )));
            // Drops every entry whose id equals the action's userId, and that includes the owner
            // when the current user is the owner. Example: 12 moderators plus the owner make 13
            // entries. If the user is one of the moderators, 12 remain, and take(10) keeps the
            // first ten, so the owner, being last, is cut.
            List filteredMentions = new ArrayList<>();
            for (Object item : mentions) {
                if (!Intrinsics.areEqual(((MentionItem.Mention) item).id, updateInitialMentions.userId)) {
                    filteredMentions.add(item);
                }
            }
            // take(10) keeps at most the first ten filtered entries and leaves shorter lists
            // whole. The boolean right after the list is false here, unlike in the loading branch.
            return ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, CollectionsKt.take(filteredMentions, 10), false,
                    null, false, false, null, null, null, null, false, false, null,
                    false, false, null, 0, null, false, false, -786433, 31
            );
        }
        if (result instanceof ChatStore2.ChatAction.MentionsAction.UpdateMentions) {
            ChatStore2.ChatAction.MentionsAction.UpdateMentions updateMentions = (ChatStore2.ChatAction.MentionsAction.UpdateMentions) result;
            // Only the users carried by the action are mapped, with no owner appended. The same
            // self-filter and ten-entry cap follow.
            List mentions = MentionMapper.toMentions(updateMentions.usersInChat);
            List filteredMentions2 = new ArrayList<>();
            for (Object item2 : mentions) {
                if (!Intrinsics.areEqual(((MentionItem.Mention) item2).id, updateMentions.userId)) {
                    filteredMentions2.add(item2);
                }
            }
            return ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, CollectionsKt.take(filteredMentions2, 10), false,
                    null, false, false, null, null, null, null, false, false, null,
                    false, false, null, 0, null, false, false, -786433, 31
            );
        }
        if (result instanceof ChatStore2.ChatAction.MentionsAction.ClearMentionSearch) {
            // Installs the shared LOADING_ITEMS list instead of computed mentions. The boolean
            // after it is true, where both update branches pass false.
            return ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, null, 0L, null, false, MentionLoadingItems.LOADING_ITEMS, true,
                    null, false, false, null, null, null, null, false, false, null,
                    false, false, null, 0, null, false, false, -786433, 31
            );
        }
        // Reached for any MentionsAction subtype not matched above.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The class holds no fields, so a single instance can serve every reduction.
     */
    @Override
    public final ChatStore.State reduce(ChatStore.State state, ChatStore2.ChatAction.MentionsAction result) {
        return reduceMentions(state, result);
    }
}
