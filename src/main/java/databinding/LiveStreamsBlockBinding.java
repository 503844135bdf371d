/*
 * Gives typed access to the FrameLayout root of live_streams_block. inflate creates the tree,
 * attaches it if asked, and passes the root to bind for the cast.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class LiveStreamsBlockBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LiveStreamsBlockBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LiveStreamsBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.live_streams_block, parent, false);
        // addView appends the root as the parent's last child. With a null parent this call
        // throws, so attaching needs a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LiveStreamsBlockBinding bind(View rootView) {
        return new LiveStreamsBlockBinding((FrameLayout) rootView);
    }
}
