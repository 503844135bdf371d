/*
 * Binds an already inflated description card, a CardView holding an image, a title and a
 * description, throwing with the missing view's resource name if any of the three is absent.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ItemDescriptionBinding implements ViewBinding {
    public final CardView rootView;

    public final ImageView image;

    public final TextView description;

    public final TextView title;

    public ItemDescriptionBinding(CardView rootView, ImageView image, TextView description, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.description = description;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemDescriptionBinding bind(View rootView) {
        int id;
        // Each lookup first stores its id, so a break out of the block leaves id on the view that
        // failed; the order is image, description, then title, and only the first missing one is
        // reported.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException rather than NullPointerException if the
            // card's root is not a CardView.
            return new ItemDescriptionBinding((CardView) rootView, image, description, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
