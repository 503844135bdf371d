/*
 * Accepts a payload list, checks it is non-null, and returns Unit without touching any view. One
 * stateless shared instance serves all callers.
 */
package chat.viewers.delegates;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LoadingListAction extends Lambda implements Function1 {
   public static final LoadingListAction INSTANCE = new LoadingListAction(1);

   public LoadingListAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // A null list throws here; empty and non-empty lists are treated alike.
      Intrinsics.checkNotNullParameter((List) o, "it");
      return Unit.INSTANCE;
   }
}
