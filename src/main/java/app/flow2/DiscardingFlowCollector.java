/*
 * A stateless FlowCollector that drops every emitted value and returns Unit at once, so emitting
 * into it never suspends.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class DiscardingFlowCollector implements FlowCollector<Object> {
   public static final DiscardingFlowCollector INSTANCE = new DiscardingFlowCollector();

   @Override
   public final Object emit(Object value, Continuation<? super Unit> completion) {
      return Unit.INSTANCE;
   }
}
