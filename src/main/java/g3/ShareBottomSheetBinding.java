package g3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShareBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View titleShare;

    public final View titleHost;

    public final View close;

    public final View share;

    public final View host;

    public ShareBottomSheetBinding(FrameLayout rootView, View titleShare, View titleHost, View close, View share, View host) {
        this.rootView = rootView;
        this.titleShare = titleShare;
        this.titleHost = titleHost;
        this.close = close;
        this.share = share;
        this.host = host;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
