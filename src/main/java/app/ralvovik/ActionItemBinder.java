/*
 * Inflates an action row and wraps it in an ActionBinding once its icon and text children are
 * found. missingId tracks which lookup is current, so a failure names the first child that is
 * absent.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import binding.ActionBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItemBinder extends Lambda implements Function2 {
   public static final ActionItemBinder INSTANCE = new ActionItemBinder(2);

   public ActionItemBinder(int arity) {
      super(arity);
   }

   public final ActionBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing false returns the inflated root without attaching it to parent.
      View view = layoutInflater.inflate(live.sollevel.app.R.layout.item_streamer_detail_action, parent, false);
      int missingId = live.sollevel.app.R.id.streamer_detail_action_icon;
      ImageView icon = (ImageView)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_action_icon);
      if (icon != null) {
         // This is advanced only after the icon was found: if the icon is present but the text is
         // missing, the exception names streamer_detail_action_text.
         missingId = live.sollevel.app.R.id.streamer_detail_action_text;
         TextView text = (TextView)ViewBindings.findChildViewById(view, live.sollevel.app.R.id.streamer_detail_action_text);
         if (text != null) {
            // The cast requires the layout's top view to be a LinearLayout.
            return new ActionBinding((LinearLayout)view, icon, text);
         }
      }

      // Reached whenever a child is missing. A missing icon gives the icon's resource name,
      // because missingId was never advanced.
      String name2Throw = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(name2Throw));
   }

   @Override
   public Object invoke(Object layoutInflater, Object parent) {
      return this.invoke((LayoutInflater)layoutInflater, (ViewGroup)parent);
   }
}
