/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context, using one
 * stateless shared instance.
 */
package chat.viewers.delegates;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Supplies the layout inflater for the parent view.
public final class ErrorBindingFactory extends Lambda implements Function1 {
   public static final ErrorBindingFactory INSTANCE = new ErrorBindingFactory(1);
   public static final ErrorBindingFactory instance = INSTANCE;

   public ErrorBindingFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o) {
      // The argument must be a ViewGroup. Its context, theme included, is the one used to inflate
      // the error row.
      return LayoutInflater.from(((ViewGroup) o).getContext());
   }
}
