/*
 * Runs onDismiss once each time it is invoked with an InfoButton, after rejecting a null button.
 */
package app.ralvovik;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.InfoButton;

public final class InfoButtonDismissHandler extends Lambda implements Function1 {
   public final Function0<Unit> onDismiss;

   public InfoButtonDismissHandler(Function0<Unit> onDismiss) {
      super(1);
      this.onDismiss = onDismiss;
   }

   public final Unit invoke(InfoButton it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // The button plays no part in the call; onDismiss receives nothing from it.
      this.onDismiss.invoke();
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      // This method casts its argument, so any other type throws ClassCastException before
      // onDismiss.
      return this.invoke((InfoButton)p1);
   }
}
