/*
 * Holds typed references to a streamer header under a ConstraintLayout root: avatar, name and
 * subscriber texts, stream info, viewers counter and a close button. There is no inflate or bind,
 * so the caller finds each view and passes it in. The constructor's parameter order differs from
 * the field order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravotra.commonui.views.ViewersCounter;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class StreamerHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatar;

    public final TextView name;

    public final TextView subscribers;

    public final Group streamInfoGroup;

    public final TextView category;

    public final TextView time;

    public final ViewersCounter viewersCounter;

    public final View closeButton;

    /**
     * The order is group, avatar, close button, then four TextViews as category, name,
     * subscribers, time. Those four share a type, so passing them in field order compiles but puts
     * each text in the wrong field.
     */
    public StreamerHeaderBinding(ConstraintLayout rootView, Group streamInfoGroup, ImageView avatar, View closeButton, TextView category, TextView name, TextView subscribers, TextView time, ViewersCounter viewersCounter) {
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
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
