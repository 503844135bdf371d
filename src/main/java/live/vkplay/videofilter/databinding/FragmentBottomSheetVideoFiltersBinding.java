/*
 * View binding for a FrameLayout sheet that has a close view and a filters RecyclerView. bind
 * looks up each child by id in turn and builds the binding only when both are found; getRoot
 * returns the frame.
 */
package live.vkplay.videofilter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentBottomSheetVideoFiltersBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View close;

    public final RecyclerView filters;

    public FragmentBottomSheetVideoFiltersBinding(FrameLayout rootView, View close, RecyclerView filters) {
        this.rootView = rootView;
        this.close = close;
        this.filters = filters;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetVideoFiltersBinding bind(View rootView) {
        int id;
        // The labelled block lets either failed lookup jump to the single throw below, with id
        // still holding the id that was not found.
        missingId: {
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.filters;
            RecyclerView filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }

            return new FragmentBottomSheetVideoFiltersBinding((FrameLayout) rootView, close, filters);
        }
        // For example, if close is found but filters is missing, the message ends with the
        // resource name of R.id.filters.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
