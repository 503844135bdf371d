/*
 * Binds a listing record block: a FrameLayout root with seven required children, which are the
 * more button, preview, avatar, title, viewers counter, owner name and progress bar. inflate
 * builds the view detached, attaches it when asked, and hands it to bind. bind resolves the
 * children one by one in a fixed order and throws as soon as one is missing. A returned binding
 * therefore has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ListingBlockRecordBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Kept as plain View, like viewersCounter, so only View methods are available without a cast.
     */
    public final View moreButton;

    public final ImageView preview;

    public final ImageView avatar;

    public final TextView title;

    public final View viewersCounter;

    public final TextView ownerName;

    /**
     * Here this is a ProgressBar, while ItemTvRecordBlockBinding uses a LinearProgressIndicator
     * under the same name.
     */
    public final ProgressBar progressIndicator;

    public ListingBlockRecordBinding(FrameLayout rootView, View moreButton, ImageView preview, ImageView avatar, TextView title, View viewersCounter, TextView ownerName, ProgressBar progressIndicator) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.preview = preview;
        this.avatar = avatar;
        this.title = title;
        this.viewersCounter = viewersCounter;
        this.ownerName = ownerName;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ListingBlockRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_block_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches within rootView only, so a matching id elsewhere in parent is never
     * picked up.
     */
    private static ListingBlockRecordBinding bind(View rootView) {
        int id;
        // Lookup order decides the error: if preview and title are both missing, id stops at
        // preview and the message names only preview.
        missingId: {
            id = R.id.more_button;
            View moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewers_counter;
            View viewersCounter = ViewBindings.findChildViewById(rootView, id);
            if (viewersCounter == null) {
                break missingId;
            }

            id = R.id.owner_name;
            TextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            return new ListingBlockRecordBinding((FrameLayout) rootView, moreButton, preview, avatar, title, viewersCounter, ownerName, progressIndicator);
        }
        // Reached only through a break; getResourceName resolves the failed id, and the
        // NullPointerException message carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
