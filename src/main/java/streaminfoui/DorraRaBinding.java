package streaminfoui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class DorraRaBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View buttonSubscribeOffline;

    public final View buttonFollowOffline;

    public final View sidebarMenuButton;

    public DorraRaBinding(FrameLayout rootView, View buttonSubscribeOffline, View buttonFollowOffline, View sidebarMenuButton) {
        this.rootView = rootView;
        this.buttonSubscribeOffline = buttonSubscribeOffline;
        this.buttonFollowOffline = buttonFollowOffline;
        this.sidebarMenuButton = sidebarMenuButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
