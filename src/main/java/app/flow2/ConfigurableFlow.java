/*
 * Declares a flow that can be rebuilt with a new coroutine context, capacity and buffer-overflow
 * code, plus a static helper that calls configure with a default in place of each argument
 * selected by a bit mask.
 */
package app.flow2;

import app.coroutine.CoroutineContext;
import app.coroutine.EmptyCoroutineContext;
import coroutines.ContextElement;
import flow.operators.Outcome;

public interface ConfigurableFlow<T> extends Outcome<T> {
   Outcome configure(CoroutineContext context, int capacity, int onBufferOverflow);

   public static final class DefaultImpls {
      // Each set bit of mask replaces the matching argument with its default.
      public static Outcome configure$default(ConfigurableFlow flow, ContextElement context, int capacity, int onBufferOverflow, int mask) {
         // For example, mask 6 keeps the given context but passes -3 as capacity and 1 as the
         // overflow code, while mask 0 forwards all three arguments unchanged.
         return flow.configure((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? 1 : onBufferOverflow);
      }
   }
}
