/*
 * Bridges a shared prediction event bus into the store. On a Close signal it collects the bus's
 * predictionState flow, handing the store context and each update to ExecuteActionCoroutine. Every
 * other signal returns Unit at once.
 */
package app.chat.prediction;

import app.provider.PredictionEventBus;
import com.dravotra.mvi.common.SuspendDelegationExecutor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import live.sollevel.chat.domain.prediction.PredictionExecutor;
import live.sollevel.chat.domain.prediction.PredictionStore;

public final class PredictionEventEffect implements PredictionExecutor {
  public final PredictionEventBus predictionEventBus;

  public PredictionEventEffect(PredictionEventBus predictionEventBus) {
    Intrinsics.checkNotNullParameter(predictionEventBus, "predictionEventBus");
    this.predictionEventBus = predictionEventBus;
  }

  @Override
  public final Object executeAction(SuspendDelegationExecutor storeContext, PredictionStore.Signal value, Continuation continuation) {
    Object object = Unit.INSTANCE;
    // Any signal other than Close returns here without touching the bus.
    if (!((PredictionStore.Signal) value instanceof PredictionStore.Signal.Close)) {
      return object;
    }
    // Collect suspends while the flow emits, so this call returns only when the flow completes or
    // the coroutine ends.
    Object collected = predictionEventBus.predictionState.collect((update, c) -> ExecuteActionCoroutineKt.ExecuteActionCoroutine(storeContext, update, c), continuation);
    if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return collected;
    }
    return object;
  }
}
