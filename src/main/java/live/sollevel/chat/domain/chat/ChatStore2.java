/*
 * Defines the action vocabulary of a chat screen and a small holder that builds the chat logic
 * actor. ChatStore2 keeps a StoreFactory and, in its constructor, creates one ChatStoreActor from
 * a ConfigProvider and two raw delegate Sets. ChatAction is an abstract root with nested abstract
 * groups (banners, box, pinned message, mentions, rewards, prediction, raid, smiles, suggest) and
 * standalone actions, so a handler can match a whole group with one instanceof or a single action
 * by its exact class. Actions with data are immutable value objects whose equals, hashCode and
 * toString are built from their fields. Actions without data expose a shared static instance.
 */
package live.sollevel.chat.domain.chat;

import com.dravotra.core.auth.User;

import java.util.ArrayList;
import java.util.List;

import app.chat.banners.BannersDto;
import app.chat.support.BanInfoHolder;
import app.config2.ConfigProvider;
import java.util.Set;
import app.auth.ReportFormatter;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chat.presentation.chat.points.RewardsItem;
import live.sollevel.chatapi.channelpoints.ChannelPointApi;
import live.sollevel.chatapi.channelpoints.RewardApi;
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import founder.service.api.catalog.dto.ReactionCount;
import live.sollevel.chatapi.smile.SmileStream;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.data.ban.BanInfoDto;
import live.sollevel.models.data.records.PendingBonus;
import live.sollevel.models.data.stream.StreamInfoDto;
import live.sollevel.models.domain.boxes.CampaignData;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.raid.RaidData;
import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.models.domain.user.BaseUser;
import com.arkivanov.mvikotlin.core.store.StoreFactory;
import velrovo.VelroVo;
import app.layout.TextFormats;
import live.vkplay.chat.domain.chat.ChatStoreActor;

public final class ChatStore2 {
    /**
     * Held as a public final reference, set once in the constructor and never reassigned.
     */
    public final StoreFactory storeFactory;
    /**
     * Created exactly once per ChatStore2 in the constructor, so every caller that reads this
     * field shares the same actor and whatever state it keeps.
     */
    public final ChatStoreActor chatLogic;

    /**
     * Both delegate Sets are raw types, so the compiler does not check what they hold; a wrong
     * element type only surfaces inside ChatStoreActor when it uses the elements. The
     * ConfigProvider is passed straight through to the actor and is not kept on this object.
     */
    public ChatStore2(
        StoreFactory storeFactory,
        ConfigProvider dispatchersProvider,
        boolean isStickerBannerEnabled,
        BanInfoHolder chatBanInfoRepository,
        Set actionDelegates,
        Set intentDelegates
    ) {
        this.storeFactory = storeFactory;
        // ChatStoreActor takes intentDelegates before actionDelegates, which is the reverse of
        // this constructor's parameter order. Both arguments are Set, so swapping them
        // at either call site still compiles and hands each delegate set to the other role. Change
        // the two orders together or not at all.
        this.chatLogic = new ChatStoreActor(dispatchersProvider, intentDelegates, actionDelegates);
    }

    /**
     * Abstract root with no members of its own. Handlers tell actions apart by type, so each
     * nested group class only exists to let an instanceof on the group catch every action in it.
     * Every concrete subclass is final, so the instanceof checks inside the equals methods below
     * only ever accept the exact same class.
     */
    public static abstract class ChatAction {
        /**
         * Carries a list of text blocks plus an int position; it has the same two fields as
         * UpdateTextMessage, but because equals checks the exact class, the two are never equal to
         * each other even with identical contents.
         */
        public static final class AddCopyMessageToInput extends ChatAction {
            public final List<TextBlock> textMessage;
            public final int position;

            /**
             * The position comes first here, while equals, hashCode and toString all take
             * textMessage first. The raw ArrayList is stored as passed, without a copy, so a
             * caller that later changes that list also changes this action's equals and hashCode
             * results.
             */
            public AddCopyMessageToInput(int position, ArrayList textMessage) {
                this.textMessage = textMessage;
                this.position = position;
            }

            public final int getPosition() {
                return this.position;
            }

            public final List<TextBlock> getTextMessage() {
                return this.textMessage;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.AddCopyMessageToInput)) {
                    return false;
                }
                ChatAction.AddCopyMessageToInput other = (ChatAction.AddCopyMessageToInput) object;
                List<TextBlock> otherTextMessage = other.textMessage;
                if (!Intrinsics.areEqual(this.textMessage, otherTextMessage)) {
                    return false;
                }
                return this.position == other.position;
            }

            @Override
            public final int hashCode() {
                // Combines the list hash and the position as listHash * 31 + position, the usual
                // 31-multiplier scheme. For example, an empty list (hash 1 by the List contract)
                // with position 3 gives 1 * 31 + 3 = 34. The list is dereferenced without a null
                // check, so textMessage must be non-null for hashing to work.
                int hash = this.textMessage.hashCode() * 31;
                return Integer.hashCode(this.position) + hash;
            }

