/*
 * View binding for a FrameLayout root with one required child, R.id.video_view, typed as
 * UiToolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import live.vkplay.commonui.views.UiToolbar;

public final class FragmentTvStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final UiToolbar videoView;

    public FragmentTvStreamBinding(FrameLayout rootView, UiToolbar videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTvStreamBinding bind(View rootView) {
        int id;
        missingId: {
            // The only required view; if it is missing, id already names it for the exception
            // below.
            id = R.id.video_view;
            UiToolbar videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Casting rootView to FrameLayout throws ClassCastException for another root type.
            return new FragmentTvStreamBinding((FrameLayout) rootView, videoView);
        }
        // getResourceName gives the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
