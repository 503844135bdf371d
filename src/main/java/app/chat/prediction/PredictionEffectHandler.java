package app.chat.prediction;

import app.collections.CollectionUtils;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chat.domain.prediction.PredictionStoreComponent;
import live.sollevel.chat.domain.prediction.PredictionStoreLabelExecutor;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;

/**
 * Turns prediction actions into store results or effects. A return of COROUTINE_SUSPENDED means
 * dispatch or publish suspended and the caller resumes later. Otherwise Unit is returned, and
 * unmatched actions do nothing.
 */
public final class PredictionEffectHandler implements PredictionStoreLabelExecutor {

  @Override
  public final Object executeIntent(SuspendDelegationExecutor storeContext, Object value, Continuation continuation) {
    PredictionStore.Action action = (PredictionStore.Action) value;
    Object result = Unit.INSTANCE;
    if (action instanceof PredictionStore.Action.ChangeExpandedAction) {
      Object dispatched = storeContext.dispatch(
        new PredictionStoreComponent.PredictionStoreResult.ChangeExpandedResult(
          ((PredictionStore.Action.ChangeExpandedAction) action).decisionId), continuation);
      if (dispatched == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return dispatched;
      }
    } else if (action instanceof PredictionStore.Action.OpenBottomSheetBetAction) {
      // Points icon, points count and blog URL come from the current state snapshot. The decision
      // comes from the action.
      PredictionStore.State state = (PredictionStore.State) storeContext.state.getValue();
      Object published = storeContext.publish(new PredictionStore.Effect.OpenBottomSheetEnterBetEffect(new EnterBetArgs(state.pointsIconUrl, state.pointsCount, state.blogUrl, ((PredictionStore.Action.OpenBottomSheetBetAction) action).decision)), continuation);
      if (published == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return published;
      }
    } else if (action instanceof PredictionStore.Action.OpenBetSheetAction) {
      PredictionStore.State state2 = (PredictionStore.State) storeContext.state.getValue();
      // Uses the first decision. An empty list or a null decision publishes nothing.
      PredictionStore.DecisionState firstDecisionState = CollectionUtils.firstOrNull(state2.decisionsStateList);
      if (firstDecisionState != null) {
        PredictionStore.Decision decision = firstDecisionState.decision;
        if (decision != null) {
          Object published2 = storeContext.publish(new PredictionStore.Effect.OpenBottomSheetEnterBetEffect(new EnterBetArgs(state2.pointsIconUrl, state2.pointsCount, state2.blogUrl, decision)), continuation);
          if (published2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return published2;
          }
        }
      }
    } else if (action instanceof PredictionStore.Action.OpenBetSheetAltAction) {
      PredictionStore.State state3 = (PredictionStore.State) storeContext.state.getValue();
      // Same as the branch above but uses the last decision, so with a single decision both
      // branches open the same sheet.
      PredictionStore.DecisionState lastDecisionState = CollectionUtils.lastOrNull(state3.decisionsStateList);
      if (lastDecisionState != null) {
        PredictionStore.Decision decision2 = lastDecisionState.decision;
        if (decision2 != null) {
          Object published3 = storeContext.publish(new PredictionStore.Effect.OpenBottomSheetEnterBetEffect(new EnterBetArgs(state3.pointsIconUrl, state3.pointsCount, state3.blogUrl, decision2)), continuation);
          if (published3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return published3;
          }
        }
      }
    }
    return result;
  }
}
