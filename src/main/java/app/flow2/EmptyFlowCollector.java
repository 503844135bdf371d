/*
 * A stateless Continuation with an empty context whose resumeWith ignores whatever result it
 * receives, success or failure alike.
 */
package app.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyFlowCollector implements Continuation<Object> {
   public static final EmptyFlowCollector INSTANCE = new EmptyFlowCollector();

   @Override
   public final CoroutineContext getContext() {
      return EmptyCoroutineContext.INSTANCE;
   }

   @Override
   public final void resumeWith(Object result) {
   }
}
