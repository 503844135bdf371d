/*
 * View binding for the stream fragment. bind looks up four required views under a FrameLayout root
 * by id. If one is missing, it throws with that view's resource name. The constructor stores the
 * views as final fields.
 */
package app.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import one.video.vk.ui.views.VKVideoView;

public final class FragmentStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final VKVideoView stream;

    public final View playerView;

    public final View playerControls;

    public final View isInPip;

    public FragmentStreamBinding(FrameLayout rootView, VKVideoView stream, View playerView, View playerControls, View isInPip) {
        this.rootView = rootView;
        this.stream = stream;
        this.playerView = playerView;
        this.playerControls = playerControls;
        this.isInPip = isInPip;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the FrameLayout itself, or the cast in the return throws
     * ClassCastException.
     */
    public static FragmentStreamBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still set to the missing
        // view's id. That way a single error path serves all four views.
        missingId: {
            id = R.id.stream;
            VKVideoView stream = ViewBindings.findChildViewById(rootView, id);
            if (stream == null) {
                break missingId;
            }

            id = R.id.player_view;
            View playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.player_controls;
            View playerControls = ViewBindings.findChildViewById(rootView, id);
            if (playerControls == null) {
                break missingId;
            }

            id = R.id.is_in_pip;
            View isInPip = ViewBindings.findChildViewById(rootView, id);
            if (isInPip == null) {
                break missingId;
            }

            // This is reached only after all four lookups have found a view.
            return new FragmentStreamBinding((FrameLayout) rootView, stream, playerView, playerControls, isInPip);
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // missing view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
