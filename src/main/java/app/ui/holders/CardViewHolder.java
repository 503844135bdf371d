/*
 * Holds a card layout's views, a LinearLayout root with an icon and a title. It exposes the root
 * through the ViewBinding contract, so the card can be used wherever a binding is expected.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class CardViewHolder implements ViewBinding {
    public final ImageView icon;
    public final LinearLayout root;
    public final TextView title;

    public CardViewHolder(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.root = linearLayout;
        this.icon = imageView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
