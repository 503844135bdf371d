/*
 * Computes the next chat screen state from the current state and one chat action, as the single
 * reduce function of the chat store. Several families of actions are handed unchanged to
 * sub-reducers held in fields, and each returns its own new state. The remaining actions are
 * handled inline: each builds a new State through State.copy$default from the current one.
 * Message-changing branches rewrite both the regular list and the mentions list so the two views
 * stay consistent. Some branches return at once and others assign the new state to the parameter,
 * which is returned at the end.
 */
package live.sollevel.chat.domain.chat;

import chat.state.reducer.StateReducer;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import live.vkplay.chat.domain.chat.ChatStore.State.BannerItem;
import live.vkplay.chat.domain.chat.ChatStore.State.PointsState;
import live.vkplay.chat.domain.chat.ChatStore.State.SmilesState;
import live.sollevel.models.data.ChatDataMapper;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import app.mappers.StreamMappersKt;
import chat.message.ChatStateReducer;
import app.chat.points.ChannelPointsReducer;
import chat.raid.RaidStateReducer;
import app.chat.smile.SmilesReducer;
import com.arkivanov.mvikotlin.core.store.Reducer;
import mention.suggest.MentionsResultReducer;
import app.chat.support.BannerItemReplacer;
import app.chat.support.FixedMessageReplacer;
import live.vkplay.chat.domain.chat.ChatStore;

/**
 * Implements the MVIKotlin Reducer contract: reduce takes the current ChatStore.State and one
 * ChatStore2.ChatAction and gives back the next State, with no other output to the store.
 */
public final class ChatReducer implements Reducer<ChatStore.State, ChatStore2.ChatAction> {
    /**
     * Each delegate is created once with this reducer and reused for every action of its family.
     * The field names do not match the delegate types, so go by the type and the action it
     * receives in reduce.
     */
    public final ChatStateReducer userReducer = new ChatStateReducer();
    public final SmilesReducer moderationReducer = new SmilesReducer();
    public final RaidStateReducer ioReducer = new RaidStateReducer();
    public final MentionsResultReducer bannerReducer = new MentionsResultReducer();
    public final app.reducers.ChatStateReducer streamReducer = new app.reducers.ChatStateReducer();
    public final ChannelPointsReducer smilesReducer = new ChannelPointsReducer();
    public final app.chat.banners.ChatStateReducer pollReducer = new app.chat.banners.ChatStateReducer();
    public final chat.ChatReducer fixedMessageReducer = new chat.ChatReducer();
    public final StateReducer messageReducer = new StateReducer();

