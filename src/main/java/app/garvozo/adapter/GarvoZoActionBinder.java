/*
 * Inflates item_viewer_info_action under the given parent without attaching it. It then looks up
 * the icon ImageView and the text TextView by id and wraps them, with the LinearLayout root, in a
 * LinearWithIconBinding. The lookups run in order and each one sets i10 first, so the first
 * missing child decides the error.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LinearWithIconBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import androidx.viewbinding.ViewBindings;

public final class GarvoZoActionBinder extends Lambda<LinearWithIconBinding> implements Function2<LayoutInflater, ViewGroup, LinearWithIconBinding> {
    public static final GarvoZoActionBinder INSTANCE = new GarvoZoActionBinder(2);

    public GarvoZoActionBinder(int i10) {
        super(i10);
    }

    @Override
    public final LinearWithIconBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the view itself.
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_action, viewGroup2, false);
        int i10 = R.id.viewer_info_action_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_action_icon);
        if (imageView != null) {
            i10 = R.id.viewer_info_action_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_action_text);
            if (textView != null) {
                // The root cast assumes the layout's top view is a LinearLayout.
                return new LinearWithIconBinding(imageView, (LinearLayout) inflate, textView);
            }
        }
        // i10 holds the id of the first child view that could not be found
        String resourceName = inflate.getResources().getResourceName(i10);
        // A layout that lacks either child fails here with the resource name; for example, a
        // missing text view names viewer_info_action_text.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
