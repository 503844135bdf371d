/*
 * Binds the restream info sheet: a FrameLayout root holding a description text and two views,
 * go-channel and close. bind looks the three children up in that order and builds the binding only
 * when all are present. The first missing child ends the lookup and is reported by its resource
 * name in a NullPointerException.
 */
package live.vkplay.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentBottomSheetRestreamInfoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView restreamInfoDescription;

    public final View restreamInfoGoChannel;

    public final View restreamInfoClose;

    public FragmentBottomSheetRestreamInfoBinding(FrameLayout rootView, TextView restreamInfoDescription, View restreamInfoGoChannel, View restreamInfoClose) {
        this.rootView = rootView;
        this.restreamInfoDescription = restreamInfoDescription;
        this.restreamInfoGoChannel = restreamInfoGoChannel;
        this.restreamInfoClose = restreamInfoClose;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetRestreamInfoBinding bind(View rootView) {
        int id;
        // A break skips the return and falls to the throw with id still set to the lookup that
        // failed. For example, if restream_info_go_channel is absent, the description is found
        // first, id holds R.id.restream_info_go_channel, and the message ends with that entry
        // name.
        missingId: {
            id = R.id.restream_info_description;
            TextView restreamInfoDescription = ViewBindings.findChildViewById(rootView, id);
            if (restreamInfoDescription == null) {
                break missingId;
            }

            id = R.id.restream_info_go_channel;
            View restreamInfoGoChannel = ViewBindings.findChildViewById(rootView, id);
            if (restreamInfoGoChannel == null) {
                break missingId;
            }

            id = R.id.restream_info_close;
            View restreamInfoClose = ViewBindings.findChildViewById(rootView, id);
            if (restreamInfoClose == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root of the wrong
            // class gives ClassCastException rather than the missing-view message.
            return new FragmentBottomSheetRestreamInfoBinding((FrameLayout) rootView, restreamInfoDescription, restreamInfoGoChannel, restreamInfoClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
