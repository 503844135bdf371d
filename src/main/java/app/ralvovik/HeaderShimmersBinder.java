/*
 * Inflates the header shimmer row and builds a HeaderShimmersBinding from three ShimmerLayouts,
 * looked up in order: buttons layout, name, subscribers. Each successful lookup advances missingId
 * to the next child's id, so the exception always names the first one that is absent.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import binding.HeaderShimmersBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.shimmer.ShimmerLayout;

public final class HeaderShimmersBinder extends Lambda implements Function2 {
   public static final HeaderShimmersBinder INSTANCE = new HeaderShimmersBinder(2);

   public HeaderShimmersBinder(int arity) {
      super(arity);
   }

   public final HeaderShimmersBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated detached from parent.
      View view = layoutInflater.inflate(live.sollevel.app.R.layout.item_streamer_detail_header_shimmers, parent, false);
      int missingId = live.sollevel.app.R.id.streamer_detail_buttons_layout_shimmer;
      ShimmerLayout buttonsLayoutShimmer = (ShimmerLayout)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_buttons_layout_shimmer);
      if (buttonsLayoutShimmer != null) {
         // Example: if the buttons shimmer is found but the name is missing, missingId holds this
         // id and the message names streamer_detail_header_name_shimmer.
         missingId = live.sollevel.app.R.id.streamer_detail_header_name_shimmer;
         ShimmerLayout nameShimmer = (ShimmerLayout)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_header_name_shimmer);
         if (nameShimmer != null) {
            missingId = live.sollevel.app.R.id.streamer_detail_header_subscribers_shimmer;
            ShimmerLayout subscribersShimmer = (ShimmerLayout)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_header_subscribers_shimmer);
            if (subscribersShimmer != null) {
               // The constructor arguments follow the lookup order (buttons, name, subscribers),
               // and the root must be a ConstraintLayout.
               return new HeaderShimmersBinding((ConstraintLayout)view, buttonsLayoutShimmer, nameShimmer, subscribersShimmer);
            }
         }
      }

      // Reached from any failed check and never after all three children are found.
      String name2Throw = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(name2Throw));
   }

   @Override
   public Object invoke(Object layoutInflater, Object parent) {
      return this.invoke((LayoutInflater)layoutInflater, (ViewGroup)parent);
   }
}
