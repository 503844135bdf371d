package chat.viewers.delegates;

import java.util.List;

import functions.Function1;

import rh.Intrinsics;
import rh.Lambda;

import core.Unit;

public final class LoadingListAction extends Lambda implements Function1 {
   public static final LoadingListAction INSTANCE = new LoadingListAction(1);

   public LoadingListAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // The shimmer row carries no item data, so each bind does nothing.
      Intrinsics.checkNotNullParameter((List) o, "it");
      return Unit.INSTANCE;
   }
}