            @Override
            public final String toString() {
                return "AddCopyMessageToInput(textMessage=" + this.textMessage + ", position=" + this.position + ")";
            }
        }

        /**
         * Holds two separate message lists, the general ones and the mention ones. UpdateMessages
         * has the same two fields, but as a different final class it never compares equal to this
         * one, so handlers must match each type on its own.
         */
        public static final class AddMessages extends ChatAction {
            public final List<ChatStream.ChatMessage> messages;
            public final List<ChatStream.ChatMessage> mentionsMessages;

            /**
             * Both lists are stored by reference with no copy and no null check here; the null
             * problem only shows up later, when hashCode dereferences them.
             */
            public AddMessages(List<ChatStream.ChatMessage> messages, List<ChatStream.ChatMessage> mentionsMessages) {
                super();
                this.messages = messages;
                this.mentionsMessages = mentionsMessages;
            }

            public final List<ChatStream.ChatMessage> getMentionsMessages() {
                return this.mentionsMessages;
            }

            public final List<ChatStream.ChatMessage> getMessages() {
                return this.messages;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.AddMessages)) {
                    return false;
                }
                ChatAction.AddMessages other = (ChatAction.AddMessages) object;
                List<ChatStream.ChatMessage> otherMessages = other.messages;
                if (!Intrinsics.areEqual(this.messages, otherMessages)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mentionsMessages, other.mentionsMessages)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Computed as messagesHash * 31 + mentionsHash. With two empty lists (each hashing
                // to 1) the result is 1 * 31 + 1 = 32. Both fields are dereferenced, so a null
                // list here throws a NullPointerException.
                int hash = this.messages.hashCode() * 31;
                return this.mentionsMessages.hashCode() + hash;
            }

            @Override
            public final String toString() {
                return "AddMessages(messages=" + this.messages + ", mentionsMessages=" + this.mentionsMessages + ")";
            }
        }

        /**
         * Groups the banner actions so one instanceof check on BannersAction can route all three
         * of them together.
         */
        public static abstract class BannersAction extends ChatAction {
            /**
             * A single boolean flag, so every instance is one of just two values.
             */
            public static final class ChangeBannersIndicatorVisibility extends ChatAction.BannersAction {
                public final boolean isVisible;

                public ChangeBannersIndicatorVisibility(boolean isVisible) {
                    this.isVisible = isVisible;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("ChangeBannersIndicatorVisibility(isVisible=").append(this.isVisible).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BannersAction.ChangeBannersIndicatorVisibility)) {
                        return false;
                    }
                    ChatAction.BannersAction.ChangeBannersIndicatorVisibility other = (ChatAction.BannersAction.ChangeBannersIndicatorVisibility) object;
                    return this.isVisible == other.isVisible;
                }

                @Override
                public final int hashCode() {
                    // Uses the standard Boolean hash, which is 1231 for true and 1237 for false.
                    // Two instances with the same flag therefore always share a hash and compare
                    // equal.
                    return Boolean.hashCode(this.isVisible);
                }
            }

            /**
             * Carries one boolean. Its name and field match ChangeBannersIndicatorVisibility in
             * shape, but the two are separate final classes and never equal each other.
             */
            public static final class HideBanners extends ChatAction.BannersAction {
                public final boolean hideBanners;

                public HideBanners(boolean hideBanners) {
                    this.hideBanners = hideBanners;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("HideBanners(hideBanners=").append(this.hideBanners).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BannersAction.HideBanners)) {
                        return false;
                    }
                    ChatAction.BannersAction.HideBanners other = (ChatAction.BannersAction.HideBanners) object;
                    return this.hideBanners == other.hideBanners;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.hideBanners);
                }
            }

            /**
             * Wraps a single BannersDto. Equality and hashing delegate entirely to BannersDto's
             * own equals and hashCode.
             */
            public static final class UpdateBanners extends ChatAction.BannersAction {
                public final BannersDto bannersDto;

                public UpdateBanners(BannersDto bannersDto) {
                    super();
                    this.bannersDto = bannersDto;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BannersAction.UpdateBanners)) {
                        return false;
                    }
                    ChatAction.BannersAction.UpdateBanners other = (ChatAction.BannersAction.UpdateBanners) object;
                    if (!Intrinsics.areEqual(this.bannersDto, other.bannersDto)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // The DTO is dereferenced without a null check, so an UpdateBanners built with
                    // null throws here when it is put into a hash-based collection.
                    return this.bannersDto.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdateBanners(bannersDto=" + this.bannersDto + ")";
                }
            }
        }

        /**
         * Groups the box and campaign actions. LoadingChanged sits in this group, so a handler
         * that only matches RewardsAction will not see it.
         */
        public static abstract class BoxAction extends ChatAction {
            /**
             * A single boolean wrapped with value equality; its hash is 1231 for true and 1237 for
             * false.
             */
            public static final class ChangeBoxReceived extends ChatAction.BoxAction {
                public final boolean received;

                public ChangeBoxReceived(boolean received) {
                    this.received = received;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("ChangeBoxReceived(received=").append(this.received).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BoxAction.ChangeBoxReceived)) {
                        return false;
                    }
                    ChatAction.BoxAction.ChangeBoxReceived other = (ChatAction.BoxAction.ChangeBoxReceived) object;
                    return this.received == other.received;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.received);
                }
            }

            /**
             * Carries one loading flag for the box group. It is distinct from
             * RewardsAction.StartLoading, which has no data and lives in another group.
             */
            public static final class LoadingChanged extends ChatAction.BoxAction {
                public final boolean isLoading;

                public LoadingChanged(boolean isLoading) {
                    this.isLoading = isLoading;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("LoadingChanged(isLoading=").append(this.isLoading).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BoxAction.LoadingChanged)) {
                        return false;
                    }
                    ChatAction.BoxAction.LoadingChanged other = (ChatAction.BoxAction.LoadingChanged) object;
                    return this.isLoading == other.isLoading;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.isLoading);
                }
            }

            /**
             * Holds a list of CampaignData. UpdateBoxCampaignProgress holds the same element type,
             * but the exact-class check in equals keeps the two from matching, so choose the type
             * that fits the intended handler.
             */
            public static final class UpdateBoxCampaignList extends ChatAction.BoxAction {
                public final List<CampaignData> boxCampaignProgressList;

                /**
                 * Takes a raw ArrayList and stores it without copying. The element type is not
                 * checked at compile time, so a list with other element types only fails when a
                 * reader casts its elements.
                 */
                public UpdateBoxCampaignList(ArrayList boxCampaignProgressList) {
                    this.boxCampaignProgressList = boxCampaignProgressList;
                }

                public final List<CampaignData> getBoxCampaignProgressList() {
                    return this.boxCampaignProgressList;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendList(new StringBuilder("UpdateBoxCampaignList(boxCampaignProgressList="), this.boxCampaignProgressList, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BoxAction.UpdateBoxCampaignList)) {
                        return false;
                    }
                    ChatAction.BoxAction.UpdateBoxCampaignList other = (ChatAction.BoxAction.UpdateBoxCampaignList) object;
                    if (!Intrinsics.areEqual(this.boxCampaignProgressList, other.boxCampaignProgressList)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Delegates to the list hash, which by the List contract depends on every
                    // element in order; an empty list hashes to 1.
                    return this.boxCampaignProgressList.hashCode();
                }
            }

            /**
             * Same list-of-CampaignData payload as UpdateBoxCampaignList, kept as its own final
             * type so handlers can tell progress updates apart from list updates.
             */
            public static final class UpdateBoxCampaignProgress extends ChatAction.BoxAction {
                public final List<CampaignData> boxCampaignProgress;

                /**
                 * The raw ArrayList is stored as passed, so later changes by the caller are
                 * visible through this action.
                 */
                public UpdateBoxCampaignProgress(ArrayList boxCampaignProgress) {
                    this.boxCampaignProgress = boxCampaignProgress;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendList(new StringBuilder("UpdateBoxCampaignProgress(boxCampaignProgress="), this.boxCampaignProgress, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.BoxAction.UpdateBoxCampaignProgress)) {
                        return false;
                    }
                    ChatAction.BoxAction.UpdateBoxCampaignProgress other = (ChatAction.BoxAction.UpdateBoxCampaignProgress) object;
                    if (!Intrinsics.areEqual(this.boxCampaignProgress, other.boxCampaignProgress)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.boxCampaignProgress.hashCode();
                }
            }
        }

        /**
         * Has no fields and does not override equals, so equality is object identity. The implicit
         * public constructor still allows other instances, and those never equal instance; compare
         * by type or use the shared instance.
         */
        public static final class ClearState extends ChatAction {
            public static final ChatAction.ClearState instance = new ChatAction.ClearState();
        }

        /**
         * Another data-less action with identity equality, like ClearState. It is not part of any
         * nested group, so only handlers that match ClosePanels itself catch it.
         */
        public static final class ClosePanels extends ChatAction {
            public static final ChatAction.ClosePanels instance = new ChatAction.ClosePanels();
        }

        /**
         * Carries the author ids whose messages are to be removed. The list is compared and hashed
         * element by element in order, so the same ids in another order give a different action
         * value.
         */
        public static final class DeleteMessagesByAuthorsIds extends ChatAction {
            public final List<String> authorsIds;

            /**
             * Stores the caller's list without a copy or a null check; an empty list is accepted
             * as-is.
             */
            public DeleteMessagesByAuthorsIds(List<String> authorsIds) {
                super();
                this.authorsIds = authorsIds;
            }

            public final List<String> getAuthorsIds() {
                return this.authorsIds;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("DeleteMessagesByAuthorsIds(authorsIds="), this.authorsIds, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.DeleteMessagesByAuthorsIds)) {
                    return false;
                }
                ChatAction.DeleteMessagesByAuthorsIds other = (ChatAction.DeleteMessagesByAuthorsIds) object;
                if (!Intrinsics.areEqual(this.authorsIds, other.authorsIds)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.authorsIds.hashCode();
            }
        }

        /**
         * Deletes by message id rather than by author; same payload type as
         * DeleteMessagesByAuthorsIds, but equals never treats the two as equal because the class
         * check runs first.
         */
        public static final class DeleteMessagesByIds extends ChatAction {
            public final List<String> messagesIds;

            public DeleteMessagesByIds(List<String> messagesIds) {
                this.messagesIds = messagesIds;
            }

            public final List<String> getMessagesIds() {
                return this.messagesIds;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendList(new StringBuilder("DeleteMessagesByIds(messagesIds="), this.messagesIds, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.DeleteMessagesByIds)) {
                    return false;
                }
                ChatAction.DeleteMessagesByIds other = (ChatAction.DeleteMessagesByIds) object;
                if (!Intrinsics.areEqual(this.messagesIds, other.messagesIds)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.messagesIds.hashCode();
            }
        }

        /**
         * Has no constructor parameters: limitMessages is always 20. Every instance therefore
         * compares equal to every other and hashes to Integer.hashCode(20), which is 20.
         */
        public static final class DeleteOldMentionsMessages extends ChatAction {
            public final int limitMessages;

            public DeleteOldMentionsMessages() {
                this.limitMessages = 20;
            }

            public final int getLimitMessages() {
                return this.limitMessages;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("DeleteOldMentionsMessages(limitMessages="), this.limitMessages, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.DeleteOldMentionsMessages)) {
                    return false;
                }
                ChatAction.DeleteOldMentionsMessages other = (ChatAction.DeleteOldMentionsMessages) object;
                return this.limitMessages == other.limitMessages;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.limitMessages);
            }
        }

        /**
         * Unlike the mentions variant, the limit comes from the caller. No range check is made, so
         * zero or a negative value is stored as given and handled, if at all, by whoever reads it.
         */
        public static final class DeleteOldMessages extends ChatAction {
            public final int limitMessages;

            public DeleteOldMessages(int limitMessages) {
                this.limitMessages = limitMessages;
            }

            public final int getLimitMessages() {
                return this.limitMessages;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("DeleteOldMessages(limitMessages="), this.limitMessages, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.DeleteOldMessages)) {
                    return false;
                }
                ChatAction.DeleteOldMessages other = (ChatAction.DeleteOldMessages) object;
                return this.limitMessages == other.limitMessages;
            }

            @Override
            public final int hashCode() {
                // Integer.hashCode returns the value itself, so a limit of 100 hashes to 100.
                return Integer.hashCode(this.limitMessages);
            }
        }

        /**
         * Groups the pinned-message and reaction actions so one instanceof can route them
         * together.
         */
        public static abstract class PinnedMessageAction extends ChatAction {
            /**
             * Data-less action with identity equality; only the shared instance or a type check
             * reliably matches it.
             */
            public static final class ClearPinnedMessage extends ChatAction.PinnedMessageAction {
                public static final ChatAction.PinnedMessageAction.ClearPinnedMessage instance = new ChatAction.PinnedMessageAction.ClearPinnedMessage();
            }

            /**
             * Carries the DTO for a newly pinned message. UpdatePinnedMessage carries the same DTO
             * type; the two stay distinct for handlers because equals checks the exact class.
             */
            public static final class CreatePinnedMessage extends ChatAction.PinnedMessageAction {
                public final PinnedMessageDto pinnedMessageDto;

                public CreatePinnedMessage(PinnedMessageDto pinnedMessageDto) {
                    this.pinnedMessageDto = pinnedMessageDto;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.CreatePinnedMessage)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.CreatePinnedMessage other = (ChatAction.PinnedMessageAction.CreatePinnedMessage) object;
                    if (!Intrinsics.areEqual(this.pinnedMessageDto, other.pinnedMessageDto)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Dereferences the DTO without a null check, so pinnedMessageDto must be
                    // non-null for hashing.
                    return this.pinnedMessageDto.hashCode();
                }

                @Override
                public final String toString() {
                    return "CreatePinnedMessage(pinnedMessageDto=" + this.pinnedMessageDto + ")";
                }
            }

            /**
             * Carries one reaction to remove. SetReaction has the same field type, and the
             * exact-class check in equals keeps the two apart.
             */
            public static final class DeleteReaction extends ChatAction.PinnedMessageAction {
                public final ReactionCount.Reaction reaction;

                public DeleteReaction(ReactionCount.Reaction reaction) {
                    super();
                    this.reaction = reaction;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.DeleteReaction)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.DeleteReaction other = (ChatAction.PinnedMessageAction.DeleteReaction) object;
                    // The reaction is compared with == rather than through equals, so two actions
                    // are equal only when they hold the very same reaction reference; hashCode, by
                    // contrast, calls the reaction's own hashCode.
                    return this.reaction == other.reaction;
                }

                @Override
                public final int hashCode() {
                    return this.reaction.hashCode();
                }

                @Override
                public final String toString() {
                    return "DeleteReaction(reaction=" + this.reaction + ")";
                }
            }

            /**
             * Mirrors DeleteReaction field for field, so the class itself decides whether a
             * reaction is set or removed.
             */
            public static final class SetReaction extends ChatAction.PinnedMessageAction {
                public final ReactionCount.Reaction reaction;

                public SetReaction(ReactionCount.Reaction reaction) {
                    super();
                    this.reaction = reaction;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.SetReaction)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.SetReaction other = (ChatAction.PinnedMessageAction.SetReaction) object;
                    // Like DeleteReaction, this compares the reaction by reference with ==, not
                    // through equals.
                    return this.reaction == other.reaction;
                }

                @Override
                public final int hashCode() {
                    return this.reaction.hashCode();
                }

                @Override
                public final String toString() {
                    return "SetReaction(reaction=" + this.reaction + ")";
                }
            }

            /**
             * Same payload as CreatePinnedMessage. The separate type lets a handler treat a change
             * to an existing pin differently from a new pin.
             */
            public static final class UpdatePinnedMessage extends ChatAction.PinnedMessageAction {
                public final PinnedMessageDto pinnedMessageDto;

                public UpdatePinnedMessage(PinnedMessageDto pinnedMessageDto) {
                    this.pinnedMessageDto = pinnedMessageDto;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.UpdatePinnedMessage)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.UpdatePinnedMessage other = (ChatAction.PinnedMessageAction.UpdatePinnedMessage) object;
                    if (!Intrinsics.areEqual(this.pinnedMessageDto, other.pinnedMessageDto)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.pinnedMessageDto.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdatePinnedMessage(pinnedMessageDto=" + this.pinnedMessageDto + ")";
                }
            }

            /**
             * One boolean for the pinned message's expanded flag; it hashes to 1231 when true and
             * 1237 when false.
             */
            public static final class UpdatePinnedMessageExpanded extends ChatAction.PinnedMessageAction {
                public final boolean pinnedMessageExpanded;

                public UpdatePinnedMessageExpanded(boolean pinnedMessageExpanded) {
                    this.pinnedMessageExpanded = pinnedMessageExpanded;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdatePinnedMessageExpanded(pinnedMessageExpanded=").append(this.pinnedMessageExpanded).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.UpdatePinnedMessageExpanded)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.UpdatePinnedMessageExpanded other = (ChatAction.PinnedMessageAction.UpdatePinnedMessageExpanded) object;
                    return this.pinnedMessageExpanded == other.pinnedMessageExpanded;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.pinnedMessageExpanded);
                }
            }

            /**
             * Carries the full list of reaction counts. Equality is order-sensitive, so the same
             * counts in another order give a different action value.
             */
            public static final class UpdateReactions extends ChatAction.PinnedMessageAction {
                public final List<ReactionCount> reactions;

                public UpdateReactions(List<ReactionCount> reactions) {
                    this.reactions = reactions;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendList(new StringBuilder("UpdateReactions(reactions="), this.reactions, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.UpdateReactions)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.UpdateReactions other = (ChatAction.PinnedMessageAction.UpdateReactions) object;
                    if (!Intrinsics.areEqual(this.reactions, other.reactions)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.reactions.hashCode();
                }
            }

            /**
             * A single visibility flag for the reactions window, with value equality on that flag.
             */
            public static final class UpdateWindowReactionsVisible extends ChatAction.PinnedMessageAction {
                public final boolean windowReactionsVisible;

                public UpdateWindowReactionsVisible(boolean windowReactionsVisible) {
                    this.windowReactionsVisible = windowReactionsVisible;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateWindowReactionsVisible(windowReactionsVisible=").append(this.windowReactionsVisible).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PinnedMessageAction.UpdateWindowReactionsVisible)) {
                        return false;
                    }
                    ChatAction.PinnedMessageAction.UpdateWindowReactionsVisible other = (ChatAction.PinnedMessageAction.UpdateWindowReactionsVisible) object;
                    return this.windowReactionsVisible == other.windowReactionsVisible;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.windowReactionsVisible);
                }
            }
        }

        /**
         * This sits outside MentionsAction, so a handler that only matches MentionsAction skips
         * it. Nothing sends it: hiding the bottom blocks, the keyboard and the input send ClosePanels.
         */
        public static final class ClearMentionsInput extends ChatAction {
            public static final ChatAction.ClearMentionsInput instance = new ChatAction.ClearMentionsInput();
        }

        /**
         * Sits directly under ChatAction, outside every nested group, so group-level handlers do
         * not receive it.
         */
        public static final class KeyboardVisibleStatusChanged extends ChatAction {
            public final boolean status;

            public KeyboardVisibleStatusChanged(boolean status) {
                this.status = status;
            }

            public final boolean getStatus() {
                return this.status;
            }

            @Override
            public final String toString() {
                return new StringBuilder("KeyboardVisibleStatusChanged(status=").append(this.status).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.KeyboardVisibleStatusChanged)) {
                    return false;
                }
                ChatAction.KeyboardVisibleStatusChanged other = (ChatAction.KeyboardVisibleStatusChanged) object;
                return this.status == other.status;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.status);
            }
        }

        /**
         * Groups the mention-suggestion actions. ClearMentionsInput and SetIsMentionsStatus are
         * not in this group, so matching MentionsAction alone does not catch them.
         */
        public static abstract class MentionsAction extends ChatAction {
            /**
             * Data-less action with identity equality: a new instance would not equal the shared
             * instance.
             */
            public static final class DismissMentions extends ChatAction.MentionsAction {
                public static final ChatAction.MentionsAction.DismissMentions instance = new ChatAction.MentionsAction.DismissMentions();
            }

            /**
             * Like DismissMentions, it has no override of equals, so matching should use the
             * shared instance or the type.
             */
            public static final class ClearMentionSearch extends ChatAction.MentionsAction {
                public static final ChatAction.MentionsAction.ClearMentionSearch instance = new ChatAction.MentionsAction.ClearMentionSearch();
            }

            public static final class UpdateInitialMentions extends ChatAction.MentionsAction {
                /**
                 * usersInChat is a VelroVo here, while UpdateMentions carries a
                 * List<BaseUser>. The two actions look alike in toString but cannot be swapped for
                 * each other.
                 */
                public final VelroVo usersInChat;
                /**
                 * May be null: hashCode maps a null userId to 0 instead of dereferencing it.
                 */
                public final String userId;
                /**
                 * Dereferenced in hashCode without a null check, so unlike userId it must be
                 * non-null.
                 */
                public final String mentionSearched;

                /**
                 * userId and mentionSearched are both String and sit next to each other, so
                 * swapping them at a call site still compiles and silently mixes up the two
                 * values.
                 */
                public UpdateInitialMentions(VelroVo usersInChat, String userId, String mentionSearched) {
                    super();
                    this.usersInChat = usersInChat;
                    this.userId = userId;
                    this.mentionSearched = mentionSearched;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateInitialMentions(usersInChat=")
                        .append(this.usersInChat)
                        .append(", userId=")
                        .append(this.userId)
                        .append(", mentionSearched=").append(this.mentionSearched).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.MentionsAction.UpdateInitialMentions)) {
                        return false;
                    }
                    ChatAction.MentionsAction.UpdateInitialMentions other = (ChatAction.MentionsAction.UpdateInitialMentions) object;
                    VelroVo otherUsersInChat = other.usersInChat;
                    if (!Intrinsics.areEqual(this.usersInChat, otherUsersInChat)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.userId, other.userId)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mentionSearched, other.mentionSearched)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Computed as (usersHash * 31 + userIdHashOrZero) * 31 + searchHash. With a
                    // null userId this becomes usersHash * 961 + searchHash; for example, a users
                    // hash of 2 gives 1922 plus the search text's hash.
                    int hash = this.usersInChat.hashCode() * 31;
                    String userIdValue = this.userId;
                    int hash2 = (hash + (userIdValue == null ? 0 : userIdValue.hashCode())) * 31;
                    return this.mentionSearched.hashCode() + hash2;
                }
            }

            /**
             * Carries a list of BaseUser, the searching user's id and the search text; equality
             * covers all three fields in that order.
             */
            public static final class UpdateMentions extends ChatAction.MentionsAction {
                public final List<BaseUser> usersInChat;
                public final String userId;
                public final String mentionSearched;

                /**
                 * The parameter order (userId, mentionSearched, usersInChat) differs from
                 * UpdateInitialMentions and from the field order. The raw List is stored
                 * unchecked, so a list of other element types is only caught when elements are
                 * read as BaseUser.
                 */
                public UpdateMentions(String userId, String mentionSearched, List usersInChat) {
                    super();
                    this.usersInChat = usersInChat;
                    this.userId = userId;
                    this.mentionSearched = mentionSearched;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateMentions(usersInChat=")
                        .append(this.usersInChat)
                        .append(", userId=")
                        .append(this.userId)
                        .append(", mentionSearched=").append(this.mentionSearched).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.MentionsAction.UpdateMentions)) {
                        return false;
                    }
                    ChatAction.MentionsAction.UpdateMentions other = (ChatAction.MentionsAction.UpdateMentions) object;
                    List<BaseUser> otherUsersInChat = other.usersInChat;
                    if (!Intrinsics.areEqual(this.usersInChat, otherUsersInChat)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.userId, other.userId)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.mentionSearched, other.mentionSearched)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Uses the same formula as UpdateInitialMentions: with an empty user list
                    // (hash 1) and a null userId, the result is (1 * 31 + 0) * 31 + searchHash =
                    // 961 + searchHash.
                    int hash = this.usersInChat.hashCode() * 31;
                    String userIdValue = this.userId;
                    int hash2 = (hash + (userIdValue == null ? 0 : userIdValue.hashCode())) * 31;
                    return this.mentionSearched.hashCode() + hash2;
                }
            }
        }

        /**
         * Groups the channel-point and reward actions, including the five data-less ones that,
         * unlike the other singletons in this file, override equals.
         */
        public static abstract class RewardsAction extends ChatAction {
            /**
             * One animation flag with value equality on it.
             */
            public static final class AnimationStateChanged extends ChatAction.RewardsAction {
                public final boolean isAnimation;

                public AnimationStateChanged(boolean isAnimation) {
                    this.isAnimation = isAnimation;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("AnimationStateChanged(isAnimation=").append(this.isAnimation).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.AnimationStateChanged)) {
                        return false;
                    }
                    ChatAction.RewardsAction.AnimationStateChanged other = (ChatAction.RewardsAction.AnimationStateChanged) object;
                    return this.isAnimation == other.isAnimation;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.isAnimation);
                }
            }

            /**
             * Unlike ClearState and similar actions, this data-less type overrides equals and
             * hashCode, so any instance of it equals the shared instance.
             */
            public static final class ChangeShopRewardsVisibility extends ChatAction.RewardsAction {
                public static final ChatAction.RewardsAction.ChangeShopRewardsVisibility instance = new ChatAction.RewardsAction.ChangeShopRewardsVisibility();

                /**
                 * After the identity check, any object of this exact class is equal; the local
                 * cast result is not used, because there are no fields to compare.
                 */
                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.ChangeShopRewardsVisibility)) {
                        return false;
                    }
                    ChatAction.RewardsAction.ChangeShopRewardsVisibility other = (ChatAction.RewardsAction.ChangeShopRewardsVisibility) object;
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Returns a fixed constant, so every instance hashes the same, which matches
                    // equals treating them all as equal.
                    return 591757509;
                }

                @Override
                public final String toString() {
                    return "ChangeShopRewardsVisibility";
                }
            }

            /**
             * Data-less action with class-wide equality, like ChangeShopRewardsVisibility. It
             * pairs with UpdatePendingBonus, which carries the bonus list.
             */
            public static final class ClearPendingBonus extends ChatAction.RewardsAction {
                public static final ChatAction.RewardsAction.ClearPendingBonus instance = new ChatAction.RewardsAction.ClearPendingBonus();

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.ClearPendingBonus)) {
                        return false;
                    }
                    ChatAction.RewardsAction.ClearPendingBonus other = (ChatAction.RewardsAction.ClearPendingBonus) object;
                    return true;
                }

                @Override
                public final int hashCode() {
                    // A fixed constant shared by every instance, consistent with equals accepting
                    // any instance of this class.
                    return 348913546;
                }

                @Override
                public final String toString() {
                    return "ClearPendingBonus";
                }
            }

            /**
             * Data-less; any instance equals any other, and toString returns just the class name
             * with no field list.
             */
            public static final class HideShopRewards extends ChatAction.RewardsAction {
                public static final ChatAction.RewardsAction.HideShopRewards instance = new ChatAction.RewardsAction.HideShopRewards();

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.HideShopRewards)) {
                        return false;
                    }
                    ChatAction.RewardsAction.HideShopRewards other = (ChatAction.RewardsAction.HideShopRewards) object;
                    return true;
                }

                @Override
                public final int hashCode() {
                    return 431449537;
                }

                @Override
                public final String toString() {
                    return "HideShopRewards";
                }
            }

            /**
             * Data-less, with class-wide equality and a fixed hash, so two separately created
             * instances behave as one value in sets and maps.
             */
            public static final class MessageRewardSent extends ChatAction.RewardsAction {
                public static final ChatAction.RewardsAction.MessageRewardSent instance = new ChatAction.RewardsAction.MessageRewardSent();

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.MessageRewardSent)) {
                        return false;
                    }
                    ChatAction.RewardsAction.MessageRewardSent other = (ChatAction.RewardsAction.MessageRewardSent) object;
                    return true;
                }

                @Override
                public final int hashCode() {
                    return -1514203485;
                }

                @Override
                public final String toString() {
                    return "MessageRewardSent";
                }
            }

            /**
             * Data-less loading marker for the rewards group. It is distinct from
             * BoxAction.LoadingChanged, which carries a boolean.
             */
            public static final class StartLoading extends ChatAction.RewardsAction {
                public static final ChatAction.RewardsAction.StartLoading instance = new ChatAction.RewardsAction.StartLoading();

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.StartLoading)) {
                        return false;
                    }
                    ChatAction.RewardsAction.StartLoading other = (ChatAction.RewardsAction.StartLoading) object;
                    return true;
                }

                @Override
                public final int hashCode() {
                    return -355754619;
                }

                @Override
                public final String toString() {
                    return "StartLoading";
                }
            }

            /**
             * The balance is a plain int with no range check, so zero and negative values are
             * stored as given.
             */
            public static final class UpdateBalancePoints extends ChatAction.RewardsAction {
                public final int balance;

                public UpdateBalancePoints(int balance) {
                    this.balance = balance;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendInt(new StringBuilder("UpdateBalancePoints(balance="), this.balance, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.UpdateBalancePoints)) {
                        return false;
                    }
                    ChatAction.RewardsAction.UpdateBalancePoints other = (ChatAction.RewardsAction.UpdateBalancePoints) object;
                    return this.balance == other.balance;
                }

                @Override
                public final int hashCode() {
                    // Integer.hashCode is the value itself: a balance of 250 hashes to 250.
                    return Integer.hashCode(this.balance);
                }
            }

            /**
             * Wraps one channel-point object and delegates equals and hashCode to it; a null
             * channelPoint throws in hashCode.
             */
            public static final class UpdateChannelPoint extends ChatAction.RewardsAction {
                public final ChannelPointApi.ChannelPoint channelPoint;

                public UpdateChannelPoint(ChannelPointApi.ChannelPoint channelPoint) {
                    super();
                    this.channelPoint = channelPoint;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.UpdateChannelPoint)) {
                        return false;
                    }
                    ChatAction.RewardsAction.UpdateChannelPoint other = (ChatAction.RewardsAction.UpdateChannelPoint) object;
                    if (!Intrinsics.areEqual(this.channelPoint, other.channelPoint)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.channelPoint.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdateChannelPoint(channelPoint=" + this.channelPoint + ")";
                }
            }

            /**
             * Wraps one reward, with value equality delegated to the reward's own equals.
             */
            public static final class UpdateCurrentReward extends ChatAction.RewardsAction {
                public final RewardApi.Reward reward;

                public UpdateCurrentReward(RewardApi.Reward reward) {
                    super();
                    this.reward = reward;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.UpdateCurrentReward)) {
                        return false;
                    }
                    ChatAction.RewardsAction.UpdateCurrentReward other = (ChatAction.RewardsAction.UpdateCurrentReward) object;
                    if (!Intrinsics.areEqual(this.reward, other.reward)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.reward.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdateCurrentReward(reward=" + this.reward + ")";
                }
            }

            /**
             * Replaces the pending bonus list. An empty list is a valid value and is not the same
             * action as ClearPendingBonus, since the classes differ.
             */
            public static final class UpdatePendingBonus extends ChatAction.RewardsAction {
                public final List<PendingBonus> bonuses;

                public UpdatePendingBonus(List<PendingBonus> bonuses) {
                    super();
                    this.bonuses = bonuses;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendList(new StringBuilder("UpdatePendingBonus(bonuses="), this.bonuses, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.UpdatePendingBonus)) {
                        return false;
                    }
                    ChatAction.RewardsAction.UpdatePendingBonus other = (ChatAction.RewardsAction.UpdatePendingBonus) object;
                    if (!Intrinsics.areEqual(this.bonuses, other.bonuses)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.bonuses.hashCode();
                }
            }

            /**
             * Carries the reward items together with an error flag, so an error result can still
             * hold a list (for example an empty one) alongside isError = true.
             */
            public static final class UpdateRewards extends ChatAction.RewardsAction {
                public final List<RewardsItem> rewardsItems;
                public final boolean isError;

                /**
                 * Accepts a list of any RewardsItem subtype and stores it through an unchecked
                 * cast; this works because the action only reads the list and never adds to it.
                 */
                public UpdateRewards(List<? extends RewardsItem> rewardsItems, boolean isError) {
                    this.rewardsItems = (List<RewardsItem>) rewardsItems;
                    this.isError = isError;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RewardsAction.UpdateRewards)) {
                        return false;
                    }
                    ChatAction.RewardsAction.UpdateRewards other = (ChatAction.RewardsAction.UpdateRewards) object;
                    List<RewardsItem> otherRewardsItems = other.rewardsItems;
                    if (!Intrinsics.areEqual(this.rewardsItems, otherRewardsItems)) {
                        return false;
                    }
                    return this.isError == other.isError;
                }

                @Override
                public final int hashCode() {
                    // Computed as itemsHash * 31 + Boolean.hashCode(isError). An empty list with
                    // isError true gives 1 * 31 + 1231 = 1262; with isError false it gives 31 +
                    // 1237 = 1268.
                    int hash = this.rewardsItems.hashCode() * 31;
                    return Boolean.hashCode(this.isError) + hash;
                }

                @Override
                public final String toString() {
                    return "UpdateRewards(rewardsItems=" + this.rewardsItems + ", isError=" + this.isError + ")";
                }
            }
        }

        /**
         * Groups the prediction actions: one data-less clear and one update carrying the
         * prediction.
         */
        public static abstract class PredictionAction extends ChatAction {
            /**
             * Has identity equality, so compare with the shared instance or by type.
             */
            public static final class ClearPrediction extends ChatAction.PredictionAction {
                public static final ChatAction.PredictionAction.ClearPrediction instance = new ChatAction.PredictionAction.ClearPrediction();
            }

            /**
             * Wraps one prediction and delegates equality to it; hashCode dereferences it, so it
             * must be non-null.
             */
            public static final class UpdatePrediction extends ChatAction.PredictionAction {
                public final PredictionStore.Prediction prediction;

                public UpdatePrediction(PredictionStore.Prediction prediction) {
                    this.prediction = prediction;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.PredictionAction.UpdatePrediction)) {
                        return false;
                    }
                    ChatAction.PredictionAction.UpdatePrediction other = (ChatAction.PredictionAction.UpdatePrediction) object;
                    if (!Intrinsics.areEqual(this.prediction, other.prediction)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.prediction.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdatePrediction(prediction=" + this.prediction + ")";
                }
            }
        }

        /**
         * Groups the raid actions: starting and stopping, the UI timer, and several flags.
         */
        public static abstract class RaidAction extends ChatAction {
            /**
             * Data-less action with identity equality, like the other non-overriding singletons.
             */
            public static final class StopRaid extends ChatAction.RaidAction {
                public static final ChatAction.RaidAction.StopRaid instance = new ChatAction.RaidAction.StopRaid();
            }

            /**
             * Carries the raid data and the user. raidData must be non-null for hashCode, while
             * user may be null.
             */
            public static final class StartRaid extends ChatAction.RaidAction {
                public final RaidData raidData;
                /**
                 * Nullable: hashCode uses 0 for a null user, and Intrinsics.areEqual treats two
                 * null users as equal.
                 */
                public final User user;

                public StartRaid(RaidData raidData, User user) {
                    super();
                    this.raidData = raidData;
                    this.user = user;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RaidAction.StartRaid)) {
                        return false;
                    }
                    ChatAction.RaidAction.StartRaid other = (ChatAction.RaidAction.StartRaid) object;
                    RaidData otherRaidData = other.raidData;
                    if (!Intrinsics.areEqual(this.raidData, otherRaidData)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(this.user, other.user)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Computed as raidHash * 31 + userHashOrZero; with a null user and a raid hash
                    // of 7, the result is 217.
                    int hash = this.raidData.hashCode() * 31;
                    User userValue = this.user;
                    return hash + (userValue == null ? 0 : userValue.hashCode());
                }

                @Override
                public final String toString() {
                    return "StartRaid(raidData=" + this.raidData + ", user=" + this.user + ")";
                }
            }

            /**
             * Carries a time value and a reverse-mode flag. No range check is made, so any int,
             * including zero or negative, is stored.
             */
            public static final class StartUiTimer extends ChatAction.RaidAction {
                public final int time;
                public final boolean isReverseMode;

                public StartUiTimer(int time, boolean isReverseMode) {
                    this.time = time;
                    this.isReverseMode = isReverseMode;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RaidAction.StartUiTimer)) {
                        return false;
                    }
                    ChatAction.RaidAction.StartUiTimer other = (ChatAction.RaidAction.StartUiTimer) object;
                    int otherTime = other.time;
                    if (this.time != otherTime) {
                        return false;
                    }
                    return this.isReverseMode == other.isReverseMode;
                }

                @Override
                public final int hashCode() {
                    // Computed as time * 31 + flagHash, for example time 10 with isReverseMode
                    // false gives 310 + 1237 = 1547.
                    int hash = Integer.hashCode(this.time) * 31;
                    return Boolean.hashCode(this.isReverseMode) + hash;
                }

                @Override
                public final String toString() {
                    return "StartUiTimer(time=" + this.time + ", isReverseMode=" + this.isReverseMode + ")";
                }
            }

            /**
             * One enabled flag for the raid action, with value equality.
             */
            public static final class UpdateRaidActionEnabled extends ChatAction.RaidAction {
                public final boolean actionEnabled;

                public UpdateRaidActionEnabled(boolean actionEnabled) {
                    this.actionEnabled = actionEnabled;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateRaidActionEnabled(actionEnabled=").append(this.actionEnabled).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RaidAction.UpdateRaidActionEnabled)) {
                        return false;
                    }
                    ChatAction.RaidAction.UpdateRaidActionEnabled other = (ChatAction.RaidAction.UpdateRaidActionEnabled) object;
                    return this.actionEnabled == other.actionEnabled;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.actionEnabled);
                }
            }

            /**
             * Same payload type as the raidData field of StartRaid, but without a user; the two
             * classes never compare equal.
             */
            public static final class UpdateRaidData extends ChatAction.RaidAction {
                public final RaidData raidData;

                public UpdateRaidData(RaidData raidData) {
                    super();
                    this.raidData = raidData;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RaidAction.UpdateRaidData)) {
                        return false;
                    }
                    ChatAction.RaidAction.UpdateRaidData other = (ChatAction.RaidAction.UpdateRaidData) object;
                    if (!Intrinsics.areEqual(this.raidData, other.raidData)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.raidData.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdateRaidData(raidData=" + this.raidData + ")";
                }
            }

            /**
             * The only constructor sets isVisible to false, so every instance carries false, all
             * instances are equal and all hash to 1237.
             */
            public static final class UpdateRaidInfoVisibility extends ChatAction.RaidAction {
                public final boolean isVisible;

                public UpdateRaidInfoVisibility() {
                    this.isVisible = false;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateRaidInfoVisibility(isVisible=").append(this.isVisible).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RaidAction.UpdateRaidInfoVisibility)) {
                        return false;
                    }
                    ChatAction.RaidAction.UpdateRaidInfoVisibility other = (ChatAction.RaidAction.UpdateRaidInfoVisibility) object;
                    return this.isVisible == other.isVisible;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.isVisible);
                }
            }

            /**
             * The only constructor sets viewerCancelRaid to true, so all instances are equal and
             * hash to 1231.
             */
            public static final class UpdateViewerCancelRaid extends ChatAction.RaidAction {
                public final boolean viewerCancelRaid;

                public UpdateViewerCancelRaid() {
                    this.viewerCancelRaid = true;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateViewerCancelRaid(viewerCancelRaid=").append(this.viewerCancelRaid).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.RaidAction.UpdateViewerCancelRaid)) {
                        return false;
                    }
                    ChatAction.RaidAction.UpdateViewerCancelRaid other = (ChatAction.RaidAction.UpdateViewerCancelRaid) object;
                    return this.viewerCancelRaid == other.viewerCancelRaid;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.viewerCancelRaid);
                }
            }
        }

        /**
         * Carries the message being replied to. Equality delegates to the message's own equals,
         * and hashCode requires a non-null message.
         */
        public static final class Reply extends ChatAction {
            public final ChatStream.ChatMessage message;

            public Reply(ChatStream.ChatMessage message) {
                super();
                this.message = message;
            }

            public final ChatStream.ChatMessage getMessage() {
                return this.message;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.Reply)) {
                    return false;
                }
                ChatAction.Reply other = (ChatAction.Reply) object;
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode();
            }

            @Override
            public final String toString() {
                return "Reply(message=" + this.message + ")";
            }
        }

        /**
         * Holds a caret index with no bounds check; whether it fits the current text is left to
         * whoever handles the action.
         */
        public static final class SetCaretPosition extends ChatAction {
            public final int position;

            public SetCaretPosition(int position) {
                this.position = position;
            }

            public final int getPosition() {
                return this.position;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("SetCaretPosition(position="), this.position, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.SetCaretPosition)) {
                    return false;
                }
                ChatAction.SetCaretPosition other = (ChatAction.SetCaretPosition) object;
                return this.position == other.position;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.position);
            }
        }

        /**
         * Outside MentionsAction, so a handler for the mentions group does not receive it.
         */
        public static final class SetIsMentionsStatus extends ChatAction {
            public final boolean isMentions;

            public SetIsMentionsStatus(boolean isMentions) {
                this.isMentions = isMentions;
            }

            /**
             * isMentions() and getIsMentions() both return the same field, so callers can use
             * either.
             */
            public final boolean isMentions() {
                return this.isMentions;
            }

            public final boolean getIsMentions() {
                return this.isMentions;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SetIsMentionsStatus(isMentions=").append(this.isMentions).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.SetIsMentionsStatus)) {
                    return false;
                }
                ChatAction.SetIsMentionsStatus other = (ChatAction.SetIsMentionsStatus) object;
                return this.isMentions == other.isMentions;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isMentions);
            }
        }

        /**
         * Pairs a message id with a selection flag. isSelected() and getStatus() return the same
         * flag.
         */
        public static final class SetSelectMessageStatus extends ChatAction {
            public final String messageId;
            public final boolean status;

            public SetSelectMessageStatus(String messageId, boolean status) {
                super();
                this.messageId = messageId;
                this.status = status;
            }

            public final String getMessageId() {
                return this.messageId;
            }

            public final boolean isSelected() {
                return this.status;
            }

            public final boolean getStatus() {
                return this.status;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.SetSelectMessageStatus)) {
                    return false;
                }
                ChatAction.SetSelectMessageStatus other = (ChatAction.SetSelectMessageStatus) object;
                String otherMessageId = other.messageId;
                if (!Intrinsics.areEqual(this.messageId, otherMessageId)) {
                    return false;
                }
                return this.status == other.status;
            }

            @Override
            public final int hashCode() {
                // Computed as idHash * 31 + flagHash; messageId is dereferenced here and must be
                // non-null.
                int hash = this.messageId.hashCode() * 31;
                return Boolean.hashCode(this.status) + hash;
            }

            @Override
            public final String toString() {
                return "SetSelectMessageStatus(messageId=" + this.messageId + ", status=" + this.status + ")";
            }
        }

        /**
         * One boolean for smile animation, with value equality.
         */
        public static final class SetSmileAnimationEnabled extends ChatAction {
            public final boolean status;

            public SetSmileAnimationEnabled(boolean status) {
                this.status = status;
            }

            public final boolean getStatus() {
                return this.status;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SetSmileAnimationEnabled(status=").append(this.status).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.SetSmileAnimationEnabled)) {
                    return false;
                }
                ChatAction.SetSmileAnimationEnabled other = (ChatAction.SetSmileAnimationEnabled) object;
                return this.status == other.status;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.status);
            }
        }

        /**
         * One boolean for showing send times, with value equality.
         */
        public static final class SetTimeSendingMessageEnabled extends ChatAction {
            public final boolean status;

            public SetTimeSendingMessageEnabled(boolean status) {
                this.status = status;
            }

            public final boolean getStatus() {
                return this.status;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SetTimeSendingMessageEnabled(status=").append(this.status).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.SetTimeSendingMessageEnabled)) {
                    return false;
                }
                ChatAction.SetTimeSendingMessageEnabled other = (ChatAction.SetTimeSendingMessageEnabled) object;
                return this.status == other.status;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.status);
            }
        }

        /**
         * One of three data-less clearing actions for smiles, together with ClearSmileSearch and
         * SmilesAction.ClearSearch. This one and ClearSmileSearch sit outside SmilesAction, so a
         * handler for the smiles group misses them.
         */
        public static final class ClearSmileState extends ChatAction {
            public static final ChatAction.ClearSmileState instance = new ChatAction.ClearSmileState();
        }

        /**
         * Carries a slowmode time as an int; no range check is made on it.
         */
        public static final class SlowmodeTimerStart extends ChatAction {
            public final int time;

            public SlowmodeTimerStart(int time) {
                this.time = time;
            }

            public final int getTime() {
                return this.time;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("SlowmodeTimerStart(time="), this.time, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.SlowmodeTimerStart)) {
                    return false;
                }
                ChatAction.SlowmodeTimerStart other = (ChatAction.SlowmodeTimerStart) object;
                return this.time == other.time;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.time);
            }
        }

        /**
         * Data-less action with identity equality; pairs with SlowmodeTimerStart.
         */
        public static final class SlowmodeTimerStop extends ChatAction {
            public static final ChatAction.SlowmodeTimerStop instance = new ChatAction.SlowmodeTimerStop();
        }

        /**
         * Groups the smile-panel actions; as noted above, the two top-level smile clears are not
         * part of this group.
         */
        public static abstract class SmilesAction extends ChatAction {
            /**
             * Data-less action with identity equality.
             */
            public static final class ClearSearch extends ChatAction.SmilesAction {
                public static final ChatAction.SmilesAction.ClearSearch instance = new ChatAction.SmilesAction.ClearSearch();
            }

            /**
             * Separate from ClearSearch as its own type; both are data-less, so only their class
             * tells them apart.
             */
            public static final class ClearSearchText extends ChatAction.SmilesAction {
                public static final ChatAction.SmilesAction.ClearSearchText instance = new ChatAction.SmilesAction.ClearSearchText();
            }

            /**
             * Carries filter text. UpdateSearchQuery has the same single String field, but the
             * class check in equals keeps the two apart; text must be non-null for hashCode.
             */
            public static final class Filter extends ChatAction.SmilesAction {
                public final String text;

                public Filter(String text) {
                    super();
                    this.text = text;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("Filter(text=").append(this.text).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.Filter)) {
                        return false;
                    }
                    ChatAction.SmilesAction.Filter other = (ChatAction.SmilesAction.Filter) object;
                    if (!Intrinsics.areEqual(this.text, other.text)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.text.hashCode();
                }
            }

            /**
             * Data-less action with identity equality; pairs with SelectCategory, whose category
             * may itself be null.
             */
            public static final class ClearCategory extends ChatAction.SmilesAction {
                public static final ChatAction.SmilesAction.ClearCategory instance = new ChatAction.SmilesAction.ClearCategory();
            }

            public static final class SelectCategory extends ChatAction.SmilesAction {
                public final SmileItem.SmileCategory category;

                public SelectCategory(SmileItem.SmileCategory category) {
                    this.category = category;
                }

                /**
                 * hashCode and equals both go through SmileCategory. A null category hashes to 0 and
                 * equals only another null-category action.
                 */
                @Override
                public final int hashCode() {
                    SmileItem.SmileCategory categoryValue = this.category;
                    return categoryValue == null ? 0 : categoryValue.hashCode();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.SelectCategory)) {
                        return false;
                    }
                    ChatAction.SmilesAction.SelectCategory other = (ChatAction.SmilesAction.SelectCategory) object;
                    if (!Intrinsics.areEqual(this.category, other.category)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final String toString() {
                    return "SelectCategory(category=" + this.category + ")";
                }
            }

            /**
             * Data-less action with identity equality.
             */
            public static final class ClearSmiles extends ChatAction.SmilesAction {
                public static final ChatAction.SmilesAction.ClearSmiles instance = new ChatAction.SmilesAction.ClearSmiles();
            }

            /**
             * Replaces the smile sets with a list of SmileStream.Smiles; equality is
             * order-sensitive over that list.
             */
            public static final class Update extends ChatAction.SmilesAction {
                public final List<SmileStream.Smiles> streamSmiles;

                public Update(List<SmileStream.Smiles> streamSmiles) {
                    super();
                    this.streamSmiles = streamSmiles;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendList(new StringBuilder("Update(streamSmiles="), this.streamSmiles, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.Update)) {
                        return false;
                    }
                    ChatAction.SmilesAction.Update other = (ChatAction.SmilesAction.Update) object;
                    if (!Intrinsics.areEqual(this.streamSmiles, other.streamSmiles)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.streamSmiles.hashCode();
                }
            }

            /**
             * Holds a single Smiles value rather than a list, and it must be non-null for
             * hashCode.
             */
            public static final class UpdateRecent extends ChatAction.SmilesAction {
                public final SmileStream.Smiles recentSmiles;

                public UpdateRecent(SmileStream.Smiles recentSmiles) {
                    super();
                    this.recentSmiles = recentSmiles;
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.UpdateRecent)) {
                        return false;
                    }
                    ChatAction.SmilesAction.UpdateRecent other = (ChatAction.SmilesAction.UpdateRecent) object;
                    if (!Intrinsics.areEqual(this.recentSmiles, other.recentSmiles)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.recentSmiles.hashCode();
                }

                @Override
                public final String toString() {
                    return "UpdateRecent(recentSmiles=" + this.recentSmiles + ")";
                }
            }

            /**
             * Holds the search query text, with value equality on it; a null text throws in
             * hashCode.
             */
            public static final class UpdateSearchQuery extends ChatAction.SmilesAction {
                public final String text;

                public UpdateSearchQuery(String text) {
                    super();
                    this.text = text;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateSearchQuery(text=").append(this.text).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.UpdateSearchQuery)) {
                        return false;
                    }
                    ChatAction.SmilesAction.UpdateSearchQuery other = (ChatAction.SmilesAction.UpdateSearchQuery) object;
                    if (!Intrinsics.areEqual(this.text, other.text)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.text.hashCode();
                }
            }

            /**
             * One focus flag for the search field, with value equality.
             */
            public static final class UpdateSearchTextFocusState extends ChatAction.SmilesAction {
                public final boolean status;

                public UpdateSearchTextFocusState(boolean status) {
                    this.status = status;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateSearchTextFocusState(status=").append(this.status).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.UpdateSearchTextFocusState)) {
                        return false;
                    }
                    ChatAction.SmilesAction.UpdateSearchTextFocusState other = (ChatAction.SmilesAction.UpdateSearchTextFocusState) object;
                    return this.status == other.status;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.status);
                }
            }

            /**
             * The only constructor fixes visibility to false, so every instance is equal and
             * hashes to 1237.
             */
            public static final class UpdateVisibility extends ChatAction.SmilesAction {
                public final boolean visibility;

                public UpdateVisibility() {
                    this.visibility = false;
                }

                @Override
                public final String toString() {
                    return new StringBuilder("UpdateVisibility(visibility=").append(this.visibility).append(")").toString();
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SmilesAction.UpdateVisibility)) {
                        return false;
                    }
                    ChatAction.SmilesAction.UpdateVisibility other = (ChatAction.SmilesAction.UpdateVisibility) object;
                    return this.visibility == other.visibility;
                }

                @Override
                public final int hashCode() {
                    return Boolean.hashCode(this.visibility);
                }
            }
        }

        /**
         * Data-less action at the top level with identity equality; see ClearSmileState about the
         * smiles group.
         */
        public static final class ClearSmileSearch extends ChatAction {
            public static final ChatAction.ClearSmileSearch instance = new ChatAction.ClearSmileSearch();
        }

        /**
         * Groups the suggestion actions; only UpdateSuggest is defined here.
         */
        public static abstract class SuggestAction extends ChatAction {
            /**
             * Carries the suggested smiles. An empty list is a distinct value with a hash of 1.
             */
            public static final class UpdateSuggest extends ChatAction.SuggestAction {
                public final List<Smile> smiles;

                public UpdateSuggest(List<Smile> smiles) {
                    this.smiles = smiles;
                }

                @Override
                public final String toString() {
                    return ReportFormatter.appendList(new StringBuilder("UpdateSuggest(smiles="), this.smiles, ")");
                }

                @Override
                public final boolean equals(Object object) {
                    if (this == object) {
                        return true;
                    }
                    if (!(object instanceof ChatAction.SuggestAction.UpdateSuggest)) {
                        return false;
                    }
                    ChatAction.SuggestAction.UpdateSuggest other = (ChatAction.SuggestAction.UpdateSuggest) object;
                    if (!Intrinsics.areEqual(this.smiles, other.smiles)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    return this.smiles.hashCode();
                }
            }
        }

        /**
         * clearReply chooses whether the reply state is cleared along with the text.
         */
        public static final class TextClear extends ChatAction {
            public final boolean clearReply;

            public TextClear(boolean clearReply) {
                this.clearReply = clearReply;
            }

            public final boolean getClearReply() {
                return this.clearReply;
            }

            @Override
            public final String toString() {
                return new StringBuilder("TextClear(clearReply=").append(this.clearReply).append(")").toString();
            }

            /**
             * The no-argument form means clearReply is false, so new TextClear() equals new
             * TextClear(false).
             */
            public TextClear() {
                this(false);
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.TextClear)) {
                    return false;
                }
                ChatAction.TextClear other = (ChatAction.TextClear) object;
                return this.clearReply == other.clearReply;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.clearReply);
            }
        }

        /**
         * banInfo may be null: hashCode returns 0 for it, and two null-ban actions compare equal.
         */
        public static final class UpdateBanInfo extends ChatAction {
            public final BanInfoDto banInfo;

            public UpdateBanInfo(BanInfoDto banInfo) {
                this.banInfo = banInfo;
            }

            public final BanInfoDto getBanInfo() {
                return this.banInfo;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateBanInfo)) {
                    return false;
                }
                ChatAction.UpdateBanInfo other = (ChatAction.UpdateBanInfo) object;
                if (!Intrinsics.areEqual(this.banInfo, other.banInfo)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                BanInfoDto banInfoValue = this.banInfo;
                return banInfoValue == null ? 0 : banInfoValue.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateBanInfo(banInfo=" + this.banInfo + ")";
            }
        }

        /**
         * toString renders the blog through TextFormats.appendBlog instead of plain concatenation.
         * hashCode dereferences blog, so it must be non-null.
         */
        public static final class UpdateBlog extends ChatAction {
            public final Blog blog;

            public UpdateBlog(Blog blog) {
                super();
                this.blog = blog;
            }

            public final Blog getBlog() {
                return this.blog;
            }

            @Override
            public final String toString() {
                return TextFormats.appendBlog(new StringBuilder("UpdateBlog(blog="), this.blog, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateBlog)) {
                    return false;
                }
                ChatAction.UpdateBlog other = (ChatAction.UpdateBlog) object;
                if (!Intrinsics.areEqual(this.blog, other.blog)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.blog.hashCode();
            }
        }

        /**
         * The count is a long, so its hash folds the high and low 32-bit halves together; a count
         * of 5 hashes to 5.
         */
        public static final class UpdateCountViewers extends ChatAction {
            public final long count;

            public UpdateCountViewers(long count) {
                this.count = count;
            }

            public final long getCount() {
                return this.count;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateCountViewers(count=").append(this.count).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateCountViewers)) {
                    return false;
                }
                ChatAction.UpdateCountViewers other = (ChatAction.UpdateCountViewers) object;
                return this.count == other.count;
            }

            @Override
            public final int hashCode() {
                return Long.hashCode(this.count);
            }
        }

        /**
         * Despite the class name, the only payload is the int bufferSize, which is used for
         * equality and hashing.
         */
        public static final class UpdateFeatureToggle extends ChatAction {
            public final int bufferSize;

            public UpdateFeatureToggle(int bufferSize) {
                this.bufferSize = bufferSize;
            }

            public final int getBufferSize() {
                return this.bufferSize;
            }

            @Override
            public final String toString() {
                return ReportFormatter.appendInt(new StringBuilder("UpdateFeatureToggle(bufferSize="), this.bufferSize, ")");
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateFeatureToggle)) {
                    return false;
                }
                ChatAction.UpdateFeatureToggle other = (ChatAction.UpdateFeatureToggle) object;
                return this.bufferSize == other.bufferSize;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.bufferSize);
            }
        }

        /**
         * One boolean flag, with value equality on it.
         */
        public static final class UpdateInternalPipEnabled extends ChatAction {
            public final boolean internalPipEnabled;

            public UpdateInternalPipEnabled(boolean internalPipEnabled) {
                this.internalPipEnabled = internalPipEnabled;
            }

            public final boolean getInternalPipEnabled() {
                return this.internalPipEnabled;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateInternalPipEnabled(internalPipEnabled=").append(this.internalPipEnabled).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateInternalPipEnabled)) {
                    return false;
                }
                ChatAction.UpdateInternalPipEnabled other = (ChatAction.UpdateInternalPipEnabled) object;
                return this.internalPipEnabled == other.internalPipEnabled;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.internalPipEnabled);
            }
        }

        /**
         * isFullscreen() and getIsFullscreen() return the same field.
         */
        public static final class UpdateIsFullscreen extends ChatAction {
            public final boolean isFullscreen;

            public UpdateIsFullscreen(boolean isFullscreen) {
                this.isFullscreen = isFullscreen;
            }

            public final boolean isFullscreen() {
                return this.isFullscreen;
            }

            public final boolean getIsFullscreen() {
                return this.isFullscreen;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateIsFullscreen(isFullscreen=").append(this.isFullscreen).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateIsFullscreen)) {
                    return false;
                }
                ChatAction.UpdateIsFullscreen other = (ChatAction.UpdateIsFullscreen) object;
                return this.isFullscreen == other.isFullscreen;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.isFullscreen);
            }
        }

        /**
         * Same two-list shape as AddMessages; keeping it a separate final type lets handlers tell
         * this action apart from AddMessages by class alone.
         */
        public static final class UpdateMessages extends ChatAction {
            public final List<ChatStream.ChatMessage> messages;
            public final List<ChatStream.ChatMessage> mentionsMessages;

            /**
             * The first parameter is a raw ArrayList and the second a raw List; both are stored
             * without copying or element-type checks.
             */
            public UpdateMessages(ArrayList messages, List mentionsMessages) {
                this.messages = messages;
                this.mentionsMessages = mentionsMessages;
            }

            public final List<ChatStream.ChatMessage> getMentionsMessages() {
                return this.mentionsMessages;
            }

            public final List<ChatStream.ChatMessage> getMessages() {
                return this.messages;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateMessages)) {
                    return false;
                }
                ChatAction.UpdateMessages other = (ChatAction.UpdateMessages) object;
                List<ChatStream.ChatMessage> otherMessages = other.messages;
                if (!Intrinsics.areEqual(this.messages, otherMessages)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mentionsMessages, other.mentionsMessages)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int hash = this.messages.hashCode() * 31;
                // Computed as messagesHash * 31 + mentionsHash; both lists are dereferenced and
                // must be non-null.
                return this.mentionsMessages.hashCode() + hash;
            }

            @Override
            public final String toString() {
                return "UpdateMessages(messages=" + this.messages + ", mentionsMessages=" + this.mentionsMessages + ")";
            }
        }

        /**
         * One enabled flag for the send button, with value equality.
         */
        public static final class UpdateSendButtonEnabled extends ChatAction {
            public final boolean enabled;

            public UpdateSendButtonEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return this.enabled;
            }

            @Override
            public final String toString() {
                return new StringBuilder("UpdateSendButtonEnabled(enabled=").append(this.enabled).append(")").toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateSendButtonEnabled)) {
                    return false;
                }
                ChatAction.UpdateSendButtonEnabled other = (ChatAction.UpdateSendButtonEnabled) object;
                return this.enabled == other.enabled;
            }

            @Override
            public final int hashCode() {
                return Boolean.hashCode(this.enabled);
            }
        }

        /**
         * Wraps the stream info and delegates equality to it; hashCode needs a non-null value.
         */
        public static final class UpdateStreamInfo extends ChatAction {
            public final StreamInfoDto streamInfo;

            public UpdateStreamInfo(StreamInfoDto streamInfo) {
                super();
                this.streamInfo = streamInfo;
            }

            public final StreamInfoDto getStreamInfo() {
                return this.streamInfo;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateStreamInfo)) {
                    return false;
                }
                ChatAction.UpdateStreamInfo other = (ChatAction.UpdateStreamInfo) object;
                if (!Intrinsics.areEqual(this.streamInfo, other.streamInfo)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.streamInfo.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateStreamInfo(streamInfo=" + this.streamInfo + ")";
            }
        }

        /**
         * Same fields as AddCopyMessageToInput, but equals never matches across the two classes.
         */
        public static final class UpdateTextMessage extends ChatAction {
            public final List<TextBlock> textMessage;
            public final int position;

            /**
             * Takes position first and a raw List, stored by reference; a caller that later
             * changes that list also changes this action's equality.
             */
            public UpdateTextMessage(int position, List textMessage) {
                super();
                this.textMessage = textMessage;
                this.position = position;
            }

            public final int getPosition() {
                return this.position;
            }

            public final List<TextBlock> getTextMessage() {
                return this.textMessage;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateTextMessage)) {
                    return false;
                }
                ChatAction.UpdateTextMessage other = (ChatAction.UpdateTextMessage) object;
                List<TextBlock> otherTextMessage = other.textMessage;
                if (!Intrinsics.areEqual(this.textMessage, otherTextMessage)) {
                    return false;
                }
                return this.position == other.position;
            }

            @Override
            public final int hashCode() {
                // Computed as listHash * 31 + position; an empty text list at position 0 hashes to
                // 31.
                int hash = this.textMessage.hashCode() * 31;
                return Integer.hashCode(this.position) + hash;
            }

            @Override
            public final String toString() {
                return "UpdateTextMessage(textMessage=" + this.textMessage + ", position=" + this.position + ")";
            }
        }

        /**
         * user may be null: hashCode returns 0 for it and Intrinsics.areEqual matches two null
         * users.
         */
        public static final class UpdateUser extends ChatAction {
            public final User user;

            public UpdateUser(User user) {
                this.user = user;
            }

            public final User getUser() {
                return this.user;
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ChatAction.UpdateUser)) {
                    return false;
                }
                ChatAction.UpdateUser other = (ChatAction.UpdateUser) object;
                if (!Intrinsics.areEqual(this.user, other.user)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                User userValue = this.user;
                return userValue == null ? 0 : userValue.hashCode();
            }

            @Override
            public final String toString() {
                return "UpdateUser(user=" + this.user + ")";
            }
        }
    }
}
