/*
 * A setup step that checks the holder is non-null and does nothing else. No click listener and no
 * bind callback are registered, so rows using it keep their inflated content unchanged.
 */
package chat.viewers.delegates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class NoOpDelegateInit extends Lambda implements Function1 {
   public static final NoOpDelegateInit INSTANCE = new NoOpDelegateInit(1);
   public static final NoOpDelegateInit instance = INSTANCE;

   public NoOpDelegateInit(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // The holder must be an AdapterDelegateViewBindingViewHolder, or the cast throws before the
      // null check runs.
      Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) o, "$this$adapterDelegateViewBinding");
      return Unit.INSTANCE;
   }
}
