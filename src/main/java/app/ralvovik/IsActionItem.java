package app.ralvovik;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.presentation.RalvoVikItem;

public final class IsActionItem extends Lambda implements Function3 {
   public IsActionItem(int arity) {
      super(arity);
   }

   /**
    * Matches rows whose item is a RalvoVikItem.Action. Payloads and position are ignored,
    * but a null payload list throws.
    */
   public final Boolean invoke(Object item, List<? extends Object> $noName_1, int $noName_2) {
      Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
      return (Boolean)(item instanceof RalvoVikItem.Action);
   }

   @Override
   public Object invoke(Object item, Object payloads, Object position) {
      // position must be a Number; it is unboxed before delegating.
      return this.invoke(item, (List)payloads, ((Number)position).intValue());
   }
}
