/*
 * Binds recent_releases, exposing the FrameLayout root only. inflate builds the tree, attaches it
 * when asked, and bind wraps the cast root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class RecentReleasesLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View recycler;

    public RecentReleasesLoadingBinding(FrameLayout rootView, View recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecentReleasesLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_releases_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecentReleasesLoadingBinding bind(View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out to the throw below with id still holding the
        // missing view's id, while success returns from inside.
        missingId: {
            id = R.id.recycler;
            // Typed as View, so any view carrying this id is accepted with no cast that could
            // fail.
            View recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new RecentReleasesLoadingBinding((FrameLayout) rootView, recycler);
        }
        // getResourceName gives the package:type/entry form, so a missing recycler reports
        // "Missing required view with ID: <package>:id/recycler".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
