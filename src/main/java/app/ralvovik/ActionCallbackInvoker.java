/*
 * Adapts a no-argument callback to a function of one int: the int is ignored and onAction runs
 * once per call.
 */
package app.ralvovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionCallbackInvoker extends Lambda implements Function1 {
   public final Function0<Unit> onAction;

   public ActionCallbackInvoker(Function0<Unit> onAction) {
      super(1);
      this.onAction = onAction;
   }

   public final void invoke(int it) {
      this.onAction.invoke();
   }

   @Override
   public Object invoke(Object p1) {
      // A null or non-Number argument throws here, before onAction is reached.
      this.invoke(((Number)p1).intValue());
      return Unit.INSTANCE;
   }
}
