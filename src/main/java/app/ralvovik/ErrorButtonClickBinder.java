/*
 * Click callback for the error row's MaterialButton. Each call null-checks the button, wraps
 * onRetry in a new ErrorCloseInvoker and passes it with the holder to PlayerUtils.acceptIfPresent,
 * so onRetry runs only through that call.
 */
package app.ralvovik;

import com.google.android.material.button.MaterialButton;

import app.sollevel.support.PlayerUtils;
import binding.ErrorBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class ErrorButtonClickBinder extends Lambda implements Function1 {
   /**
    * The holder handed to acceptIfPresent on every click.
    */
   public final AdapterDelegateViewBindingViewHolder<RalvoVikItem.Error, ErrorBinding> adapter;
   public final Function0<Unit> onRetry;

   public ErrorButtonClickBinder(AdapterDelegateViewBindingViewHolder<RalvoVikItem.Error, ErrorBinding> adapter, Function0<Unit> onRetry) {
      super(1);
      this.adapter = adapter;
      this.onRetry = onRetry;
   }

   /**
    * The button itself is used only for the null check.
    */
   public final Unit invoke(MaterialButton it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ErrorCloseInvoker invoker = new ErrorCloseInvoker(this.onRetry);
      PlayerUtils.acceptIfPresent(this.adapter, invoker);
      return Unit.INSTANCE;
   }

   @Override
   public Object invoke(Object p1) {
      return this.invoke((MaterialButton)p1);
   }
}
