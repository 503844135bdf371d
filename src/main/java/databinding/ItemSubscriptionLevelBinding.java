/*
 * Groups the views of a subscription level card: a CardView root, texts for name, cost, chat and
 * description, an image, and subscribe and unsubscribe buttons. No inflate exists here, so whoever
 * builds the card passes every view in.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.UiButton;

public final class ItemSubscriptionLevelBinding implements ViewBinding {
    public final CardView rootView;
    public final TextView chat;
    public final TextView cost;
    public final TextView description;
    public final ImageView image;
    public final TextView name;
    public final UiButton subscribe;
    public final UiButton unsubscribe;

    /**
     * Several arguments share the TextView type, so swapping two of them at the call site compiles
     * but binds the wrong views.
     */
    public ItemSubscriptionLevelBinding(CardView rootView, TextView chat, TextView cost, TextView description,
            ImageView image, TextView name, UiButton subscribe, UiButton unsubscribe) {
        this.rootView = rootView;
        this.chat = chat;
        this.cost = cost;
        this.description = description;
        this.image = image;
        this.name = name;
        this.subscribe = subscribe;
        this.unsubscribe = unsubscribe;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
