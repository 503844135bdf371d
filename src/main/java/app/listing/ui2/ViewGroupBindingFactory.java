/*
 * A shared one-argument function that returns a LayoutInflater for the given parent's context. An
 * argument that is not a ViewGroup throws ClassCastException.
 */
package app.listing.ui2;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupBindingFactory extends Lambda implements Function1 {
   public static final ViewGroupBindingFactory INSTANCE = new ViewGroupBindingFactory(1);

   @Override
   public final Object invoke(Object parent) {
      return LayoutInflater.from(((ViewGroup) parent).getContext());
   }

   public ViewGroupBindingFactory(int arity) {
      super(arity);
   }
}
