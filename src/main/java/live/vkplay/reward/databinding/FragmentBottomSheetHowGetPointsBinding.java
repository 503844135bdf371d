/*
 * Binds the how-get-points sheet: a FrameLayout root with a header, a RecyclerView list and an
 * itsClear view. bind passes each findChildViewById result straight to the constructor without a
 * null check. A child absent from the layout therefore leaves its field null, and no exception
 * names it.
 */
package live.vkplay.reward.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;
import live.vkplay.reward.presentation.howgetpoints.views.HowGetPointsHeader;
import live.vkplay.reward.presentation.howgetpoints.views.HowGetPointsItsClear;

public final class FragmentBottomSheetHowGetPointsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final HowGetPointsHeader header;
    public final RecyclerView list;
    public final HowGetPointsItsClear itsClear;

    public FragmentBottomSheetHowGetPointsBinding(FrameLayout rootView, HowGetPointsHeader header, RecyclerView list, HowGetPointsItsClear itsClear) {
        this.rootView = rootView;
        this.header = header;
        this.list = list;
        this.itsClear = itsClear;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetHowGetPointsBinding bind(View rootView) {
        // The three lookups run in argument order: header, list, itsClear. Each result is cast to
        // its parameter type, so a matching id on a view of the wrong class throws
        // ClassCastException.
        return new FragmentBottomSheetHowGetPointsBinding((FrameLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.how_get_points_header),
                ViewBindings.findChildViewById(rootView, R.id.how_get_points_list),
                ViewBindings.findChildViewById(rootView, R.id.how_get_points_its_clear));
    }
}
