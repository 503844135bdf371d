/*
 * Click handler for the full-screen error view's action button. It runs whatever action listener
 * the error view holds at the moment of the click.
 */
package app.error;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class FullScreenErrorActionHandler extends Lambda implements Function1 {
   public final FullScreenErrorView errorView;

   public FullScreenErrorActionHandler(FullScreenErrorView errorView) {
      super(1);
      this.errorView = errorView;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View)view, "it");
      // The listener is read when the click happens, so one set after this handler was created is
      // still used. A null listener makes the click do nothing.
      Function0<Unit> listener = this.errorView.getActionButtonListener();
      if (listener != null) {
         listener.invoke();
      }

      return Unit.INSTANCE;
   }
}
