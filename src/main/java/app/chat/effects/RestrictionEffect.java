/*
 * Decides what happens when a user touches the chat input. An InputOverlayClick event reads the
 * state and publishes at most one effect, checking in turn restream info, a private stream, a ban
 * and enabled chat settings. A HandleInputClick event works out whether the chat is restricted for
 * this user. If so, it re-sends InputOverlayClick so the first branch can pick the dialog; if not,
 * it forwards an InputClick with the selection end. executeIntent only delegates to execute.
 */
package app.chat.effects;

import app.layout.AppStateHolder;

import live.boosty.domain.stream.chat.quavilia.BanType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.data.ban.BanInfoDto;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.models.presentation.args.RestreamInfoArgs;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class RestrictionEffect implements ChatEventEffect {

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        return execute(storeContext, event, continuation);
    }

    /**
     * The argument is cast back to ChatStore.Event, so passing any other type throws
     * ClassCastException.
     */
    public final Object execute(SuspendDelegationExecutor storeContext, Object obj, Continuation continuation) {
        ChatStore.Event event = (ChatStore.Event) obj;
        // This singleton is both the event matched below and the event re-sent by the
        // HandleInputClick branch.
        ChatStore.Event start = ChatStore.Event.InputOverlayClick.INSTANCE;
        Object publishEffect;
        if (Intrinsics.areEqual(event, start)) {
            ChatStore.State state = (ChatStore.State) storeContext.getState.invoke();
            Blog blog = state.blog;
            Stream stream = blog != null ? blog.stream : null;
            // Here any non-null restream URL counts, even an empty one, as long as no
            // replayMessage is set; the HandleInputClick branch also requires a non-empty URL.
            boolean hasRestream = stream != null && stream.restreamUrl != null && state.replayMessage == null;
            boolean chatSettingsEnabled = stream != null && stream.chatSettings != null && stream.chatSettings.enabled;
            BanInfoDto banInfoDto = state.banInfo;
            boolean isBanned = banInfoDto != null;
            // isPrivate becomes true only when the stream has a display restriction whose allowed
            // flag is false; a missing restriction or display leaves it false.
            boolean isPrivate = false;
            if (stream != null) {
                AccessRestrictions accessRestrictions = stream.accessRestrictions;
                if (accessRestrictions != null) {
                    AccessRestrictions.Display display = accessRestrictions.getDisplay();
                    if (display != null && !display.getAllowed()) {
                        isPrivate = true;
                    }
                }
            }
            // Restream info comes first, then private stream, ban and subscription-only chat.
            if (hasRestream) {
                // Null names become empty strings, so RestreamInfoArgs gets non-null names; the
                // URL is non-null because hasRestream required it.
                String restreamOwnerName = stream.restreamOwnerName;
                if (restreamOwnerName == null) {
                    restreamOwnerName = "";
                }
                String ownerName = "";
                BaseUser owner = blog.owner;
                if (owner != null && owner.displayName != null) {
                    ownerName = owner.displayName;
                }
                RestreamInfoArgs restreamInfoArgs = new RestreamInfoArgs(stream.restreamUrl, restreamOwnerName, ownerName);
                publishEffect = storeContext.publishEffect(new ChatStore.Effect.OpenRestreamInfo(restreamInfoArgs), continuation);
                if (publishEffect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return publishEffect;
                }
                // Returning here skips the private, ban and subscription checks, so a click opens
                // only one dialog.
                return Unit.INSTANCE;
            }
            if (isPrivate) {
                // A private stream without a subscription level publishes nothing and, because
                // this is an if-else chain, also skips the ban and subscription checks.
                SubscriptionLevelForContent subscriptionLevelForContent = stream.subscriptionLevel;
                if (subscriptionLevelForContent != null) {
                    QuaviLiaBottomSheetArguments.Type.StreamPrivate streamPrivate = new QuaviLiaBottomSheetArguments.Type.StreamPrivate(subscriptionLevelForContent, blog);
                    publishEffect = storeContext.publishEffect(new ChatStore.Effect.OpenQuaviLiaDialog(streamPrivate), continuation);
                    if (publishEffect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return publishEffect;
                    }
                }
            } else if (isBanned) {
                // A ban with no blog loaded publishes nothing.
                if (blog != null) {
                    QuaviLiaBottomSheetArguments.Type.Ban ban = new QuaviLiaBottomSheetArguments.Type.Ban(blog, banInfoDto);
                    publishEffect = storeContext.publishEffect(new ChatStore.Effect.OpenQuaviLiaDialog(ban), continuation);
                    if (publishEffect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return publishEffect;
                    }
                    return Unit.INSTANCE;
                }
            } else if (chatSettingsEnabled && blog != null) {
                QuaviLiaBottomSheetArguments.Type.SubscriptionKind subscriptionKind = new QuaviLiaBottomSheetArguments.Type.SubscriptionKind(blog);
                publishEffect = storeContext.publishEffect(new ChatStore.Effect.OpenQuaviLiaDialog(subscriptionKind), continuation);
                if (publishEffect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return publishEffect;
                }
            }
        } else if (event instanceof ChatStore.Event.HandleInputClick) {
            ChatStore.State state = (ChatStore.State) storeContext.getState.invoke();
            boolean isLoggedIn = state.userId != null;
            Blog blog = state.blog;
            Stream stream = blog != null ? blog.stream : null;
            String restreamUrl = stream != null ? stream.restreamUrl : null;
            // Unlike the overlay branch, an empty restream URL counts as no restream here.
            boolean hasRestream = restreamUrl != null && restreamUrl.length() != 0 && state.replayMessage == null;
            BaseUser owner = blog != null ? blog.owner : null;
            String ownerId = owner != null ? owner.id : null;
            // areEqual treats two nulls as equal, so with no owner id and no user id isOwner is
            // true; the isLoggedIn check below excludes that case anyway.
            boolean isOwner = Intrinsics.areEqual(ownerId, state.userId);
            BanInfoDto banInfoDto = state.banInfo;
            BanType banType = banInfoDto != null ? AppStateHolder.toBanType(banInfoDto) : null;
            Stream.ChatSettings chatSettings = stream != null ? stream.chatSettings : null;
            AccessRestrictions accessRestrictions = stream != null ? stream.accessRestrictions : null;
            AccessRestrictions.Display display = accessRestrictions != null ? accessRestrictions.getDisplay() : null;
            // Because && binds tighter than ||, this reads: banned, or chat settings enabled, or
            // no display info, or display not allowed. A stream with no access restrictions
            // therefore counts as restricted.
            boolean isRestricted = banType != null || chatSettings != null && chatSettings.enabled || display == null || !display.getAllowed();
            // A restricted chat runs the start checks again instead of handling the click.
            if (isRestricted && !state.isLoading && !isOwner && isLoggedIn && !hasRestream) {
                storeContext.sendEvent(start);
            } else {
                // Unrestricted chats, owners, logged-out users, restream viewers and clicks while
                // loading get an ordinary InputClick carrying the selection end.
                storeContext.sendEvent(new ChatStore.Event.InputClick(((ChatStore.Event.HandleInputClick) event).getSelectionEnd()));
            }
        }
        // Other events, and overlay branches whose publish completes without suspending, end here
        // with Unit.
        return Unit.INSTANCE;
    }
}
