/*
 * Inflates the action shimmer row and builds an ActionShimmersBinding from two ShimmerLayout
 * children, looked up in order: the action shimmer, then the buttons-layout shimmer. The first
 * absent child stops the lookup and is named in a NullPointerException.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.ActionShimmersBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class ActionShimmersBinder extends Lambda implements Function2 {
   public static final ActionShimmersBinder INSTANCE = new ActionShimmersBinder(2);

   public ActionShimmersBinder(int arity) {
      super(arity);
   }

   public final ActionShimmersBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // The view is inflated detached, with parent supplying the layout parameters.
      View view = layoutInflater.inflate(live.sollevel.app.R.layout.item_streamer_detail_shimmers, parent, false);
      int missingId = live.sollevel.app.R.id.streamer_detail_action_shimmer;
      ShimmerLayout actionShimmer = (ShimmerLayout)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_action_shimmer);
      if (actionShimmer != null) {
         // Example: if the action shimmer exists but the buttons shimmer does not, this id is the
         // one reported.
         missingId = live.sollevel.app.R.id.streamer_detail_buttons_layout_shimmer;
         ShimmerLayout buttonsLayoutShimmer = (ShimmerLayout)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_buttons_layout_shimmer);
         if (buttonsLayoutShimmer != null) {
            // The root must be a ConstraintLayout, or the cast throws.
            return new ActionShimmersBinding((ConstraintLayout)view, actionShimmer, buttonsLayoutShimmer);
         }
      }

      // getResourceName turns the saved id into its full resource name for the message.
      String name2Throw = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(name2Throw));
   }

   @Override
   public Object invoke(Object layoutInflater, Object parent) {
      return this.invoke((LayoutInflater)layoutInflater, (ViewGroup)parent);
   }
}
