/*
 * Tells whether an adapter item is an error row. The result is true only for a ViewersItem.Error,
 * whatever the payloads or position.
 */
package chat.viewers.delegates;

import java.util.List;

import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorPredicate extends Lambda implements Function3 {
   public ErrorPredicate(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object item, Object payloads, Object position) {
      List list = (List) payloads;
      ((Number) position).intValue();
      // The payload list must be non-null; a null list throws before the type test runs.
      Intrinsics.checkNotNullParameter(list, "$noName_1");
      return item instanceof ViewersItem.Error;
   }
}
