/*
 * Pairs a FrameLayout root with a FixedMessageView. The constructor sets both fields once, and
 * getRoot returns the frame, so the message view is reached only through its own field.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.chat.presentation.chat.banners.fixedMessage.FixedMessageView;

public final class FixedMessageFrameBinding implements ViewBinding {
    public final FrameLayout frame;

    public final FixedMessageView fixedMessageView;

    public FixedMessageFrameBinding(
            FrameLayout frame, FixedMessageView fixedMessageView) {
        this.frame = frame;
        this.fixedMessageView = fixedMessageView;
    }

    @Override
    public final View getRoot() {
        return frame;
    }

}
