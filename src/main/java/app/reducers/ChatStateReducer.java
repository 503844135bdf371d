/*
 * Applies one pinned-message action to the chat state and returns the resulting State. The typed
 * reduce tests the action's subtype in turn. Update and create build a new banner through
 * BannerStateFactory after checking the stream's display restriction. Expand and window-visibility
 * change one field of the current FixedMessageState, the reaction actions rebuild its reaction
 * list, and clear drops fixed-message entries from the banner list. Most branches put the same new
 * FixedMessageState into state.fixedMessageState and into the copied banner list. The reaction
 * branches append a zero NEW count when the user's reaction is absent or deleted, and SetReaction
 * removes it.
 */
package app.reducers;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.arkivanov.mvikotlin.core.store.Reducer;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.chat.banners.BannerListBuilder;
import app.chat.support.FixedMessageReplacer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chatapi.pinnedmessage.PinnedMessageDto;
import founder.service.api.catalog.dto.ReactionCount;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reducer for pinned-message actions. Every branch works on a fresh copy of the banner list made
 * with new ArrayList rather than on state.banners itself, and returns a copied State. Only the
 * access-restriction check returns the incoming state object unchanged.
 */
public final class ChatStateReducer implements Reducer {
    /**
     * Both arguments are null-checked first, and a null throws. UpdatePinnedMessage returns from
     * inside its branch; every other branch reassigns state, which the last line returns.
     */
    public static ChatStore.State reduce(ChatStore.State state, live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction result) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(result, "result");
        boolean isUpdatePinnedMessage = result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdatePinnedMessage;
        ChatStore.State.BannerItem.FixedMessageState fixedMessageState = state.fixedMessageState;
        boolean bannerHide = state.bannerHide;
        Blog blog = state.blog;
        List<ChatStore.State.BannerItem> list = state.banners;
        if (isUpdatePinnedMessage) {
            // The stream's access restrictions may forbid showing the pinned message.
            if ((blog != null ? blog.getStream() : null) != null) {
                AccessRestrictions accessRestrictions = blog.getStream().getAccessRestrictions();
                AccessRestrictions.Display display = accessRestrictions != null ? accessRestrictions.getDisplay() : null;
                // A missing restriction object or display section counts as allowed. Only an
                // explicit display whose getAllowed() is false stops the update.
                if (display != null && !display.getAllowed()) {
                    return state;
                }
            }
            // Expansion is carried over from the current fixed-message state, and
            // fixedMessageState.isHidden is passed as the factory's isEditable argument.
            ChatStore.State.BannerItem.FixedMessageState createdState = BannerStateFactory.createFixedMessageState(((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdatePinnedMessage) result).pinnedMessageDto, state.userId, state.isSmileAnimationEnabled, fixedMessageState.isExpanded, fixedMessageState.isHidden, state.isFullscreen);
            ArrayList newBanners = new ArrayList(list);
            Iterator it = newBanners.iterator();
            Object next;
            // Scans the copy for the first FixedMessageState entry. Only whether one exists
            // matters, because next is compared with null and not read afterwards.
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (((ChatStore.State.BannerItem) next) instanceof ChatStore.State.BannerItem.FixedMessageState) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            // With an existing entry, every element goes through the replaceAll operator built
            // with createdState. Without one, createdState is appended only when banners are not
            // hidden. A hidden banner area therefore gets no new entry, though fixedMessageState
            // still changes.
            if (next != null) {
                newBanners.replaceAll(new ViewingSettingsReducer(0, createdState));
            } else if (!bannerHide) {
                newBanners.add(createdState);
            }
            Unit unit = Unit.INSTANCE;
            // createdState is passed both in the fixed-message slot and next to newBanners, and
            // this branch returns directly.
            return ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, createdState, null, newBanners, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
        } else {
            if (result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.CreatePinnedMessage) {
                // The stream's access restrictions may forbid showing the pinned message.
                if ((blog != null ? blog.getStream() : null) != null) {
                    AccessRestrictions accessRestrictions2 = blog.getStream().getAccessRestrictions();
                    AccessRestrictions.Display display2 = accessRestrictions2 != null ? accessRestrictions2.getDisplay() : null;
                    if (display2 != null && !display2.getAllowed()) {
                        return state;
                    }
                }
                // Unlike the update path, false is passed for isEditable here. Expansion again
                // comes from the current state.
                ChatStore.State.BannerItem.FixedMessageState createdState2 = BannerStateFactory.createFixedMessageState(((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.CreatePinnedMessage) result).pinnedMessageDto, state.userId, state.isSmileAnimationEnabled, fixedMessageState.isExpanded, false, state.isFullscreen);
                ChatStore.State.BannerItem.PredictionState predictionState = state.predictionState;
                // The copied prediction state is stored in the result. When banners are hidden, it
                // is also handed to BannerListBuilder.collectBanners.
                ChatStore.State.BannerItem.PredictionState newPredictionState = ChatStore.State.BannerItem.PredictionState.copy(predictionState, false, null, 5);
                ArrayList newBanners2 = new ArrayList(list);
                // When banners are shown, the list is handled as in the update path: an existing
                // FixedMessageState entry leads to replaceAll, otherwise createdState2 is
                // appended.
                if (!bannerHide) {
                    Iterator it2 = newBanners2.iterator();
                    Object next2;
                    while (true) {
                        if (it2.hasNext()) {
                            next2 = it2.next();
                            if (((ChatStore.State.BannerItem) next2) instanceof ChatStore.State.BannerItem.FixedMessageState) {
                                break;
                            }
                        } else {
                            next2 = null;
                            break;
                        }
                    }
                    if (next2 != null) {
                        newBanners2.replaceAll(new AlviNoReducer(0, createdState2));
                    } else {
                        newBanners2.add(createdState2);
                    }
                } else {
                    // When banners are hidden, the list is rebuilt with createdState2 first,
                    // followed by whatever collectBanners returns. collectBanners reads list, not
                    // newBanners2, so clearing the copy does not empty its input.
                    newBanners2.clear();
                    newBanners2.add(createdState2);
                    newBanners2.addAll(BannerListBuilder.collectBanners(list, newPredictionState, null));
                }
                // This copy also passes newPredictionState, in the slot after createdState2.
                state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, createdState2, newPredictionState, newBanners2, false, false, null, false, false, null, 0, null, false, false, -385875969, 31);
            } else if (result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdateWindowReactionsVisible) {
                // The new state takes the action's windowReactionsVisible value and copies the
                // rest from the current state. Every element of newBanners3 then goes through
                // replaceAll with visibleState, with no prior search for a fixed-message entry.
                ChatStore.State.BannerItem.FixedMessageState visibleState = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState, null, false, ((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdateWindowReactionsVisible) result).windowReactionsVisible, false, false, false, 123);
                ArrayList newBanners3 = new ArrayList(list);
                newBanners3.replaceAll(new StreamerFollowReducer(0, visibleState));
                Unit unit2 = Unit.INSTANCE;
                state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, visibleState, null, newBanners3, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
            } else if (result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdatePinnedMessageExpanded) {
                // Same pattern as the visibility branch, with the action's pinnedMessageExpanded
                // value as the changed field.
                ChatStore.State.BannerItem.FixedMessageState expandedState = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState, null, ((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdatePinnedMessageExpanded) result).pinnedMessageExpanded, false, false, false, false, 125);
                ArrayList newBanners4 = new ArrayList(list);
                newBanners4.replaceAll(new StreamerHeaderReducer(0, expandedState));
                Unit unit3 = Unit.INSTANCE;
                state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, expandedState, null, newBanners4, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
            } else {
                // Shared fallback for the two reaction branches below. When the pinned message or
                // its reactions list is null, the copied DTO receives this empty list instead of
                // null.
                List emptyList = EmptyList.INSTANCE;
                if (result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.SetReaction) {
                    PinnedMessageDto pinnedMessageDto = fixedMessageState.pinnedMessage;
                    List<ReactionCount> list2 = pinnedMessageDto != null ? pinnedMessageDto.reactions : null;
                    // Removing from a copy leaves the reactions list of the current state's DTO
                    // untouched.
                    ArrayList newReactions = list2 != null ? new ArrayList(list2) : null;
                    if (newReactions != null) {
                        Iterator it3 = newReactions.iterator();
                        Object newReaction;
                        // Finds the first NEW placeholder. If there is none, newReaction ends as
                        // null.
                        while (true) {
                            if (!it3.hasNext()) {
                                newReaction = null;
                                break;
                            }
                            newReaction = it3.next();
                            if (((ReactionCount) newReaction).type == ReactionCount.Reaction.NEW) {
                                break;
                            }
                        }
                        // throwCce raises a ClassCastException for a Kotlin read-only collection.
                        // The ArrayList built above carries neither marker, so this check does not
                        // throw here.
                        if (newReactions instanceof kotlin.jvm.internal.markers.KMappedMarker && !(newReactions instanceof kotlin.jvm.internal.markers.KMutableCollection)) {
                            TypeIntrinsics.throwCce(newReactions, "kotlin.collections.MutableCollection");
                            throw null;
                        }
                        // Only the first NEW entry is removed, and the other counts keep their
                        // order.
                        newReactions.remove(newReaction);
                    }
                    PinnedMessageDto pinnedMessageDto2 = fixedMessageState.pinnedMessage;
                    // No count is incremented or flagged in this branch. Only the NEW entry is
                    // removed, and the action's reaction is passed as the second argument of copy.
                    PinnedMessageDto copy2 = pinnedMessageDto2 != null ? PinnedMessageDto.copy(pinnedMessageDto2, ((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.SetReaction) result).reaction, newReactions != null ? newReactions : emptyList, 1021) : null;
                    ChatStore.State.BannerItem.FixedMessageState reactedState = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState, copy2, false, false, false, false, false, 122);
                    ArrayList newBanners5 = new ArrayList(list);
                    newBanners5.replaceAll(new CampaignReducer(0, reactedState));
                    Unit unit4 = Unit.INSTANCE;
                    state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, reactedState, null, newBanners5, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
                } else if (result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.DeleteReaction) {
                    PinnedMessageDto pinnedMessageDto3 = fixedMessageState.pinnedMessage;
                    List<ReactionCount> list3 = pinnedMessageDto3 != null ? pinnedMessageDto3.reactions : null;
                    // Copies the counts and appends a fresh zero, unflagged NEW entry, so the
                    // placeholder returns after a reaction is deleted. The append happens even if
                    // a NEW entry is already present.
                    ArrayList remainingReactions = list3 != null ? new ArrayList(list3) : null;
                    if (remainingReactions != null) {
                        remainingReactions.add(new ReactionCount(ReactionCount.Reaction.NEW, 0, false));
                    }
                    PinnedMessageDto pinnedMessageDto4 = fixedMessageState.pinnedMessage;
                    // null goes in the slot where SetReaction passes the chosen reaction, and no
                    // count is decremented here.
                    PinnedMessageDto copy3 = pinnedMessageDto4 != null ? PinnedMessageDto.copy(pinnedMessageDto4, null, remainingReactions != null ? remainingReactions : emptyList, 1021) : null;
                    ChatStore.State.BannerItem.FixedMessageState unreactedState = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState, copy3, false, false, false, false, false, 126);
                    ArrayList newBanners6 = new ArrayList(list);
                    newBanners6.replaceAll(new ChatReducer(unreactedState, 0));
                    Unit unit5 = Unit.INSTANCE;
                    state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, unreactedState, null, newBanners6, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
                } else if (result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.ClearPinnedMessage) {
                    // clearedState is still stored as state.fixedMessageState, while the banner
                    // list built below holds no FixedMessageState at all.
                    ChatStore.State.BannerItem.FixedMessageState clearedState = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState, null, false, false, false, false, false, 120);
                    ArrayList newBanners7 = new ArrayList(list);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it4 = newBanners7.iterator();
                    // Keeps every banner that is not a FixedMessageState, in its original order.
                    // An empty list gives an empty result, and newBanners7 serves only as the
                    // source of this filter.
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        if (!(((ChatStore.State.BannerItem) next4) instanceof ChatStore.State.BannerItem.FixedMessageState)) {
                            arrayList2.add(next4);
                        }
                    }
                    state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, clearedState, null, arrayList2, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
                } else {
                    // Any PinnedMessageAction subtype not matched above ends here and throws
                    // NoWhenBranchMatchedException.
                    if (!(result instanceof live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdateReactions)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Iterable<ReactionCount> iterable = (Iterable) ((live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction.UpdateReactions) result).reactions;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Takes the counts from the action and flags the one whose type equals the
                    // current DTO's reacted value. Example: with no reacted value, counts with a
                    // non-null type pass through unchanged and a zero NEW entry is appended below.
                    // With reacted set, that count comes back flagged true and no NEW entry is
                    // added.
                    for (ReactionCount reactionCount : iterable) {
                        ReactionCount.Reaction reactionType = reactionCount.type;
                        PinnedMessageDto pinnedMessageDto5 = fixedMessageState.pinnedMessage;
                        if (reactionType == (pinnedMessageDto5 != null ? pinnedMessageDto5.reacted : null)) {
                            reactionCount = reactionCount.copy(reactionType, reactionCount.count, true);
                        }
                        arrayList3.add(reactionCount);
                    }
                    ArrayList arrayList = new ArrayList(arrayList3);
                    PinnedMessageDto pinnedMessageDto6 = fixedMessageState.pinnedMessage;
                    if ((pinnedMessageDto6 != null ? pinnedMessageDto6.reacted : null) == null) {
                        arrayList.add(new ReactionCount(ReactionCount.Reaction.NEW, 0, false));
                    }
                    PinnedMessageDto pinnedMessageDto7 = fixedMessageState.pinnedMessage;
                    // With no pinned message in the current state, copy4 is null and the incoming
                    // counts are dropped. updatedState is still built and passed through
                    // replaceAll on the copied list.
                    PinnedMessageDto copy4 = pinnedMessageDto7 != null ? PinnedMessageDto.copy(pinnedMessageDto7, null, arrayList, 1023) : null;
                    ChatStore.State.BannerItem.FixedMessageState updatedState = ChatStore.State.BannerItem.FixedMessageState.copy(fixedMessageState, copy4, false, false, false, false, false, 126);
                    ArrayList newBanners8 = new ArrayList(list);
                    newBanners8.replaceAll(new FixedMessageReplacer(updatedState, 1));
                    Unit unit6 = Unit.INSTANCE;
                    state = ChatStore.State.copy(state, null, null, null, null, null, null, null, false, false, null, false, 0, false, null, 0L, null, false, null, false, null, false, false, null, updatedState, null, newBanners8, false, false, null, false, false, null, 0, null, false, false, -83886081, 31);
                }
            }
        }
        return state;
    }

    /**
     * Untyped entry point for the Reducer interface. It casts both arguments and calls the static
     * reduce, so arguments of other types fail with ClassCastException.
     */
    @Override
    public final Object reduce(Object obj, Object obj2) {
        return reduce((ChatStore.State) obj, (live.sollevel.chat.domain.chat.ChatStore2.ChatAction.PinnedMessageAction) obj2);
    }
}
