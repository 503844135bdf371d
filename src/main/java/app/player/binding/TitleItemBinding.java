/*
 * Binding of a title row whose only view, the text, is also its root.
 */
package app.player.binding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {
    public final TextView text;

    public TitleItemBinding(TextView text) {
        this.text = text;
    }

    @Override
    public TextView getRoot() {
        return text;
    }
}
