package chat.live.boxes;

import kotlin.coroutines.Continuation;

import app.stream.state.StreamAction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import kotlinx.coroutines.flow.FlowCollector;

import lists.ListFactory;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import kotlin.Unit;

/**
 * Forwards stream actions to the chat store; only box progress events cause a dispatch, all others
 * are dropped.
 */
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
            // The single progress entry is wrapped in a one-element list because
            // UpdateBoxCampaignProgress takes a list.
            Object obj = emitter.dispatch(new ChatStore2.ChatAction.BoxAction.UpdateBoxCampaignProgress(
                    ListFactory.listOf(((StreamAction.BoxProgressEvent) action).responseEventBoxCampaignProgress.data.boxCampaignProgress)
            ), continuation);

            unit = Unit.INSTANCE;
            // A suspended dispatch must hand back the suspended marker so the caller waits; any
            // other result is reported as Unit.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = unit;
            }
            return obj;

        } else {
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
