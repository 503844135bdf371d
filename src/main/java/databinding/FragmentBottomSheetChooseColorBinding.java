/*
 * Binds a choose-color bottom sheet: a RecyclerView of colors and a close image. bind finds both
 * below the root and stops at the first absent one with an exception naming it. getRoot returns
 * the root FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentBottomSheetChooseColorBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView colorList;

    public final ImageView close;

    public FragmentBottomSheetChooseColorBinding(FrameLayout rootView, RecyclerView colorList, ImageView close) {
        this.rootView = rootView;
        this.colorList = colorList;
        this.close = close;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Example: if color_list is present but close is absent, id is left as R.id.close, the
     * constructor is never reached, and the NullPointerException message ends with close's
     * resource name. The root must be a FrameLayout.
     */
    public static FragmentBottomSheetChooseColorBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.color_list;
            RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
            if (colorList == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            return new FragmentBottomSheetChooseColorBinding((FrameLayout) rootView, colorList, close);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
