/*
 * A type predicate for the adapter delegate that returns true only when the given block is a
 * ListingBlock.RecordItem.
 */
package app.listing.ui2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import live.boosty.domain.listing.ListingBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemFilter extends Lambda implements Function3 {
   @Override
   public final Object invoke(Object block, Object blocks, Object position) {
      List list = (List) blocks;
      ((Number) position).intValue();
      Intrinsics.checkNotNullParameter(list, "$noName_1");
      return block instanceof ListingBlock.RecordItem;
   }

   public RecordItemFilter(int arity) {
      super(arity);
   }
}
