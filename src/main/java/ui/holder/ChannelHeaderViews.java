/*
 * Keeps a channel header's avatar, name and subscriber texts with a root typed as plain View,
 * which getRoot returns. Each field is final and set only by the constructor, nulls included.
 */
package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ChannelHeaderViews implements ViewBinding {
    public final View view;

    public final ImageView avatar;

    public final TextView name;

    public final TextView subscribers;

    public ChannelHeaderViews(View view, ImageView avatar, TextView name, TextView subscribers) {
        this.view = view;
        this.avatar = avatar;
        this.name = name;
        this.subscribers = subscribers;
    }

    @Override
    public View getRoot() {
        return view;
    }
}
