package chat.viewers.delegates;

import functions.Function1;

import rh.Intrinsics;
import rh.Lambda;

import adapters.AdapterViewHolder;

import core.Unit;

public final class LoadingDelegateInit extends Lambda implements Function1 {
   public static final LoadingDelegateInit INSTANCE = new LoadingDelegateInit(1);

   public LoadingDelegateInit(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      AdapterViewHolder holder = (AdapterViewHolder) o;
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      // Registers an empty bind callback, because the shimmer layout needs no setup per item.
      holder.onBind(LoadingListAction.INSTANCE);
      return Unit.INSTANCE;
   }
}
