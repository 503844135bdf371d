/*
 * Inflates the tablet offline blog item and binds its avatar image and owner name text, the only
 * two children it requires. If either lookup returns null, inflate reports the first missing id by
 * resource name in a NullPointerException rather than returning a partial binding.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class TabletOfflineBlogBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public static TabletOfflineBlogBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
         int id;
        // attachToRoot is false, so parent only supplies layout parameters and the caller must
        // attach the view itself.
        final View root = inflater.inflate(R.layout.item_tablet_offline_blog, parent, false);
         // Leaves the block with the id of the first required view that is missing.
         missingId: {
                // avatar is checked first; if both views are absent, the exception names avatar,
                // not owner_name.
                final ImageView avatar = (ImageView) ViewBindings.findChildViewById(root, R.id.avatar);
                if (avatar == null) {
                                    id = R.id.avatar;
                                break missingId;
                }
                final TextView ownerName = (TextView) ViewBindings.findChildViewById(root, R.id.owner_name);
                if (ownerName == null) {
                                    id = R.id.owner_name;
                                break missingId;
                }
                // A root that is not a ConstraintLayout throws ClassCastException here, after both
                // checks have passed.
                return new TabletOfflineBlogBinding((ConstraintLayout)root, avatar, ownerName);
            }
        // The numeric id is turned into a full resource name so the message is readable, for
        // example one ending in id/owner_name.
        final String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public TabletOfflineBlogBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView avatar0, @NonNull final TextView ownerName0) {
        this.root = rootView; 
        this.avatar = avatar0; 
        this.ownerName = ownerName0; 
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView ownerName;
}
