/*
 * Handles chat store actions and events related to the slowmode cooldown. A MonitorSlowmodeTimer
 * action starts an ObserveSlowmodeTimerCoroutine in the store's scope for the blog URL, cancelling
 * the previous one, and the job is kept in cooldownJob between calls. OpenSlowmodeTimerQuaviLia
 * publishes a dialog effect built from the current blog and its stream's chat settings.
 * StartSlowmodeTimer runs ExecuteIntentCoroutine inside a coroutineScope. Any other action or
 * event is ignored, and both entry points return Unit unless the work suspends.
 */
package live.sollevel.chat.domain.chat;

import app.chat.restriction5.CooldownTimerMessage;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.chat.effects.ChatEventEffect;
import app.chat.effects.ChatStoreEffect;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;

import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.presentation.args.chat.ChatLimitArgs;
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments;

import chatlimit.ChatRestrictionReason;

import app.sollevel.support.PlayerUtils;
import live.vkplay.chat.domain.chat.ChatStore;

public final class ChatIntentHandler implements ChatEventEffect, ChatStoreEffect {
    /**
     * The most recently started watcher, or null before the first MonitorSlowmodeTimer action;
     * only handleAction reads or writes it.
     */
    public Job cooldownJob;
    public final CooldownTimerMessage slowmodeCooldownTimerRepository;

    public ChatIntentHandler(CooldownTimerMessage slowmodeCooldownTimerRepository) {
        Intrinsics.checkNotNullParameter(slowmodeCooldownTimerRepository, "slowmodeCooldownTimerRepository");
        this.slowmodeCooldownTimerRepository = slowmodeCooldownTimerRepository;
    }

    @Override
    public final Object executeAction(SuspendDelegationExecutor storeContext, ChatStore.Action action, Continuation continuation) {
        return handleAction(storeContext, action, continuation);
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        return handleIntent(storeContext, event, continuation);
    }

    public final Object handleAction(SuspendDelegationExecutor storeContext, Object obj, Continuation continuation) {
        ChatStore.Action action = (ChatStore.Action) obj;
        Job startCoroutineAt;
        if (action instanceof ChatStore.Action.MonitorSlowmodeTimer) {
            // The blog URL is what the watcher receives as its channel id.
            String channelId = ((ChatStore.Action.MonitorSlowmodeTimer) action).getBlogUrl();
            // a new timer replaces the running one
            Job job2 = this.cooldownJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            startCoroutineAt = PlayerUtils.startCoroutineAt(storeContext.getScope(), null, 0, new ObserveSlowmodeTimerCoroutine(this, channelId, storeContext, null), 3);
            // The job is stored so that the next MonitorSlowmodeTimer can cancel it.
            this.cooldownJob = startCoroutineAt;
        }
        return Unit.INSTANCE;
    }

    public final Object handleIntent(SuspendDelegationExecutor storeContext, Object obj, Continuation continuation) {
        ChatStore.Event event = (ChatStore.Event) obj;
        Object executeIntent;
        Object executeIntent2;
        // Stays null unless the blog, its stream and the chat settings are all present; if any of
        // them is missing, no dialog is published.
        Stream.ChatSettings chatSettings = null;
        if (Intrinsics.areEqual(event, ChatStore.Event.OpenSlowmodeTimerQuaviLia.INSTANCE)) {
            // This reads the store state as it stands when the event is handled.
            Blog blog = ((ChatStore.State) storeContext.stateHolder.get()).blog;
            if (blog != null) {
                Stream stream = blog.stream;
                if (stream != null) {
                    chatSettings = stream.chatSettings;
                }
            }
            if (chatSettings != null) {
                // The dialog arguments carry the blog and a ChatLimitArgs that holds reason
                // SLOWMODE_COOLDOWN and the stream's chat settings.
                executeIntent2 = storeContext.publish(new ChatStore.Effect.OpenQuaviLiaDialog(new QuaviLiaBottomSheetArguments.Type.ChatLimit(blog, new ChatLimitArgs(ChatRestrictionReason.SLOWMODE_COOLDOWN, chatSettings))), continuation);
                // If publishing suspends, the suspended marker is passed back up so the caller
                // waits; otherwise control falls through to Unit.
                if (executeIntent2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return executeIntent2;
                }
            }
        } else if (event instanceof ChatStore.Event.StartSlowmodeTimer) {
            // coroutineScope returns only once ExecuteIntentCoroutine and every child coroutine it
            // starts have completed.
            executeIntent = CoroutineScopeKt.coroutineScope(new ExecuteIntentCoroutine(storeContext, this, null), continuation);
            if (executeIntent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return executeIntent;
            }
        }
        return Unit.INSTANCE;
    }
}
