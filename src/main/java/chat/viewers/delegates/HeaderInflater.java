/*
 * Inflates the item_viewers_header layout for a parent without attaching it, then looks up its
 * expand icon, image and text children in that order. If all three are found, it returns a
 * ViewersHeaderBinding over them and the LinearLayout root. Otherwise it throws, naming the first
 * child that could not be found.
 */
package chat.viewers.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ViewersHeaderBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class HeaderInflater extends Lambda implements Function2 {
   public static final HeaderInflater INSTANCE = new HeaderInflater(2);
   public static final HeaderInflater instance = INSTANCE;

   public HeaderInflater(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      LayoutInflater layoutInflater = (LayoutInflater) o;
      ViewGroup parent = (ViewGroup) o1;
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      // A null inflater or parent throws here, naming the parameter, before any inflation happens.
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = layoutInflater.inflate(R.layout.item_viewers_header, parent, false);
      // id always holds the child currently being looked up. For example, if the expand icon is
      // found but the image is not, id is viewers_header_image when the loop falls through.
      int id = R.id.viewers_header_expand_icon;
      ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.viewers_header_expand_icon);
      if (expandIcon != null) {
         id = R.id.viewers_header_image;
         ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.viewers_header_image);
         if (image != null) {
            id = R.id.viewers_header_text;
            TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.viewers_header_text);
            if (text != null) {
               // The root is cast to LinearLayout, so a layout with a different root type throws
               // ClassCastException.
               return new ViewersHeaderBinding((LinearLayout) view, expandIcon, image, text);
            }
         }
      }

      // getResourceName turns the id into its full resource name for the error message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
