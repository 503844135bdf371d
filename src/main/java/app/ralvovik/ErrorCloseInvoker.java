/*
 * Turns a retry callback into a function of one int; the int is ignored and onRetry runs once per
 * call.
 */
package app.ralvovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCloseInvoker extends Lambda implements Function1 {
   public final Function0<Unit> onRetry;

   public ErrorCloseInvoker(Function0<Unit> onRetry) {
      super(1);
      this.onRetry = onRetry;
   }

   public final void invoke(int it) {
      this.onRetry.invoke();
   }

   @Override
   public Object invoke(Object p1) {
      // A null or non-Number argument throws before onRetry is reached.
      this.invoke(((Number)p1).intValue());
      return Unit.INSTANCE;
   }
}
