/*
 * Pairs a FrameLayout root with a RecyclerView child for a streams loading item; with no inflate
 * or bind here, the caller supplies both views to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemStreamsLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView items;

    public ItemStreamsLoadingBinding(FrameLayout rootView, RecyclerView items) {
        this.rootView = rootView;
        this.items = items;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
