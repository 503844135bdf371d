/*
 * Holds a FrameLayout root and five child views as plain Views: close, share, host and the two
 * titles. With no bind method, the caller finds each view and passes it to the constructor.
 */
package g3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShareBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View close;

    public final View share;

    public final View host;

    public final View titleShare;

    public final View titleHost;

    public ShareBottomSheetBinding(FrameLayout rootView, View close, View share, View host, View titleShare, View titleHost) {
        this.rootView = rootView;
        this.close = close;
        this.share = share;
        this.host = host;
        this.titleShare = titleShare;
        this.titleHost = titleHost;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
