/*
 * A view binding that holds a FrameLayout root and one subscriber-count view. Both are given to
 * the constructor, and getRoot returns that same root.
 */
package channelui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ChannelInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View countSubscribers;

    public ChannelInfoBinding(FrameLayout rootView, View countSubscribers) {
        this.rootView = rootView;
        this.countSubscribers = countSubscribers;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
