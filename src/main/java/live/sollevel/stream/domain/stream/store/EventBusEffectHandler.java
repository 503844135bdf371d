package live.sollevel.stream.domain.stream.store;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.stream.state.StreamAction;
import app.stream.state.StreamActionProcessor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes view events three ways: to the shared event bus, back into this store as actions, or out
 * as navigation commands.
 */
public final class EventBusEffectHandler implements StreamEffectHandler {
    public final StreamActionProcessor eventBus;

    public EventBusEffectHandler(StreamActionProcessor eventBus) {
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.eventBus = eventBus;
    }

    // Returns COROUTINE_SUSPENDED while the call is suspended, otherwise Unit.
    @Override
    public final Object executeIntent(SuspendDelegationExecutor scope, Object event, Continuation continuation) {
        // Unchecked cast: any event that is not a ViewEvent fails here with ClassCastException.
        StreamStore.ViewEvent viewEvent = (StreamStore.ViewEvent) event;
        Object result;
        if (viewEvent instanceof StreamStore.ViewEvent.PublishEventInfoEvent) {
            StreamAction eventInfo = ((StreamStore.ViewEvent.PublishEventInfoEvent) viewEvent).eventInfo;
            result = eventBus.dispatch(eventInfo, continuation);
            // The suspension marker must be returned unchanged so the caller resumes later. Any
            // other completed result is normalised to Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (viewEvent instanceof StreamStore.ViewEvent.StreamStatusChangeEvent) {
            // Always reports the stream as online (false); nothing from the event itself is read.
            result = scope.e(new StreamStoreFactory.StoreAction.UpdateStreamIsOffline(false), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (viewEvent instanceof StreamStore.ViewEvent.ControlEvent.SetIsFullScreenEvent) {
            result = scope.e(new StreamStoreFactory.StoreAction.ChangeFullScreenState(((StreamStore.ViewEvent.ControlEvent.SetIsFullScreenEvent) viewEvent).isFullScreen), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (viewEvent instanceof StreamStore.ViewEvent.ChangeOfflineModeEvent) {
            // Unlike the branches above, this is emitted as a navigation command, not as a state
            // action, so the reducer never sees it.
            result = scope.i(new StreamStore.StoreCommand.NavigationCommand.ChangeOfflineModeCommand(((StreamStore.ViewEvent.ChangeOfflineModeEvent) viewEvent).isOffline), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            // Other events are ignored and complete at once, without suspending.
            result = Unit.INSTANCE;
        }
        return result;
    }
}
