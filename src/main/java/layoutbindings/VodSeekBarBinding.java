/*
 * Inflates the VOD seek bar layout and binds its seek_bar child. inflate always inflates detached
 * and attaches by hand only when asked, then bind either looks up the child and builds the binding
 * or throws.
 */
package layoutbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class VodSeekBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View seekBar;

    public VodSeekBarBinding(FrameLayout rootView, View seekBar) {
        this.rootView = rootView;
        this.seekBar = seekBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static VodSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflating with attachToRoot false makes the returned view the layout's own root, which bind
     * needs; parent.addView then attaches it when attachToParent is true.
     */
    public static VodSeekBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vod_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block sends a missing child to one throw site that names the resource: a
     * NullPointerException reading "Missing required view with ID: " plus the seek_bar resource
     * name. A root that is not a FrameLayout fails the cast instead.
     */
    private static VodSeekBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.seek_bar;
            View seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            return new VodSeekBarBinding((FrameLayout) rootView, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
