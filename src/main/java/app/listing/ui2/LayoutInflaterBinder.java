/*
 * A shared two-argument function that inflates the stream card layout from a LayoutInflater and a
 * parent ViewGroup and returns the resulting ItemTvStreamBinding.
 */
package app.listing.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.binding.items.ItemTvStreamBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterBinder extends Lambda implements Function2 {
   public static final LayoutInflaterBinder INSTANCE = new LayoutInflaterBinder(2);

   @Override
   public final Object invoke(Object inflater, Object group) {
      // Arguments arrive untyped. A wrong type fails these casts with ClassCastException, and a
      // null fails the explicit checks before any inflation.
      LayoutInflater layoutInflater = (LayoutInflater) inflater;
      ViewGroup viewGroup = (ViewGroup) group;
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      return ItemTvStreamBinding.inflate(layoutInflater, viewGroup);
   }

   public LayoutInflaterBinder(int arity) {
      super(arity);
   }
}
