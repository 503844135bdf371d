/*
 * Turns chat store actions and events into settings work. On ObserveChatSettings it starts three
 * observers in the executor's scope, built by observeOptionEnabled, observeMentionsEnabled and
 * observeMentionsMode from this object and the executor. Two UI events become effects emitted
 * through the executor. Neither method suspends except while emitting an effect.
 */
package app.chat.settings2;

import app.chat.effects.ChatEventEffect;
import app.chat.effects.ChatStoreEffect;
import app.settings.SettingsStore2;
import app.sollevel.support.PlayerUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.vkplay.chat.domain.chat.ChatStore;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

/**
 * Наблюдает за настройками чата: запускает корутины наблюдения и при изменении настроек
 * отправляет ReloadSettings.
 *
 * @param chatSettingsRepository репозиторий настроек чата
 */
public final class ChatSettingsEffects implements ChatStoreEffect, ChatEventEffect {

    /**
     * Settings source kept for the observer blocks, which receive this object as their first
     * argument.
     */
    public final SettingsStore2 chatSettingsRepository;

    public ChatSettingsEffects(SettingsStore2 chatSettingsRepository) {
        this.chatSettingsRepository = chatSettingsRepository;
    }

    @Override
    public Object executeAction(SuspendDelegationExecutor context, ChatStore.Action action, Continuation continuation) {
        // Only ObserveChatSettings does anything; every other action returns Unit at once. The
        // method returns without waiting for the three observers. Sending the action twice starts
        // a second set of three, since nothing here checks for ones already running.
        if (action instanceof ChatStore.Action.ObserveChatSettings) {
            PlayerUtils.startCoroutineAt(
                    context.getScope(),
                    null,
                    0,
                    ExecuteActionContinuationKt.observeOptionEnabled(
                            this,
                            context
                    ),
                    3
            );
            PlayerUtils.startCoroutineAt(
                    context.getScope(),
                    null,
                    0,
                    ExecuteMentionsContinuationKt.observeMentionsEnabled(
                            this,
                            context
                    ),
                    3
            );
            PlayerUtils.startCoroutineAt(
                    context.getScope(),
                    null,
                    0,
                    ExecuteSettingsContinuationKt.observeMentionsMode(
                            this,
                            context
                    ),
                    3
            );
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object executeIntent(SuspendDelegationExecutor context, ChatStore.Event event, Continuation continuation) {
        // The event must be a ChatStore.Event or the cast throws. SettingsChanged leads to
        // ReloadSettings and ViewingSettingsClick to OpenViewingSettings; other events are ignored.
        if (event instanceof ChatStore.Event.ViewingSettingsClick) {
            // Emitting may suspend. The suspend marker is returned as it is so the coroutine
            // resumes here, and any other outcome maps to Unit.
            Object result = context.emit(ChatStore.Effect.OpenViewingSettings.INSTANCE, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (((ChatStore.Event) event) instanceof ChatStore.Event.SettingsChanged) {
            Object result = context.emit(ChatStore.Effect.ReloadSettings.INSTANCE, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

}
