/*
 * Handles key-down on the three upward D-pad keys by running a stored back-focus action and
 * consuming the event. Every other key, and every key-up, returns false so the view handles it as
 * usual.
 */
package app.listing.ui2;

import android.view.KeyEvent;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DpadBackKeyListener implements View.OnKeyListener {
   public final Function0 $backAction;

   public DpadBackKeyListener(Function0 backAction) {
      this.$backAction = backAction;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      Function0 backAction = this.$backAction;
      Intrinsics.checkNotNullParameter(backAction, "$focusToBackButton");
      boolean handled;
      // Key down on D-pad up, up-left or up-right.
      if (event.getAction() == 0 && (keyCode == 19 || keyCode == 268 || keyCode == 270)) {
         backAction.invoke();
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
