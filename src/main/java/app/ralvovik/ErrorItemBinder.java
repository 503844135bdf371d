/*
 * Inflates the error row and builds an ErrorBinding from its close ImageView and a nested error
 * layout, looked up in that order. The nested layout is wrapped by ErrorViewBinding.bind before
 * the ErrorBinding is made, and the first missing child is named in a NullPointerException.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import binding.ErrorBinding;
import app.binding.items.ErrorViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorItemBinder extends Lambda implements Function2 {
   public static final ErrorItemBinder INSTANCE = new ErrorItemBinder(2);

   public ErrorItemBinder(int arity) {
      super(arity);
   }

   public final ErrorBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = layoutInflater.inflate(live.sollevel.app.R.layout.item_streamer_detail_error, parent, false);
      int missingId = live.sollevel.app.R.id.streamer_detail_error_close;
      ImageView closeView = (ImageView)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_error_close);
      if (closeView != null) {
         // Example: if the close view is present but the error layout is absent, this id stays in
         // missingId and the message names streamer_detail_error_layout.
         missingId = live.sollevel.app.R.id.streamer_detail_error_layout;
         View errorLayout = ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_error_layout);
         if (errorLayout != null) {
            // Only a layout that was found reaches this call; a missing one throws instead.
            ErrorViewBinding errorViewBinding = ErrorViewBinding.bind(errorLayout);
            // The root must be a FrameLayout, or the cast throws.
            return new ErrorBinding((FrameLayout)view, closeView, errorViewBinding);
         }
      }

      // A missing close view is reported under its own id, because missingId was not advanced.
      String name2Throw = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(name2Throw));
   }

   @Override
   public Object invoke(Object layoutInflater, Object parent) {
      return this.invoke((LayoutInflater)layoutInflater, (ViewGroup)parent);
   }
}
