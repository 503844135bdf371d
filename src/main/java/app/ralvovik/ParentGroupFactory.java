/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentGroupFactory extends Lambda implements Function1 {
   public static final ParentGroupFactory INSTANCE = new ParentGroupFactory(1);

   public ParentGroupFactory(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object parent) {
      // A non-ViewGroup argument fails the cast, and a null one throws when getContext is called.
      return LayoutInflater.from(((ViewGroup)parent).getContext());
   }
}
