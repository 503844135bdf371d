/*
 * Inflates the item_refresh_error layout for a parent without attaching it, and wraps it in an
 * ErrorViewBinding. Both arguments must be non-null.
 */
package chat.viewers.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.items.ErrorViewBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class RefreshErrorInflater extends Lambda implements Function2 {
   public static final RefreshErrorInflater INSTANCE = new RefreshErrorInflater(2);
   public static final RefreshErrorInflater instance = INSTANCE;

   public RefreshErrorInflater(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      LayoutInflater layoutInflater = (LayoutInflater) o;
      ViewGroup parent = (ViewGroup) o1;
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      // A null inflater or parent throws here, naming the parameter, before inflation happens.
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Any lookup of child views happens in ErrorViewBinding.bind rather than in this class.
      // attachToRoot is false, so the caller adds the view.
      return ErrorViewBinding.bind(layoutInflater.inflate(R.layout.item_refresh_error, parent, false));
   }
}
