package profilebinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LinkViewBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View section;

    public final View buttons;

    public LinkViewBinding(FrameLayout rootView, View section, View buttons) {
        this.rootView = rootView;
        this.section = section;
        this.buttons = buttons;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
