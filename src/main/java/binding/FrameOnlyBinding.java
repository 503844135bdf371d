package binding;

import android.view.View;
import android.widget.FrameLayout;

import j5.a_2;

public final class FrameOnlyBinding implements a_2 {
    public final FrameLayout frame;

    public FrameOnlyBinding(FrameLayout frame) {
        this.frame = frame;
    }

    /**
     * The frame is the root and the only view held.
     */
    @Override
    public final View c() {
        return frame;
    }

}
