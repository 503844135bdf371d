package layoutbindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import one.video.controls.view.OptimizedTimeView;

public final class VideoSeekTimeBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final OptimizedTimeView timeView;

    public VideoSeekTimeBinding(FrameLayout rootView, OptimizedTimeView timeView) {
        this.rootView = rootView;
        this.timeView = timeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
