/*
 * Sets up a newly created loading view holder by registering the shared NoOpListConsumer as its
 * bind callback. No listeners are attached, and the shared instance holds no state.
 */
package chat.viewers.delegates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.ralvovik.NoOpListConsumer;

import kotlin.Unit;

public final class LoadingDelegateInit extends Lambda implements Function1 {
   public static final LoadingDelegateInit INSTANCE = new LoadingDelegateInit(1);
   public static final LoadingDelegateInit instance = INSTANCE;

   public LoadingDelegateInit(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
      // A null holder throws here, before bind is called.
      Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
      // The same shared consumer instance is given to every loading holder.
      holder.bind(NoOpListConsumer.INSTANCE);
      return Unit.INSTANCE;
   }
}
