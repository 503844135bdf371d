package app.provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.chat.domain.prediction.PredictionUpdate;
import util.ViewFinder;

/**
 * Shared flow of prediction updates, where emitting may suspend.
 */
public final class PredictionEventBus {
   public final rk.b1_2 predictionEvents = rk.d1_2.b(0, 0, 7);
   public final rk.x0_2 predictionState;

   public PredictionEventBus() {
      this.predictionState = ViewFinder.asSharedFlow(this.predictionEvents);
   }

   public final Object emitPrediction(PredictionUpdate update, Continuation<? super Unit> continuation) {
      Object result = this.predictionEvents.b(update, continuation);
      // Passes the suspension marker through; otherwise reports completion with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
