/*
 * Builds a QualityItemBinding for a new row. It inflates item_quality without attaching it, then
 * looks up the image and text children. If either child is missing, it throws a
 * NullPointerException that names the missing resource.
 */
package app.player.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.player.binding.QualityItemBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

public final class QualityViewHolderFactory extends Lambda implements Function2 {
    public static final QualityViewHolderFactory INSTANCE = new QualityViewHolderFactory(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object inflaterValue, Object parentValue) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterValue;
        ViewGroup viewGroup = (ViewGroup) parentValue;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Not attached: the parent only supplies layout params, and the RecyclerView attaches the
        // view itself.
        View inflate = layoutInflater.inflate(R.layout.item_quality, viewGroup, false);
        // Holds the ID still being checked, so the error names the first view that was not found.
        int missingId = R.id.selectable_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.selectable_image);
        if (imageView != null) {
            // The image was found; from here on a failure is blamed on the text view.
            missingId = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
            if (textView != null) {
                // The root is cast to LinearLayout; a layout with a different root type throws
                // ClassCastException.
                return new QualityItemBinding(imageView, (LinearLayout) inflate, textView);
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public QualityViewHolderFactory(int arity) {
        super(arity);
    }
}
