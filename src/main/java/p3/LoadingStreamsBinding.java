/*
 * Inflates R.layout.loading_streams and binds its FrameLayout root with the required RecyclerView
 * list; a missing list throws rather than yielding a half-filled binding.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class LoadingStreamsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public LoadingStreamsBinding(FrameLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoadingStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loading_streams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LoadingStreamsBinding bind(View rootView) {
        int id;
        // The labeled block gives a missing child one shared exit to the error below, with id
        // still holding the id that failed.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new LoadingStreamsBinding((FrameLayout) rootView, list);
        }
        // getResourceName turns the id into its package:type/name form, for this view one ending
        // in id/list, so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
