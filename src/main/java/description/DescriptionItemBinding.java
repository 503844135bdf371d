/*
 * Inflates one description card and wraps it in ItemDescriptionBinding. The layout is inflated
 * against the parent without attaching to it. The description, image and title children are then
 * looked up in that order, and the root is cast to CardView.
 */
package description;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import databinding.ItemDescriptionBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

public final class DescriptionItemBinding extends Lambda<ItemDescriptionBinding> implements Function2<LayoutInflater, ViewGroup, ItemDescriptionBinding> {

    public static final DescriptionItemBinding INSTANCE = new DescriptionItemBinding(2);

    @Override
    public final ItemDescriptionBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = layoutInflater;
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate2 = inflater.inflate(live.vkplay.app.R.layout.item_description, parent, false);
        // Holds the ID currently being looked up, so when a lookup fails the exception names the
        // first missing view.
        int i11 = live.vkplay.app.R.id.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, live.vkplay.app.R.id.description);
        if (textView != null) {
            i11 = live.vkplay.app.R.id.image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, live.vkplay.app.R.id.image);
            if (imageView != null) {
                i11 = live.vkplay.app.R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, live.vkplay.app.R.id.title);
                if (textView2 != null) {
                    return new ItemDescriptionBinding((CardView) inflate2, imageView, textView, textView2);
                }
            }
        }
        // Reached only when one of the three children is missing. For example, with the image
        // absent, the message ends with the image's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i11)));
    }

    public DescriptionItemBinding(int arity) {
        super(arity);
    }
}
