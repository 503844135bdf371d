/*
 * Handles side effects for stream view events by routing each event by its type. Published event
 * info goes to the shared event bus. Status and full-screen events become reducer actions
 * dispatched through the executor scope, and offline-mode changes are published as navigation
 * commands. The bus dispatch and publish calls can suspend, so their raw result is returned to let
 * the coroutine resume later; every other outcome is Unit.
 */
package live.sollevel.stream.domain.stream.store;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import app.stream.state.StreamAction;
import app.stream.state.StreamActionProcessor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class EventBusEffectHandler implements StreamEffectHandler {
    /**
     * Receives the payload of each PublishEventInfo event; it is set once at construction.
     */
    public final StreamActionProcessor eventBus;

    public EventBusEffectHandler(StreamActionProcessor eventBus) {
        // Throws before the field is assigned if the bus is null.
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        this.eventBus = eventBus;
    }

    // Returns COROUTINE_SUSPENDED while the call is suspended, otherwise Unit.
    @Override
    public final Object executeIntent(SuspendDelegationExecutor scope, StreamStore.ViewEvent event, Continuation continuation) {
        StreamStore.ViewEvent viewEvent = (StreamStore.ViewEvent) event;
        Object result;
        if (viewEvent instanceof StreamStore.ViewEvent.PublishEventInfo) {
            StreamAction eventInfo = ((StreamStore.ViewEvent.PublishEventInfo) viewEvent).getEvent();
            result = eventBus.dispatch(eventInfo, continuation);
            // COROUTINE_SUSPENDED must be passed up unchanged so the caller suspends too; any
            // completed value becomes Unit because the effect has no result.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (viewEvent instanceof StreamStore.ViewEvent.StreamStatusChangeEvent) {
            // The event's contents are not read: every status change dispatches isOffline false,
            // which StreamReducer writes as the third state field.
            scope.dispatch(new StreamStoreFactory.StoreAction.UpdateStreamIsOffline(false)); result = Unit.INSTANCE;
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (viewEvent instanceof StreamStore.ViewEvent.ControlEvent.SetIsFullScreen) {
            scope.dispatch(new StreamStoreFactory.StoreAction.ChangeFullScreenState(((StreamStore.ViewEvent.ControlEvent.SetIsFullScreen) viewEvent).isFullScreen())); result = Unit.INSTANCE;
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else if (viewEvent instanceof StreamStore.ViewEvent.ChangeOfflineMode) {
            // Carries the event's isOffline flag into a navigation command rather than into state;
            // publishing may suspend.
            result = scope.publish(new StreamStore.StoreCommand.NavigationCommand.ChangeOfflineMode(((StreamStore.ViewEvent.ChangeOfflineMode) viewEvent).isOffline()), continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
        } else {
            // Other view events need no effect and complete at once.
            result = Unit.INSTANCE;
        }
        return result;
    }
}
