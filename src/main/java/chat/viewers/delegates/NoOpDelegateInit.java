package chat.viewers.delegates;

import functions.Function1;

import rh.Intrinsics;
import rh.Lambda;

import adapters.AdapterViewHolder;

import core.Unit;

public final class NoOpDelegateInit extends Lambda implements Function1 {
   public static final NoOpDelegateInit INSTANCE = new NoOpDelegateInit(1);

   public NoOpDelegateInit(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // Registers no bind callback, so rows using this delegate show only what their layout
      // contains.
      Intrinsics.checkNotNullParameter((AdapterViewHolder) o, "$this$adapterDelegateViewBinding");
      return Unit.INSTANCE;
   }
}
