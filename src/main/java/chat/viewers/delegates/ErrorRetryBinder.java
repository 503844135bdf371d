package chat.viewers.delegates;

import com.google.android.material.button.MaterialButton;

import app.binding.items.ErrorViewBinding;

import functions.Function0;

import functions.Function1;

import rh.Intrinsics;
import rh.Lambda;

import adapters.AdapterViewHolder;

import core.Unit;

import live.vkplay.chat.presentation.viewers.ViewersItem;

import app.sollevel.support.PlayerUtils;

public final class ErrorRetryBinder extends Lambda implements Function1 {
   public final AdapterViewHolder<ViewersItem.Error, ErrorViewBinding> holder;
   public final Function0<Unit> onRetry;

   public ErrorRetryBinder(AdapterViewHolder<ViewersItem.Error, ErrorViewBinding> adapterViewHolder, Function0<Unit> function0) {
      super(1);
      this.holder = adapterViewHolder;
      this.onRetry = function0;
   }

   @Override
   public final Object invoke(Object o) {
      // The clicked button is only null-checked; the retry does not depend on which view fired it.
      Intrinsics.checkNotNullParameter((MaterialButton) o, "it");
      // A new action is built per click; it ignores the holder's item and just calls the retry
      // callback.
      RetryClickAction retryAction = new RetryClickAction(this.onRetry);
      PlayerUtils.acceptIfPresent(this.holder, retryAction);
      return Unit.INSTANCE;
   }
}
