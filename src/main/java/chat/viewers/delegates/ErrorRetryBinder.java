/*
 * Handles a click on the retry button. It wraps the retry callback in a RetryClickAction and hands
 * that action, together with the holder, to PlayerUtils.acceptIfPresent. The holder and callback
 * are captured at construction, and each click builds a fresh action.
 */
package chat.viewers.delegates;

import com.google.android.material.button.MaterialButton;

import app.binding.items.ErrorViewBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import live.boosty.presentation.stream.viewers.ViewersItem;

import app.sollevel.support.PlayerUtils;

public final class ErrorRetryBinder extends Lambda implements Function1 {
   public final AdapterDelegateViewBindingViewHolder<ViewersItem.Error, ErrorViewBinding> holder;
   public final Function0<Unit> onRetry;

   public ErrorRetryBinder(AdapterDelegateViewBindingViewHolder<ViewersItem.Error, ErrorViewBinding> adapterViewHolder, Function0<Unit> function0) {
      super(1);
      this.holder = adapterViewHolder;
      this.onRetry = function0;
   }

   @Override
   public final Object invoke(Object o) {
      // The clicked view must be a non-null MaterialButton; it is otherwise not read.
      Intrinsics.checkNotNullParameter((MaterialButton) o, "it");
      RetryClickAction retryAction = new RetryClickAction(this.onRetry);
      // Whether and with what argument the action runs is up to acceptIfPresent.
      PlayerUtils.acceptIfPresent(this.holder, retryAction);
      return Unit.INSTANCE;
   }
}
