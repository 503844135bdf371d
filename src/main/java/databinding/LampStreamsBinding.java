/*
 * Wraps the FrameLayout root of an inflated lamp streams view. inflate builds it detached,
 * attaches it on request, and bind casts the root with no child lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class LampStreamsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LampStreamsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LampStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it
        // without adding the view.
        View root = inflater.inflate(R.layout.lamp_streams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LampStreamsBinding bind(View rootView) {
        return new LampStreamsBinding((FrameLayout) rootView);
    }
}
