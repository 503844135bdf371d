/*
 * Flow collector that forwards box progress events from the stream into the chat store's executor.
 * Each emitted StreamAction is checked by type. A BoxProgressEvent's progress list is mapped and
 * dispatched as UpdateBoxCampaignProgress, and every other action is dropped.
 */
package chat.live.boxes;

import kotlin.coroutines.Continuation;

import app.stream.state.StreamAction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlinx.coroutines.flow.FlowCollector;

import app.mapping.BoxProgressMappingKt;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import kotlin.Unit;

public final class BoxesEventEmitter<T> implements FlowCollector {
    public final SuspendDelegationExecutor<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> emitter;

    public BoxesEventEmitter(SuspendDelegationExecutor<?, ? super ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect> emitter) {
        this.emitter = (SuspendDelegationExecutor<?, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>) emitter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        StreamAction action = (StreamAction) value;
        Unit unit;

        if (action instanceof StreamAction.BoxProgressEvent) {
            // The event's progresses go to UpdateBoxCampaignProgress as campaigns (the list the
            // progress load maps them to).
            Object obj = emitter.dispatch(new ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignProgress(
                    BoxProgressMappingKt.toBoxList(((StreamAction.BoxProgressEvent) action).responseEventBoxCampaignProgress.getData().getBoxProgresses())
            ), continuation);

            unit = Unit.INSTANCE;
            // If dispatch suspended, its COROUTINE_SUSPENDED marker is passed up so the collecting
            // coroutine suspends too; otherwise the emit completes with Unit.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = unit;
            }
            return obj;

        } else {
            // Non-progress actions finish at once without touching the store.
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
