/*
 * Builds the header row binding. It inflates item_viewer_info_header without attaching it, then
 * finds seven children in a fixed order: the close ImageView, three description TextViews, the
 * icon and image ImageViews, and the name TextView. These are passed with the ConstraintLayout
 * root to GarvoZoHeaderBinding. Each lookup first stores its id in i10, so a missing child stops
 * the chain at that point and the thrown message names that id. All seven must exist for a binding
 * to be returned.
 */
package app.garvozo.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.GarvoZoHeaderBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import androidx.viewbinding.ViewBindings;

public final class GarvoZoHeaderBinder extends Lambda<GarvoZoHeaderBinding> implements Function2<LayoutInflater, ViewGroup, GarvoZoHeaderBinding> {
    /**
     * Stateless, so one shared instance serves every holder; the 2 given to Lambda is the arity of
     * Function2.
     */
    public static final GarvoZoHeaderBinder INSTANCE = new GarvoZoHeaderBinder(2);

    public GarvoZoHeaderBinder(int i10) {
        super(i10);
    }

    @Override
    public final GarvoZoHeaderBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup2, "parent");
        // The parent gives layout params only; the list attaches the view later.
        View inflate = layoutInflater2.inflate(R.layout.item_viewer_info_header, viewGroup2, false);
        int i10 = R.id.viewer_info_header_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_close);
        if (imageView != null) {
            i10 = R.id.viewer_info_header_description_1;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_description_1);
            if (textView != null) {
                i10 = R.id.viewer_info_header_description_2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_description_2);
                if (textView2 != null) {
                    i10 = R.id.viewer_info_header_description_3;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_description_3);
                    if (textView3 != null) {
                        i10 = R.id.viewer_info_header_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_icon);
                        if (imageView2 != null) {
                            i10 = R.id.viewer_info_header_image;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_image);
                            if (imageView3 != null) {
                                i10 = R.id.viewer_info_header_name;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_header_name);
                                if (textView4 != null) {
                                    // The argument order must match the GarvoZoHeaderBinding
                                    // constructor, and the root cast expects a ConstraintLayout at
                                    // the top of the layout.
                                    return new GarvoZoHeaderBinding((ConstraintLayout) inflate, imageView, textView, textView2, textView3, imageView2, imageView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i10 holds the id of the first child view that could not be found
        String resourceName = inflate.getResources().getResourceName(i10);
        // For example, a layout that has the close and description 1 views but lacks description 2
        // fails with viewer_info_header_description_2 in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
