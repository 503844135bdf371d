/*
 * Binds the change-access screen: a back button, a title and one RecyclerView that is exposed
 * under two fields. bind looks up the three children below the root and builds the binding, and
 * getRoot returns the root as a FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ChangeAccessBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView levelsRecycler;

    public final ImageView back;

    public final TextView title;

    public final RecyclerView recyclerView;

    /**
     * When built by bind, levelsRecycler and recyclerView refer to the same object, so an adapter
     * or state set through one field shows through the other.
     */
    public ChangeAccessBinding(FrameLayout rootView, RecyclerView levelsRecycler, ImageView back, TextView title, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.levelsRecycler = levelsRecycler;
        this.back = back;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * All three lookups run before the single null check, so the exception carries no id and does
     * not say which view was absent. The root must be a FrameLayout for the cast to succeed.
     */
    public static ChangeAccessBinding bind(View rootView) {
        ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        if (back == null || title == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in change access layout");
        }
        // The layout holds one list: it is both the levels list and the recycler view.
        return new ChangeAccessBinding((FrameLayout) rootView, recyclerView, back, title, recyclerView);
    }
}
