/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context, through one
 * stateless shared instance.
 */
package chat.viewers.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Supplies the layout inflater for the parent view.
public final class EmptyCategoryBindingFactory extends Lambda implements Function1 {
   public static final EmptyCategoryBindingFactory INSTANCE = new EmptyCategoryBindingFactory(1);
   public static final EmptyCategoryBindingFactory instance = INSTANCE;

   public EmptyCategoryBindingFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a ViewGroup, or a ClassCastException is thrown. The parent's context
      // carries its theme into inflation.
      return LayoutInflater.from(((ViewGroup) o).getContext());
   }
}
