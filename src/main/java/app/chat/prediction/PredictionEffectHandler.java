/*
 * Routes prediction store actions to results or effects. ChangeExpanded dispatches a
 * ChangeExpandedResult carrying the action's decision id. The three bet-sheet actions each publish
 * an OpenBottomSheetEnterBet effect built from the current state's points icon URL, points count
 * and blog URL, plus one decision. That decision is taken from the action itself, from the first
 * entry of the decisions list, or from the last entry. When the list is empty or the chosen entry
 * has no decision, nothing is published.
 */
package app.chat.prediction;

import kotlin.collections.CollectionsKt;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chat.domain.prediction.PredictionStoreComponent;
import live.sollevel.chat.domain.prediction.PredictionStoreLabelExecutor;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetArgs;

public final class PredictionEffectHandler implements PredictionStoreLabelExecutor {

  @Override
  public final Object executeIntent(SuspendDelegationExecutor storeContext, PredictionStore.Action value, Continuation continuation) {
    PredictionStore.Action action = (PredictionStore.Action) value;
    Object result = Unit.INSTANCE;
    if (action instanceof PredictionStore.Action.ChangeExpanded) {
      storeContext.dispatch(
        new PredictionStoreComponent.PredictionStoreResult.ChangeExpandedResult(
          ((PredictionStore.Action.ChangeExpanded) action).getDecisionId()));
    } else if (action instanceof PredictionStore.Action.OpenBottomSheetBet) {
      // State is read when the action arrives, so the sheet gets the points count and URLs as they
      // are at that moment.
      PredictionStore.State state = (PredictionStore.State) storeContext.state();
      Object published = storeContext.publish(new PredictionStore.Effect.OpenBottomSheetEnterBet(new EnterBetArgs(state.getPointsIconUrl(), state.getPointsCount(), state.getBlogUrl(), ((PredictionStore.Action.OpenBottomSheetBet) action).getDecision())), continuation);
      // In Kotlin's continuation style, a suspended publish must hand COROUTINE_SUSPENDED back to
      // the caller instead of Unit, or the caller would treat the call as finished.
      if (published == CoroutineSingletons.COROUTINE_SUSPENDED) {
        return published;
      }
    } else if (action instanceof PredictionStore.Action.OpenBetSheetAction) {
      PredictionStore.State state2 = (PredictionStore.State) storeContext.state();
      // firstOrNull yields null for an empty list, so with no decisions this action does nothing.
      PredictionStore.DecisionState firstDecisionState = CollectionsKt.firstOrNull(state2.getDecisionsStateList());
      if (firstDecisionState != null) {
        PredictionStore.Decision decision = firstDecisionState.getDecision();
        if (decision != null) {
          Object published2 = storeContext.publish(new PredictionStore.Effect.OpenBottomSheetEnterBet(new EnterBetArgs(state2.getPointsIconUrl(), state2.getPointsCount(), state2.getBlogUrl(), decision)), continuation);
          if (published2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return published2;
          }
        }
      }
    } else if (action instanceof PredictionStore.Action.OpenBetSheetAltAction) {
      PredictionStore.State state3 = (PredictionStore.State) storeContext.state();
      // lastOrNull picks the final entry; with a one-entry list this opens the same decision as
      // OpenBetSheetAction.
      PredictionStore.DecisionState lastDecisionState = CollectionsKt.lastOrNull(state3.getDecisionsStateList());
      if (lastDecisionState != null) {
        PredictionStore.Decision decision2 = lastDecisionState.getDecision();
        if (decision2 != null) {
          Object published3 = storeContext.publish(new PredictionStore.Effect.OpenBottomSheetEnterBet(new EnterBetArgs(state3.getPointsIconUrl(), state3.getPointsCount(), state3.getBlogUrl(), decision2)), continuation);
          if (published3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return published3;
          }
        }
      }
    }
    return result;
  }
}
