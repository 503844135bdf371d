/*
 * Runs the captured retry callback when invoked with a Number, and always returns Unit.
 */
package chat.viewers.delegates;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class RetryClickAction extends Lambda implements Function1 {
   public final Function0<Unit> onRetry;

   public RetryClickAction(Function0<Unit> function0) {
      super(1);
      this.onRetry = function0;
   }

   @Override
   public final Object invoke(Object o) {
      ((Number) o).intValue();
      // The callback runs on every call; nothing here limits repeated invocations.
      this.onRetry.invoke();
      return Unit.INSTANCE;
   }
}
