/*
 * Routes description-store actions. UpdateDescription becomes an UpdateDescription result for the
 * reducer, RetryClick sends StreamAction.Resume to the stream action processor, and OpenLink
 * publishes an OpenLink effect carrying the same link. Any other action ends with Unit.
 */
package live.sollevel.stream.domain.stream.description;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.stream.state.StreamAction;
import app.stream.state.StreamActionProcessor;

public final class DescriptionIntentHandlerImpl implements DescriptionIntentHandler {
    public final StreamActionProcessor streamEventBus;

    public DescriptionIntentHandlerImpl(StreamActionProcessor streamEventBus) {
        Intrinsics.checkNotNullParameter(streamEventBus, "streamEventBus");
        this.streamEventBus = streamEventBus;
    }

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, DescriptionStore.Action action, Continuation continuation) {
        Object obj;
        DescriptionStore.Action action2 = action;
        Unit unit = Unit.INSTANCE;
        if (action2 instanceof DescriptionStore.Action.UpdateDescription) {
            // dispatch takes no continuation here, so this branch finishes without suspending.
            storeContext.dispatch(new DescriptionComponent.DescriptionResult.UpdateDescription(((DescriptionStore.Action.UpdateDescription) action2).getDescription()));
        } else if (action2 instanceof DescriptionStore.Action.RetryClick) {
            Object dispatch = this.streamEventBus.dispatch(StreamAction.Resume.INSTANCE, continuation);
            // Maps a completed dispatch to Unit, so only the COROUTINE_SUSPENDED marker leaves
            // through the next check.
            if (dispatch != CoroutineSingletons.COROUTINE_SUSPENDED) {
                dispatch = unit;
            }
            if (dispatch == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return dispatch;
            }
        } else if ((action2 instanceof DescriptionStore.Action.OpenLink) && (obj = storeContext.publish(new DescriptionStore.Effect.OpenLink(((DescriptionStore.Action.OpenLink) action2).getLink()), continuation)) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return unit;
    }
}
