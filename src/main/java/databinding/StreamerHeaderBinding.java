package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class StreamerHeaderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View avatar;

    public final TextView name;

    public final View subscribers;

    public final Group streamInfoGroup;

    public final View category;

    public final TextView time;

    public final View viewersCounter;

    public final View closeButton;

    public StreamerHeaderBinding(FrameLayout rootView, View avatar, TextView name, View subscribers, Group streamInfoGroup, View category, TextView time, View viewersCounter, View closeButton) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.subscribers = subscribers;
        this.streamInfoGroup = streamInfoGroup;
        this.category = category;
        this.time = time;
        this.viewersCounter = viewersCounter;
        this.closeButton = closeButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
