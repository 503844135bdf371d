/*
 * Pairs a FrameLayout root with a RaidView. Both are set once in the constructor, and getRoot
 * returns the frame rather than the raid view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.chat.presentation.chat.banners.raid.RaidView;

public final class RaidFrameBinding implements ViewBinding {
    public final FrameLayout frame;

    public final RaidView raidView;

    public RaidFrameBinding(FrameLayout frame, RaidView raidView) {
        this.frame = frame;
        this.raidView = raidView;
    }

    @Override
    public final View getRoot() {
        return frame;
    }

}
