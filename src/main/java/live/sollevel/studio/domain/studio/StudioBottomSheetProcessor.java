/*
 * Turns view events from the studio bottom sheet into either effects for the UI or actions for the
 * reducer. executeIntent checks the event against each known kind in turn. Access, category and
 * back clicks publish effects, while title edits and category or level selections dispatch
 * actions. A close click decides between a confirmation dialog and closing by comparing the
 * current stream state with the loaded one. Publishing may suspend, so each publish branch hands
 * COROUTINE_SUSPENDED back to its caller and otherwise returns Unit. Events of any other kind are
 * ignored.
 */
package live.sollevel.studio.domain.studio;

import app.config2.ConfigProvider;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

import java.util.Set;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent;
import live.sollevel.models.domain.studio.ChangeAccessArgs;
import live.vkplay.models.presentation.alertDialog.content.ConfirmCloseStudioAlertDialogType;

public final class StudioBottomSheetProcessor extends SuspendDelegationExecutor<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.Intent2, StudioBottomSheetStore.State, StudioBottomSheetDependencies.Action, StudioBottomSheetStore.Effect> {
    /**
     * The StudioBottomSheetDependencies object that built this processor; here it is read only for
     * args when ChangeAccessClick is handled.
     */
    public final StudioBottomSheetDependencies dependencies;

    /**
     * Called from the StudioBottomSheetDependencies constructor while that object is still being
     * built, so its processor field is not yet set when this runs.
     */
    public StudioBottomSheetProcessor(ConfigProvider configProvider, Set intentDelegates, Set intentDelegatesFactory, StudioBottomSheetDependencies dependencies) {
        super(configProvider, intentDelegates, intentDelegatesFactory);
        this.dependencies = dependencies;
    }

    @Override
    public final Object executeIntent(StudioBottomSheetStore.ViewEvent viewEvent, SuspendDelegationExecutor.ExecutorContext executorContext, Continuation continuation) {
        StudioBottomSheetStore.ViewEvent viewEvent2 = viewEvent;
        boolean areEqual = Intrinsics.areEqual(viewEvent2, StudioBottomSheetStore.ViewEvent.ChangeAccessClick.INSTANCE);
        Unit unit = Unit.INSTANCE;
        if (areEqual) {
            StudioBottomSheetStore.State state = (StudioBottomSheetStore.State) executorContext.getState();
            StudioBottomSheetDependencies studioBottomSheetDependencies = this.dependencies;
            // A missing list of levels is replaced by Kotlin's EmptyList, so ChangeAccessArgs
            // always receives a list.
            List subscriptionLevels = state.subscriptionLevels;
            if (subscriptionLevels == null) {
                subscriptionLevels = EmptyList.INSTANCE;
            }
            // True when the sheet's args carry no record id.
            boolean noRecordId = studioBottomSheetDependencies.args.getRecordId() == null;
            // Prefers the level picked in the edited stream state and falls back to the level
            // loaded originally when the edited one is null.
            SubscriptionLevelForContent subscriptionLevel = state.streamState.subscriptionLevel;
            if (subscriptionLevel == null) {
                subscriptionLevel = state.originalStreamState.subscriptionLevel;
            }
            Object sendEffect = publish(new StudioBottomSheetStore.Effect.ChangeAccessEffect(new ChangeAccessArgs(subscriptionLevels, noRecordId, subscriptionLevel)), continuation);
            // The suspension marker must be passed up so the coroutine machinery can resume later;
            // any other publish result is normalised to Unit.
            if (sendEffect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                sendEffect = unit;
            }
            return sendEffect == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEffect : unit;
        }
        if (Intrinsics.areEqual(viewEvent2, StudioBottomSheetStore.ViewEvent.ChangeCategoryClick.INSTANCE)) {
            Object sendEffect2 = publish(StudioBottomSheetStore.Effect.ChangeCategoryEffect.INSTANCE, continuation);
            if (sendEffect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                sendEffect2 = unit;
            }
            return sendEffect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEffect2 : unit;
        }
        if (Intrinsics.areEqual(viewEvent2, StudioBottomSheetStore.ViewEvent.BackClick.INSTANCE)) {
            Object sendEffect3 = publish(StudioBottomSheetStore.Effect.BackEffect.INSTANCE, continuation);
            if (sendEffect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                sendEffect3 = unit;
            }
            return sendEffect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEffect3 : unit;
        }
        if (viewEvent2 instanceof StudioBottomSheetStore.ViewEvent.ChangeStreamTitle) {
            // dispatch does not suspend, so this branch always returns Unit. Only the caret
            // position from the event is sent to the reducer.
            dispatch(new StudioBottomSheetDependencies.Action.SetCaretPosition(((StudioBottomSheetStore.ViewEvent.ChangeStreamTitle) viewEvent2).position)); Object sendAction = unit;
            if (sendAction != CoroutineSingletons.COROUTINE_SUSPENDED) {
                sendAction = unit;
            }
            return sendAction == CoroutineSingletons.COROUTINE_SUSPENDED ? sendAction : unit;
        }
        // A category or level handed back by its search/access screen goes to the reducer.
        if (viewEvent2 instanceof StudioBottomSheetStore.ViewEvent.SelectCategory) {
            dispatch(new StudioBottomSheetDependencies.Action.SelectCategory(((StudioBottomSheetStore.ViewEvent.SelectCategory) viewEvent2).category));
            return unit;
        }
        if (viewEvent2 instanceof StudioBottomSheetStore.ViewEvent.SelectSubscriptionLevel) {
            dispatch(new StudioBottomSheetDependencies.Action.SelectSubscriptionLevel(((StudioBottomSheetStore.ViewEvent.SelectSubscriptionLevel) viewEvent2).level));
            return unit;
        }
        // Any event kind not matched above ends here with Unit and no effect or action.
        if (!(viewEvent2 instanceof StudioBottomSheetStore.ViewEvent.CloseClick)) {
            return unit;
        }
        StudioBottomSheetStore.State state2 = (StudioBottomSheetStore.State) executorContext.getState();
        // Without showConfirmation the check is skipped and the sheet closes at once through
        // CloseEffect.
        if (((StudioBottomSheetStore.ViewEvent.CloseClick) viewEvent2).showConfirmation) {
            // EMPTY_STREAM_STATE is what ShowFullScreenLoading puts into both stream states, so
            // during full-screen loading a close never raises the dialog.
            StudioBottomSheetStore.State.StreamState streamState = StudioBottomSheetStore.State.EMPTY_STREAM_STATE;
            StudioBottomSheetStore.State.StreamState streamState2 = state2.streamState;
            // Ask before closing only when the loaded stream data has been changed.
            if (!Intrinsics.areEqual(streamState2, streamState) && !Intrinsics.areEqual(state2.originalStreamState, streamState2)) {
                Object sendEffect4 = publish(new StudioBottomSheetStore.Effect.ShowConfirmDialog(new ConfirmCloseStudioAlertDialogType()), continuation);
                if (sendEffect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    sendEffect4 = unit;
                }
                return sendEffect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEffect4 : unit;
            }
        }
        // Reached when no confirmation was requested, when the stream state is empty, or when the
        // edited state still equals the original.
        Object sendEffect5 = publish(StudioBottomSheetStore.Effect.CloseEffect.INSTANCE, continuation);
        if (sendEffect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
            sendEffect5 = unit;
        }
        return sendEffect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? sendEffect5 : unit;
    }
}
