/*
 * Broadcasts prediction updates to collectors. emitPrediction writes to the mutable flow, and
 * predictionState exposes it read-only.
 */
package app.provider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.sollevel.chat.domain.prediction.PredictionUpdate;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class PredictionEventBus {
   /**
    * No replay or extra buffer, so emit suspends until every active collector takes the update.
    * With no collectors the update is dropped.
    */
   public final MutableSharedFlow predictionEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   public final SharedFlow<PredictionUpdate> predictionState;

   public PredictionEventBus() {
      this.predictionState = FlowKt.asSharedFlow(this.predictionEvents);
   }

   public final Object emitPrediction(PredictionUpdate update, Continuation<? super Unit> continuation) {
      Object result = this.predictionEvents.emit(update, continuation);
      // Returns the suspension marker when emit suspends, and Unit otherwise, as a suspend call
      // requires.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
