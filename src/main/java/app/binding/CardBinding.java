/*
 * Holds the four child views of a card layout and its ConstraintLayout root as fields, so callers
 * can use them without repeated lookups. bind() finds each child by id under an already inflated
 * root in a fixed order and passes them to the constructor, which stores them without checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.views.UiButton;

public final class CardBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView image;

    public final TextView title;

    public final UiButton button;

    public final TextView subtitle;

    public CardBinding(
        ConstraintLayout root,
        ImageView image,
        TextView title,
        UiButton button,
        TextView subtitle
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.button = button;
        this.subtitle = subtitle;
    }

    /**
     * getRoot() returns root, the card's ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up image, title, button and subtitle in that order. The first null lookup breaks out
     * of the labelled block while id still holds that child's id, so the exception names it. For
     * example, if card_title is missing the search stops there, and card_button and card_subtitle
     * are never searched.
     */
    public static CardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.card_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.card_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.card_button;
            UiButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.card_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            // The cast works only if rootView itself is a ConstraintLayout; for any other class it
            // throws ClassCastException instead of the missing-view error.
            return new CardBinding((ConstraintLayout) rootView, image, title, button, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
