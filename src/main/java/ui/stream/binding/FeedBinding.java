/*
 * Pairs a FrameLayout root with the RecyclerView inside it. getRoot exposes the frame for the
 * ViewBinding contract, and the constructor just stores both references.
 */
package ui.stream.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FeedBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView feed;

    public FeedBinding(FrameLayout rootView, RecyclerView feed) {
        this.rootView = rootView;
        this.feed = feed;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
