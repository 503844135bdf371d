/*
 * Wraps a three-argument source block as a flow. Each collect call pairs the block with the given
 * collector in a new SourceFlowBlock and starts it undispatched inside a FlowCoroutine tied to the
 * caller's continuation and context.
 */
package app.flow2;

import app.coroutine.Continuation;
import coroutine.CoroutineSingletons;
import flow.operators.FlowCollector;
import flow.operators.Outcome;
import flow.operators.SourceBlock;
import functions.Function3;
import lang.Unit;
import util.ViewFinder;

public final class SourceFlow implements Outcome {
   public final Function3 source;

   public SourceFlow(SourceBlock source) {
      this.source = source;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation completion) {
      SourceFlowBlock block = new SourceFlowBlock(source, collector, null);
      FlowCoroutine coroutine = new FlowCoroutine<>(completion, completion.getContext());
      Object result = ViewFinder.startUndispatchedOrReturn(coroutine, coroutine, block);
      // If the block suspends, the suspension marker is passed up so the caller suspends too. Any
      // other result is replaced by Unit.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
