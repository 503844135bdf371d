/*
 * Row predicate that returns true only for RalvoVikItem.Error items. Payloads and position are
 * ignored, apart from the null check on the payload list.
 */
package app.ralvovik;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class IsErrorItem extends Lambda implements Function3 {
   public IsErrorItem(int arity) {
      super(arity);
   }

   public final Boolean invoke(Object item, List<? extends Object> $noName_1, int $noName_2) {
      Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
      // A null item fails instanceof and gives false rather than throwing.
      return (Boolean)(item instanceof RalvoVikItem.Error);
   }

   @Override
   public Object invoke(Object item, Object payloads, Object position) {
      // Position must be a Number, or the cast throws.
      return this.invoke(item, (List)payloads, ((Number)position).intValue());
   }
}
