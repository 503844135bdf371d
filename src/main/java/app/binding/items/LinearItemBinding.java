/*
 * Holds an icon, a title and their LinearLayout root as one ViewBinding. The constructor takes the
 * three views already found and performs no lookup or type check, and getRoot returns the stored
 * layout.
 */
package app.binding.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    public LinearItemBinding(@NonNull final ImageView icon0, @NonNull final LinearLayout root0, @NonNull final TextView title0) {
        this.icon = icon0; 
        this.root = root0; 
        this.title = title0; 
    }

}
