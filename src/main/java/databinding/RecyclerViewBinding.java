/*
 * Binds recycler_view and its one required RecyclerView child under a FrameLayout root. inflate
 * builds the tree and optionally attaches it, then bind finds the child and either returns a
 * binding holding both or throws naming the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class RecyclerViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public RecyclerViewBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecyclerViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecyclerViewBinding bind(View rootView) {
        int id;
        // Labeled block: a null lookup breaks to the throw with id set; success returns before
        // reaching it.
        missingId: {
            id = R.id.recycler_view;
            // The generic result is cast to RecyclerView on assignment, so a view with this id but
            // another type throws ClassCastException instead of the missing-view error.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerViewBinding((FrameLayout) rootView, recyclerView);
        }
        // For example, a missing child reports "Missing required view with ID:
        // <package>:id/recycler_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
