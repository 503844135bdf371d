/*
 * Inflates the item_divider layout for a parent without attaching it, and wraps the root view in a
 * LinearOrViewBinding. Both arguments must be non-null, and a missing root view throws.
 */
package chat.viewers.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.LinearOrViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class DividerInflater extends Lambda implements Function2 {
   public static final DividerInflater INSTANCE = new DividerInflater(2);
   public static final DividerInflater instance = INSTANCE;

   public DividerInflater(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      LayoutInflater layoutInflater = (LayoutInflater) o;
      ViewGroup parent = (ViewGroup) o1;
      // A null inflater or parent throws here, naming the parameter, before any inflation happens.
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The parent is passed so the root's layout params resolve against it. attachToRoot is
      // false, so adding the view stays with the caller.
      View view = layoutInflater.inflate(R.layout.item_divider, parent, false);
      if (view == null) {
         // The exception message "rootView" names the view that failed to appear.
         throw new NullPointerException("rootView");
      } else {
         return new LinearOrViewBinding(view, 0);
      }
   }
}
