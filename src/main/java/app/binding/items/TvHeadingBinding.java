/*
 * Inflates the TV heading item, a LinearLayout holding one title text, and binds it as a
 * ViewBinding. inflate throws a NullPointerException naming the title id when that child is
 * absent, and a ClassCastException when the root is not a LinearLayout or the title is not a
 * TextView.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class TvHeadingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public static TvHeadingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
         int id;
        // Inflated with attachToRoot false, so parent only supplies layout parameters and the
        // returned root is not yet in the hierarchy.
        final View root = inflater.inflate(R.layout.item_tv_heading, parent, false); 
         // Leaves the block with the id of the required view if it is missing.
         missingId: {
                final TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                if (title == null) {
                                    id = R.id.title;
                                break missingId;
                }
                return new TvHeadingBinding((LinearLayout)root, title);
            }
        // With a single checked view, this is reached only when title is missing.
        final String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public TvHeadingBinding(@NonNull final LinearLayout rootView, @NonNull final TextView title0) {
        this.root = rootView; 
        this.title = title0; 
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

}
