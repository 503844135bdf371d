/*
 * Sets up a newly created empty-category view holder by registering an EmptyCategoryBinder as its
 * bind callback. The shared instance holds no state, so one object can serve every holder.
 */
package chat.viewers.delegates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class EmptyCategoryDelegateInit extends Lambda implements Function1 {
   public static final EmptyCategoryDelegateInit INSTANCE = new EmptyCategoryDelegateInit(1);
   public static final EmptyCategoryDelegateInit instance = INSTANCE;

   public EmptyCategoryDelegateInit(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      // A null holder throws here, before any callback is registered.
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      // The binder keeps this holder, so each later bind reads the item that is current at that
      // time.
      holder.bind(new EmptyCategoryBinder(holder));
      return Unit.INSTANCE;
   }
}
