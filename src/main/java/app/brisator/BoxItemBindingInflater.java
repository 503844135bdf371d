/*
 * Inflates the box bottom-sheet row layout for a parent without attaching it, then finds the
 * required icon and title children and wraps them with the root in a RootLayoutBinding. If either
 * child is missing, inflation stops with a NullPointerException naming the resource that was not
 * found.
 */
package app.brisator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.vkplay.app.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding3.RootLayoutBinding;

public final class BoxItemBindingInflater extends Lambda implements Function2 {
    public static final BoxItemBindingInflater INSTANCE = new BoxItemBindingInflater(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(group, "parent");
        // Passing false leaves attaching to the list, while the parent still supplies the layout
        // params.
        View view = inflater.inflate(R.layout.box_bottom_sheet_item, group, false);
        // id of the view reported when a required child is missing
        int missingId = R.id.box_icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.box_icon);
        if (icon != null) {
            // Advanced only after the icon is found, so the error below names the first child that
            // was missing.
            missingId = R.id.box_title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.box_title);
            if (title != null) {
                // The root must be a LinearLayout, or this cast throws.
                return new RootLayoutBinding(icon, (LinearLayout) view, title);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BoxItemBindingInflater(int i) {
        super(i);
    }
}
