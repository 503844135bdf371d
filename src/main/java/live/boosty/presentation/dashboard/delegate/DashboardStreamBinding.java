/*
 * Holds the avatar and the three text views of a dashboard stream row together with their
 * FrameLayout root. The views are handed in through the constructor, and getRoot returns the root
 * as the ViewBinding contract asks.
 */
package live.boosty.presentation.dashboard.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DashboardStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView avatar;

    public final TextView channelName;

    public final TextView categoryName;

    public final TextView streamTitle;

    public DashboardStreamBinding(FrameLayout rootView, ImageView avatar, TextView channelName, TextView categoryName, TextView streamTitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.channelName = channelName;
        this.categoryName = categoryName;
        this.streamTitle = streamTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
