/*
 * Creates the header item's view binding. It inflates item_streamer_detail_header for the parent
 * without attaching it, looks up each required child by ID and builds a StreamerHeaderBinding from
 * them. Lookups run in a fixed order and stop at the first absent view, whose ID the thrown
 * exception reports. The shared INSTANCE serves all calls, since it keeps no state.
 */
package app.ralvovik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import databinding.StreamerHeaderBinding;
import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

public final class HeaderViewHolderFactory extends Lambda implements Function2 {
    public static final HeaderViewHolderFactory INSTANCE = new HeaderViewHolderFactory(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(group, "parent");
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent
        // only supplies the layout params.
        View view = inflater.inflate(R.layout.item_streamer_detail_header, group, false);
        // missingId moves on before each lookup, so at the throw it names the view that was not
        // found. For example, if the name TextView is absent, the message ends with the resource
        // name of streamer_detail_header_name.
        int missingId = R.id.stream_info_group;
        Group streamInfoGroup = (Group) ViewBindings.findChildViewById(view, R.id.stream_info_group);
        if (streamInfoGroup != null) {
            missingId = R.id.streamer_detail_header_avatar;
            ImageView avatar = (ImageView) ViewBindings.findChildViewById(view, R.id.streamer_detail_header_avatar);
            if (avatar != null) {
                missingId = R.id.streamer_detail_header_button_close;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.streamer_detail_header_button_close);
                if (closeButton != null) {
                    missingId = R.id.streamer_detail_header_category;
                    TextView category = (TextView) ViewBindings.findChildViewById(view, R.id.streamer_detail_header_category);
                    if (category != null) {
                        missingId = R.id.streamer_detail_header_name;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.streamer_detail_header_name);
                        if (name != null) {
                            missingId = R.id.streamer_detail_header_subscribers;
                            TextView subscribers = (TextView) ViewBindings.findChildViewById(view,
                                    R.id.streamer_detail_header_subscribers);
                            if (subscribers != null) {
                                missingId = R.id.streamer_detail_header_time;
                                TextView time = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.streamer_detail_header_time);
                                if (time != null) {
                                    missingId = R.id.streamer_detail_header_viewers_counter;
                                    ViewersCounter viewersCounter = (ViewersCounter) ViewBindings.findChildViewById(view,
                                            R.id.streamer_detail_header_viewers_counter);
                                    if (viewersCounter != null) {
                                        // All eight children were found. The root is cast to
                                        // ConstraintLayout, so a layout with another root type
                                        // fails here with ClassCastException.
                                        return new StreamerHeaderBinding((ConstraintLayout) view, streamInfoGroup, avatar,
                                                closeButton, category, name, subscribers, time, viewersCounter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message is readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Arity 2 matches the two arguments of invoke, the inflater and the parent.
     */
    public HeaderViewHolderFactory(int arity) {
        super(arity);
    }
}
