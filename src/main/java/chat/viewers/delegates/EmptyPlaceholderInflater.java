/*
 * Inflates the item_viewers_empty_placeholder layout for a parent without attaching it, and wraps
 * its root in a LabelOnlyBinding. Both arguments must be non-null, and a missing root view throws.
 */
package chat.viewers.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import binding.LabelOnlyBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class EmptyPlaceholderInflater extends Lambda implements Function2 {
   public static final EmptyPlaceholderInflater INSTANCE = new EmptyPlaceholderInflater(2);
   public static final EmptyPlaceholderInflater instance = INSTANCE;

   public EmptyPlaceholderInflater(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      LayoutInflater layoutInflater = (LayoutInflater) o;
      ViewGroup parent = (ViewGroup) o1;
      // A null inflater or parent throws here, naming the parameter, before any inflation happens.
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false, so the parent only supplies layout params and the caller adds the
      // view.
      View view = layoutInflater.inflate(R.layout.item_viewers_empty_placeholder, parent, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         // The cast requires the layout's root to be a TextView itself. Any other root type throws
         // ClassCastException.
         return new LabelOnlyBinding((TextView) view);
      }
   }
}