    /**
     * Dispatches on the runtime type of the action through an ordered instanceof chain, so the
     * first matching branch wins. A delegated family never reaches the inline branches below it.
     * The singleton actions are matched with Intrinsics.areEqual against their instance, and any
     * action that matches no branch ends in the final throw.
     */
    @Override
    public ChatStore.State reduce(ChatStore.State $this$reduce, ChatStore2.ChatAction result) {
        // Delegated branches return the sub-reducer's result directly and do not pass through the
        // shared return at the end of the method.
        if (result instanceof ChatStore2.ChatAction.SuggestAction) {
            return bannerReducer.reduceMentions($this$reduce, (ChatStore2.ChatAction.SuggestAction) result);
        } else if (result instanceof ChatStore2.ChatAction.MentionsAction) {
            return userReducer.reduce($this$reduce, (ChatStore2.ChatAction.MentionsAction) result);
        } else if (result instanceof ChatStore2.ChatAction.SmilesAction) {
            return moderationReducer.reduce($this$reduce, (ChatStore2.ChatAction.SmilesAction) result);
        } else if (result instanceof ChatStore2.ChatAction.RaidAction) {
            return ioReducer.reduce($this$reduce, (ChatStore2.ChatAction.RaidAction) result);
        } else if (result instanceof ChatStore2.ChatAction.PinnedMessageAction) {
            return streamReducer.reduce($this$reduce, (ChatStore2.ChatAction.PinnedMessageAction) result);
        } else if (result instanceof ChatStore2.ChatAction.RewardsAction) {
            return smilesReducer.reducePoints($this$reduce, (ChatStore2.ChatAction.RewardsAction) result);
        } else if (result instanceof ChatStore2.ChatAction.BannersAction) {
            return pollReducer.reduce($this$reduce, (ChatStore2.ChatAction.BannersAction) result);
        } else if (result instanceof ChatStore2.ChatAction.PredictionAction) {
            return fixedMessageReducer.applyPredictionResult($this$reduce, (ChatStore2.ChatAction.PredictionAction) result);
        } else if (result instanceof ChatStore2.ChatAction.BoxAction) {
            return messageReducer.reduce($this$reduce, (ChatStore2.ChatAction.BoxAction) result);
        } else if (result instanceof ChatStore2.ChatAction.UpdateMessages) {
            // Replaces both message lists with the incoming ones, so nothing from the current
            // lists survives this action.
            ChatStore2.ChatAction.UpdateMessages updateMessages = (ChatStore2.ChatAction.UpdateMessages) result;
            // Incoming messages take the current display settings
            ArrayList<ChatStream.ChatMessage> messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updateMessages.getMessages(), 10));
            // collectionSizeOrDefault presizes the list to the incoming size, or to 10 when the
            // source is not a Collection, so the copy does not need to grow.
            for (ChatStream.ChatMessage message : updateMessages.getMessages()) {
                // Each message is copied with the smile animation and send-time flags read from
                // the current state. For example, with animation off and times on in the state,
                // every incoming copy carries false and true whatever it arrived with.
                messages.add(ChatStream.ChatMessage.copy$default(message, null, $this$reduce.isSmileAnimationEnabled(), $this$reduce.isTimeSendingMessageEnabled(), false, false, 15615));
            }
            // Mention messages get the same per-message settings as the regular list, so switching
            // to the mentions view shows them the same way.
            ArrayList<ChatStream.ChatMessage> mentionsMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(updateMessages.getMentionsMessages(), 10));
            for (ChatStream.ChatMessage message : updateMessages.getMentionsMessages()) {
                mentionsMessages.add(ChatStream.ChatMessage.copy$default(message, null, $this$reduce.isSmileAnimationEnabled(), $this$reduce.isTimeSendingMessageEnabled(), false, false, 15615));
            }
            // The rebuilt mention list goes into the same slot that mentionsMessages reads, so
            // mentionsMessages holds the mention messages.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    messages,
                    mentionsMessages,
                    null, false, false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -1073, 31);
        } else if (result instanceof ChatStore2.ChatAction.AddMessages) {
            // Appends the new messages to the end of the current lists instead of replacing them,
            // so the oldest messages stay at the front.
            ChatStore2.ChatAction.AddMessages addMessages = (ChatStore2.ChatAction.AddMessages) result;
            // New messages are stamped with the current display settings before appending,
            // matching what UpdateMessages does.
            ArrayList<ChatStream.ChatMessage> newMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addMessages.getMessages(), 10));
            for (ChatStream.ChatMessage message : addMessages.getMessages()) {
                newMessages.add(ChatStream.ChatMessage.copy$default(message, null, $this$reduce.isSmileAnimationEnabled(), $this$reduce.isTimeSendingMessageEnabled(), false, false, 15615));
            }
            ArrayList<ChatStream.ChatMessage> newMentionsMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addMessages.getMentionsMessages(), 10));
            for (ChatStream.ChatMessage message : addMessages.getMentionsMessages()) {
                newMentionsMessages.add(ChatStream.ChatMessage.copy$default(message, null, $this$reduce.isSmileAnimationEnabled(), $this$reduce.isTimeSendingMessageEnabled(), false, false, 15615));
            }
            // CollectionsKt.plus builds a new list and leaves the old state's list unchanged. For
            // example, 3 existing messages plus 2 new ones give a 5-element list with the existing
            // 3 first. An empty batch yields a list equal to the current one.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    CollectionsKt.plus(
                            $this$reduce.getMessages(),
                            newMessages
                    ),
                    CollectionsKt.plus(
                            $this$reduce.mentionsMessages,
                            newMentionsMessages
                    ),
                    null, false, false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -1073, 31);
        } else if (result instanceof ChatStore2.ChatAction.ClearSmileSearch) {
            // Only raid banners are kept
            ArrayList<BannerItem> raidBanners = new ArrayList<>();
            // Filters the current banners in their original order. If no RaidState banner is
            // present, the state gets an empty banner list.
            for (BannerItem banner : $this$reduce.getBanners()) {
                if (banner instanceof BannerItem.RaidState) {
                    raidBanners.add(banner);
                }
            }
            // Both message lists are set to the shared empty Kotlin list, so the chat and mentions
            // views are emptied together with the banner filtering.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    EmptyList.INSTANCE,
                    EmptyList.INSTANCE,
                    null, false, false,
                    null, false, 0, false,
                    null, 0, null, false, null, false, null,
                    false, false, null, null, null, raidBanners, false, false, null,
                    false, false, null, 0,
                    null, false, false, -67109937, 31);
        } else if (result instanceof ChatStore2.ChatAction.DeleteMessagesByAuthorsIds) {
            // Removes every message whose author id is in the action's set, from both lists.
            ChatStore2.ChatAction.DeleteMessagesByAuthorsIds deleteAction = (ChatStore2.ChatAction.DeleteMessagesByAuthorsIds) result;
            ArrayList<ChatStream.ChatMessage> messages = new ArrayList<>();
            // Keeps a message only when its author id is absent from the id collection. For
            // example, with ids [7] and authors 7, 3, 7, only the message by author 3 remains. An
            // empty id collection keeps every message.
            for (ChatStream.ChatMessage message : $this$reduce.getMessages()) {
                if (!deleteAction.getAuthorsIds().contains(message.getAuthor().getId())) {
                    messages.add(message);
                }
            }
            // The same author filter runs over the mentions list, so a removed author's messages
            // vanish from the mentions view too.
            ArrayList<ChatStream.ChatMessage> suggests = new ArrayList<>();
            for (ChatStream.ChatMessage message : $this$reduce.mentionsMessages) {
                if (!deleteAction.getAuthorsIds().contains(message.getAuthor().getId())) {
                    suggests.add(message);
                }
            }
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    messages,
                    suggests,
                    null, false, false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0, null, false, false, -49, 31);
        } else if (result instanceof ChatStore2.ChatAction.DeleteMessagesByIds) {
            // Removal by message id is delegated to ChatDataMapper.removeMessages, applied with
            // the same id list to the regular and mentions lists.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    ChatDataMapper.removeMessages(
                            $this$reduce.getMessages(),
                            ((ChatStore2.ChatAction.DeleteMessagesByIds) result).getMessagesIds()
                    ),
                    ChatDataMapper.removeMessages(
                            $this$reduce.mentionsMessages,
                            ((ChatStore2.ChatAction.DeleteMessagesByIds) result).getMessagesIds()
                    ),
                    null, false, false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0, null, false, false, -49, 31);
        } else if (result instanceof ChatStore2.ChatAction.DeleteOldMessages) {
            // takeLast keeps the newest messages, which sit at the end because AddMessages
            // appends. For example, 250 messages with a limit of 200 drop the first 50. A limit at
            // or above the size keeps the whole list, and Kotlin's takeLast throws
            // IllegalArgumentException for a negative limit.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    CollectionsKt.takeLast($this$reduce.getMessages(), ((ChatStore2.ChatAction.DeleteOldMessages) result).getLimitMessages()),
                    null, null, false, false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -17, 31);
        } else if (result instanceof ChatStore2.ChatAction.DeleteOldMentionsMessages) {
            // Same trimming for the mentions list only. The regular list is not passed, so the two
            // lists are trimmed by separate actions.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    null,
                    CollectionsKt.takeLast($this$reduce.mentionsMessages, ((ChatStore2.ChatAction.DeleteOldMentionsMessages) result).getLimitMessages()),
                    null, false, false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -33, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateTextMessage) {
            // Stores the edited input text together with the position from the action, so the text
            // and its cursor change in one state update.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    null, null, null, false,
                    false, ((ChatStore2.ChatAction.UpdateTextMessage) result).getTextMessage(), false,
                    ((ChatStore2.ChatAction.UpdateTextMessage) result).getPosition(),
                    false, null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -4609, 31);
        } else if (result instanceof ChatStore2.ChatAction.TextClear) {
            // Empties the input text, passes position 0, and passes the reply message only
            // conditionally. When getClearReply is true the argument is null; otherwise it is the
            // current reply message, so the reply survives a text clear.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    null, null, null, false,
                    false, EmptyList.INSTANCE, false,
                    0, false, null, 0,
                    null, false, null, false,
                    null, false, false, null,
                    null, null, null, false,
                    false, null, false, false,
                    ((ChatStore2.ChatAction.TextClear) result).getClearReply() ? null : $this$reduce.getReplayMessage(),
                    0, null, false, false, -8705, 30);
        } else if (result instanceof ChatStore2.ChatAction.SetCaretPosition) {
            // Only the caret position from the action is passed, and the input text argument is
            // left null.
            return ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    null, null, null, false, false, null, false,
                    ((ChatStore2.ChatAction.SetCaretPosition) result).getPosition(),
                    false, null, 0, null, false, null,
                    false, null, false, false,
                    null, null, null, null, false,
                    false, null, false, false, null, 0, null,
                    false, false, -12289, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateUser) {
            // A null user passes null for id, display name and avatar, and false for the boolean
            // argument computed as user != null. With a user present, all three come from it and
            // the boolean is true.
            return ChatStore.State.copy$default($this$reduce, ((ChatStore2.ChatAction.UpdateUser) result).getUser() != null ? ((ChatStore2.ChatAction.UpdateUser) result).getUser().getId() : null, ((ChatStore2.ChatAction.UpdateUser) result).getUser() != null ? ((ChatStore2.ChatAction.UpdateUser) result).getUser().getDisplayName() : null, ((ChatStore2.ChatAction.UpdateUser) result).getUser() != null ? ((ChatStore2.ChatAction.UpdateUser) result).getUser().getAvatarUrl() : null, null, null, null, null, false, false, null, ((ChatStore2.ChatAction.UpdateUser) result).getUser() != null, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -2056, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateInternalPipEnabled) {
            // Passes the internal picture-in-picture flag from the action.
            return ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, ((ChatStore2.ChatAction.UpdateInternalPipEnabled) result).getInternalPipEnabled(), null, 0, null, false, false, Integer.MAX_VALUE, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateFeatureToggle) {
            // Builds a fresh FeatureTogglesState from the action's buffer size alone, instead of
            // copying the previous toggles state.
            return ChatStore.State.copy$default($this$reduce, null, null, null, new ChatStore.State.FeatureTogglesState(((ChatStore2.ChatAction.UpdateFeatureToggle) result).getBufferSize()), null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -9, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateBanInfo) {
            // Passes the ban info object from the action as it is.
            return ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, ((ChatStore2.ChatAction.UpdateBanInfo) result).getBanInfo(), false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -65537, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateIsFullscreen) {
            // The fixed message stays expanded only if it already was and the screen is not going
            // fullscreen. For example, expanded with fullscreen true gives false, and leaving
            // fullscreen does not expand it again, because false && anything stays false.
            BannerItem.FixedMessageState newFixedMessageState = BannerItem.FixedMessageState.copy$default(
                    $this$reduce.getFixedMessageState(), null,
                    $this$reduce.getFixedMessageState().isExpanded() && !((ChatStore2.ChatAction.UpdateIsFullscreen) result).getIsFullscreen(), false, false, ((ChatStore2.ChatAction.UpdateIsFullscreen) result).getIsFullscreen(), false, 93
            );
            // The same fullscreen value goes to both the fixed message state and the top-level
            // state argument, so the two agree after this action.
            boolean isFullscreen = ((ChatStore2.ChatAction.UpdateIsFullscreen) result).getIsFullscreen();
            // The banners are copied into a mutable list before replaceAll, because the current
            // state's list must not be changed in place.
            ArrayList<BannerItem> banners = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBanners());
            // FixedMessageReplacer swaps in the new fixed message state inside the banner list, so
            // the banner and the separate fixedMessageState argument carry the same object.
            banners.replaceAll(new FixedMessageReplacer(newFixedMessageState, 0));
            // The result is assigned to the parameter and reaches the caller through the shared
            // return at the end of reduce.
            $this$reduce = ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null, null, null, null, false, false, null, false, 0, false, null,
                    0, null, false, null, false, null, isFullscreen, false, null,
                    newFixedMessageState, null, banners, false, false, null, false, false, null, 0, null, false, false, -85983233, 31);
        } else if (result instanceof ChatStore2.ChatAction.ClosePanels) {
            // Rebuilds the smiles and points sub-states through their own copy$default helpers,
            // passing false as the first argument of each, and hands both to the state copy.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, SmilesState.copy$default($this$reduce.getSmilesState(), false, null, null, null, false, null, null, 126), false, false, null, false, 0, false,
                    null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, PointsState.copy$default($this$reduce.getPointsState(), null, null, false, null, false, false, false, false, null, false, 1019), false, false, null, 0, null, false, false, -536870977, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateBlog) {
            // channelId starts at 0 and is replaced only when the state before this action holds a
            // blog with a stream.
            long channelId = 0;
            Blog blog = ((ChatStore2.ChatAction.UpdateBlog) result).getBlog();
            // Reads the viewers count of the previous blog's stream. For example, a previous
            // stream with 120 viewers passes 120, and no previous blog or stream passes 0.
            if (($this$reduce.getBlog()) != null && ($this$reduce.getBlog().getStream()) != null) {
                channelId = ($this$reduce.getBlog().getStream().getViewersCount());
            }
            // The new blog from the action replaces the previous one in the same copy that carries
            // the value computed above.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, blog, channelId, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -49153, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateCountViewers) {
            // Passes the count from the action directly, with no check against the blog's stream.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null,
                    ((ChatStore2.ChatAction.UpdateCountViewers) result).getCount(), null, false, null, false, null, false, false, null, null, null, null,
                    false, false, null, false, false, null, 0, null, false, false, -32769, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateStreamInfo) {
            // With no blog the blog argument is null. With a blog but no stream, copyWithStream
            // receives null. Otherwise the stream is copied with chat settings mapped by
            // StreamMappersKt.toChatSettings and with the stream info's moderator flag.
            $this$reduce = ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null, null, null, null, false, false, null, false, 0,
                    false, $this$reduce.getBlog() != null ? $this$reduce.getBlog().copyWithStream(
                            $this$reduce.getBlog().stream != null ? $this$reduce.getBlog().stream.copyWithChatSettings(
                                    StreamMappersKt.toChatSettings(((ChatStore2.ChatAction.UpdateStreamInfo) result).getStreamInfo().getChatSettings()),
                                    ((ChatStore2.ChatAction.UpdateStreamInfo) result).getStreamInfo().isChatModerator()
                            ) : null
                    ) : null, 0, null, false, null,
                    false, null,
                    false, false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -16385, 31);
        } else if (result instanceof ChatStore2.ChatAction.UpdateSendButtonEnabled) {
            // Passes the send button enabled flag from the action.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, ((ChatStore2.ChatAction.UpdateSendButtonEnabled) result).getEnabled(), null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -131073, 31);
        } else if (result instanceof ChatStore2.ChatAction.KeyboardVisibleStatusChanged) {
            // Chooses between two copies by the keyboard status: the true branch passes a literal
            // true in a boolean slot where the false branch passes false, and each branch pairs
            // that with its own mask.
            $this$reduce = ((ChatStore2.ChatAction.KeyboardVisibleStatusChanged) result).getStatus()
                    ? ChatStore.State.copy$default($this$reduce,
                    null, null, null, null, null, null, null, false, false, null, false, 0, false,
                    null, 0, null, false, null, false, null, false, true, null, null, null, null,
                    false, false, null, false, false, null, 0, null, false, false, -4202497, 31)
                    : ChatStore.State.copy$default($this$reduce,
                    null, null, null, null, null, null, null, false, false, null, false, 0, false,
                    null, 0, null, false, null, false, null, false, false, null, null, null, null,
                    false, false, null, false, false, null, 0, null, false, false, -4194305, 31);
        } else if (result instanceof ChatStore2.ChatAction.SetSmileAnimationEnabled) {
            // Applies one smile animation status to every place that renders smiles: the fixed
            // message state, both message lists, the smile picker items and the banner list.
            ChatStore2.ChatAction.SetSmileAnimationEnabled smileAnimationAction = (ChatStore2.ChatAction.SetSmileAnimationEnabled) result;
            // The new fixed message state is computed before the banner list is scanned, so the
            // same object ends up in the banners and in the state copy below.
            BannerItem.FixedMessageState newFixedMessageState = BannerItem.FixedMessageState.copy$default(
                    $this$reduce.getFixedMessageState(), null, false, false, false,
                    false,
                    smileAnimationAction.getStatus(),
                    63
            );
            ArrayList<ChatStream.ChatMessage> messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.getMessages(), 10));
            for (ChatStream.ChatMessage message : $this$reduce.getMessages()) {
                // Every message in the regular list is copied with the new status, whatever its
                // current value.
                messages.add(ChatStream.ChatMessage.copy$default(message, null, smileAnimationAction.getStatus(), false, false, false, 16127));
            }
            ArrayList<ChatStream.ChatMessage> mentionsMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.mentionsMessages, 10));
            for (ChatStream.ChatMessage message : $this$reduce.mentionsMessages) {
                // The mentions list gets the same rewrite, so both views animate or stop together.
                mentionsMessages.add(ChatStream.ChatMessage.copy$default(message, null, smileAnimationAction.getStatus(), false, false, false, 16127));
            }
            // Only SmileImage items are rewritten through withAnimationEnabled. Other SmileItem
            // kinds are added back unchanged, and the item order is kept.
            ArrayList<SmileItem> smiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.getSmilesState().getItems(), 10));
            for (SmileItem item : $this$reduce.getSmilesState().getItems()) {
                if (item instanceof SmileItem.SmileImage) {
                    item = SmileItem.SmileImage.withAnimationEnabled((SmileItem.SmileImage) item, smileAnimationAction.getStatus());
                }
                smiles.add(item);
            }
            ArrayList<BannerItem> banners = (ArrayList) CollectionsKt.toMutableList($this$reduce.getBanners());
            // The fixed message banner is only replaced when it is already shown
            BannerItem fixedMessageBanner = null;
            // Finds the first FixedMessageState banner, stopping at the first match; the result
            // only decides whether the replacement below runs.
            for (BannerItem banner : banners) {
                if (banner instanceof BannerItem.FixedMessageState) {
                    fixedMessageBanner = banner;
                    break;
                }
            }
            // When no fixed message banner exists, the copied banner list is passed on unchanged
            // and no fixed message banner is added.
            if (fixedMessageBanner != null) {
                banners.replaceAll(new BannerItemReplacer(newFixedMessageState, 0));
            }
            // The new smile items go into a copied SmilesState, and the status is also passed as
            // the top-level flag next to the message lists.
            $this$reduce = ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    messages,
                    mentionsMessages,
                    SmilesState.copy$default(
                            $this$reduce.getSmilesState(), false, null,
                            smiles,
                            null, false, null, null, 123),
                    smileAnimationAction.getStatus(), false,
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, newFixedMessageState, null,
                    banners,
                    false, false, null, false,
                    false, null, 0, null, false,
                    false, -83886321, 31);
        } else if (result instanceof ChatStore2.ChatAction.SetTimeSendingMessageEnabled) {
            // Applies the send-time status to each message in both lists and to the state's own
            // flag, so messages added later through UpdateMessages or AddMessages pick up the same
            // value.
            ChatStore2.ChatAction.SetTimeSendingMessageEnabled timeSendingAction = (ChatStore2.ChatAction.SetTimeSendingMessageEnabled) result;
            ArrayList<ChatStream.ChatMessage> messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.getMessages(), 10));
            for (ChatStream.ChatMessage message : $this$reduce.getMessages()) {
                // The copy passes the new status for the send-time flag of each message, whatever
                // its current value.
                messages.add(ChatStream.ChatMessage.copy$default(message, null, false, timeSendingAction.getStatus(), false, false, 15871));
            }
            ArrayList<ChatStream.ChatMessage> mentionsMessages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.mentionsMessages, 10));
            for (ChatStream.ChatMessage message : $this$reduce.mentionsMessages) {
                mentionsMessages.add(ChatStream.ChatMessage.copy$default(message, null, false, timeSendingAction.getStatus(), false, false, 15871));
            }
            $this$reduce = ChatStore.State.copy$default(
                    $this$reduce,
                    null, null, null, null,
                    messages,
                    mentionsMessages,
                    null, false,
                    timeSendingAction.getStatus(),
                    null, false, 0, false,
                    null, 0, null, false,
                    null, false, null, false,
                    false, null, null, null,
                    null, false, false, null,
                    false, false, null, 0,
                    null, false, false, -305, 31);
        } else if (result instanceof ChatStore2.ChatAction.SetSelectMessageStatus) {
            // Selection changes only the list currently shown. The mentions view uses mentionsMessages,
            // and otherwise the regular messages are used.
            ChatStore2.ChatAction.SetSelectMessageStatus selectAction = (ChatStore2.ChatAction.SetSelectMessageStatus) result;
            // Selection looks up messages by id with Intrinsics.areEqual, which also handles a
            // null id. Every message with a matching id gets the flag, and all other messages are
            // added back as they are.
            if ($this$reduce.isMentions()) {
                ArrayList<ChatStream.ChatMessage> suggests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.mentionsMessages, 10));
                for (ChatStream.ChatMessage message : $this$reduce.mentionsMessages) {
                    if (Intrinsics.areEqual(message.getId(), selectAction.getMessageId())) {
                        // Only the selected flag from the action is passed into the matching
                        // message's copy.
                        message = ChatStream.ChatMessage.copy$default(message, null, false, false, selectAction.isSelected(), false, 15359);
                    }
                    suggests.add(message);
                }
                // Only the rebuilt mentions list is passed, so the regular list is not touched
                // while the mentions view is active.
                $this$reduce = ChatStore.State.copy$default(
                        $this$reduce, null, null, null, null, null,
                        suggests,
                        null, false, false, null, false, 0,
                        false, null, 0, null, false, null,
                        false, null, false, false, null, null,
                        null, null, false, false, null, false, false, null, 0,
                        null, false, false, -33, 31
                );
            } else {
                ArrayList<ChatStream.ChatMessage> messages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$reduce.getMessages(), 10));
                for (ChatStream.ChatMessage message : $this$reduce.getMessages()) {
                    if (Intrinsics.areEqual(message.getId(), selectAction.getMessageId())) {
                        message = ChatStream.ChatMessage.copy$default(message, null, false, false, selectAction.isSelected(), false, 15359);
                    }
                    messages.add(message);
                }
                // Only the rebuilt regular list is passed, so the mentions list keeps its current
                // selection state.
                $this$reduce = ChatStore.State.copy$default(
                        $this$reduce, null, null, null, null,
                        messages,
                        null, null, false, false, null, false, 0,
                        false, null, 0, null, false,
                        null, false, null, false, false, null, null, null, null,
                        false, false, null, false, false, null, 0, null, false,
                        false, -17, 31
                );
            }
        } else if (result instanceof ChatStore2.ChatAction.SetIsMentionsStatus) {
            // Passes the mentions view flag, which later decides which list SetSelectMessageStatus
            // edits.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, ((ChatStore2.ChatAction.SetIsMentionsStatus) result).getIsMentions(), false, null, 0, null, false, false, -1073741825, 31);
        } else if (result instanceof ChatStore2.ChatAction.AddCopyMessageToInput) {
            // Puts the copied text and its position into the input and passes true for the boolean
            // argument that follows the position.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, ((ChatStore2.ChatAction.AddCopyMessageToInput) result).getTextMessage(), false, ((ChatStore2.ChatAction.AddCopyMessageToInput) result).getPosition(), true, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -12801, 31);
        } else if (result instanceof ChatStore2.ChatAction.Reply) {
            // Passes the message from the action in the reply slot; TextClear later reads that
            // slot through getReplayMessage.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, ((ChatStore2.ChatAction.Reply) result).getMessage(), 0, null, false, false, -1, 30);
        } else if (Intrinsics.areEqual(result, ChatStore2.ChatAction.ClearState.instance)) {
            // ClearState carries no data and is compared by equality with its singleton instance,
            // so only that exact object selects this branch.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -1, 30);
        } else if (result instanceof ChatStore2.ChatAction.SlowmodeTimerStart) {
            // Passes the slowmode time from the action as the starting value.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, ((ChatStore2.ChatAction.SlowmodeTimerStart) result).getTime(), null, false, false, -1, 29);
        } else if (Intrinsics.areEqual(result, ChatStore2.ChatAction.ClearSmileState.instance)) {
            // ClearSmileState carries no data, and every data argument in this copy is a
            // placeholder.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, null, false, false, -1, 29);
        } else if (Intrinsics.areEqual(result, ChatStore2.ChatAction.SlowmodeTimerStop.instance)) {
            // Passes one less than the current slowmode time left. For example, 10 seconds left
            // passes 9, with no lower bound checked here.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, $this$reduce.getSlowmodeTimeLeft() - 1, null, false, false, -1, 29);
        } else if (result instanceof ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignList) {
            // Passes the box campaign progress list from the action as it is.
            $this$reduce = ChatStore.State.copy$default($this$reduce, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0, null, false, null, false, null, false, false, null, null, null, null, false, false, null, false, false, null, 0, ((ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignList) result).getBoxCampaignProgressList(), false, false, -1, 27);
        } else {
            // Reached only by an action type that matches no branch above, and Kotlin's
            // NoWhenBranchMatchedException signals that case.
            throw new NoWhenBranchMatchedException();
        }

        // Returns the state built by the branches that assign to the parameter instead of
        // returning directly.
        return $this$reduce;
    }
}
