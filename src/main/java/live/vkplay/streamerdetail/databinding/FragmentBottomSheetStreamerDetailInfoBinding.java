/*
 * Binds a FrameLayout root and the RecyclerView found under it by streamer_detail_recycler. The
 * lookup runs in the constructor with findViewById, which returns null when no such view exists,
 * so recyclerView can be null. bind fails only when the root is not a FrameLayout.
 */
package live.vkplay.streamerdetail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentBottomSheetStreamerDetailInfoBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentBottomSheetStreamerDetailInfoBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.recyclerView = rootView.findViewById(R.id.streamer_detail_recycler);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetStreamerDetailInfoBinding bind(View rootView) {
        return new FragmentBottomSheetStreamerDetailInfoBinding((FrameLayout) rootView);
    }
}
