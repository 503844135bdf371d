/*
 * No-op bind step: it only rejects a null payload list and returns Unit, which is what both
 * shimmer rows register as their bind callback.
 */
package app.ralvovik;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListConsumer extends Lambda implements Function1 {
   public static final EmptyListConsumer INSTANCE = new EmptyListConsumer(1);

   public EmptyListConsumer(int arity) {
      super(arity);
   }

   public final void invoke(List<? extends Object> it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object p1) {
      // A non-List argument makes the cast throw here.
      this.invoke((List)p1);
      return Unit.INSTANCE;
   }
}
