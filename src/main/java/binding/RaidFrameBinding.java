package binding;

import android.view.View;
import android.widget.FrameLayout;

import j5.a_2;
import live.vkplay.chat.presentation.chat.banners.raid.RaidView;

/**
 * Holds a frame root and a raid view; the frame is returned as the root.
 */
public final class RaidFrameBinding implements a_2 {
    public final FrameLayout frame;

    public final RaidView raidView;

    public RaidFrameBinding(FrameLayout frame, RaidView raidView) {
        this.frame = frame;
        this.raidView = raidView;
    }

    @Override
    public final View c() {
        return frame;
    }

}
