package binding;

import android.view.View;
import android.widget.FrameLayout;

import j5.a_2;
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;

/**
 * Holds a frame root and a fixed message view; c returns the frame, not the message view.
 */
public final class FixedMessageFrameBinding implements a_2 {
    public final FrameLayout frame;

    public final FixedMessageView fixedMessageView;

    public FixedMessageFrameBinding(
            FrameLayout frame, FixedMessageView fixedMessageView) {
        this.frame = frame;
        this.fixedMessageView = fixedMessageView;
    }

    @Override
    public final View c() {
        return frame;
    }

}
