package recordsbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTabletRecordsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FragmentTabletRecordsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTabletRecordsBinding bind(View rootView) {
        return new FragmentTabletRecordsBinding((FrameLayout) rootView);
    }
}
