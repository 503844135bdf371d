/*
 * Holds three views of one layout, a FrameLayout root, an ImageView named viewersClose and a
 * RecyclerView named viewersList, all handed in through the constructor, since the class has no
 * inflate or bind step of its own.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBottomSheetViewersBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView viewersClose;
    public final RecyclerView viewersList;

    public FragmentBottomSheetViewersBinding(FrameLayout rootView, ImageView viewersClose, RecyclerView viewersList) {
        this.rootView = rootView;
        this.viewersClose = viewersClose;
        this.viewersList = viewersList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
