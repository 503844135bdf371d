/*
 * View binding for the stream screen, with a ConstraintLayout root. bind looks up twelve required
 * views by id in a loop. The first one missing raises NullPointerException with its resource name.
 * Otherwise each view is cast to its field type and passed to the constructor in the order of the
 * id array.
 */
package app.stream.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.app.R;
import live.vkplay.player.presentation.player.SolleVelLivePlayer;

public final class StreamBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final View background;

    public final FrameLayout chatContainer;

    public final ImageView clickTarget;

    public final View contentView;

    public final View disclaimerContainer;

    public final FullScreenErrorView error;

    public final View focusView;

    /**
     * Filled from the view whose id is video_view, at index 7 of the id array.
     */
    public final SolleVelLivePlayer player;

    public final View qualityChoiceLayout;

    public final VerticalGridView qualityList;

    public final VerticalGridView recycler;

    /**
     * The ConstraintLayout Group that bind fills from stream_content.
     */
    public final Group streamContent;

    public final View switchContainer;

    public StreamBinding(ConstraintLayout root, View background, FrameLayout chatContainer, ImageView clickTarget, View contentView, View disclaimerContainer, FullScreenErrorView error, View focusView, SolleVelLivePlayer player, View qualityChoiceLayout, VerticalGridView qualityList, Group streamContent, View switchContainer) {
        this.root = root;
        this.background = background;
        this.chatContainer = chatContainer;
        this.clickTarget = clickTarget;
        this.contentView = contentView;
        this.disclaimerContainer = disclaimerContainer;
        this.error = error;
        this.focusView = focusView;
        this.player = player;
        this.qualityChoiceLayout = qualityChoiceLayout;
        this.qualityList = qualityList;
        this.recycler = qualityList;
        this.streamContent = streamContent;
        this.switchContainer = switchContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static StreamBinding bind(View rootView) {
        // The position of each id is the position of its view in views and in the constructor
        // call. For example, R.id.video_view at index 7 ends up as player.
        int[] ids = {R.id.background, R.id.chat_container, R.id.click_target, R.id.content_view, R.id.disclaimer_container,
                R.id.error, R.id.focus_view, R.id.video_view, R.id.quality_choice_layout, R.id.quality_list,
                R.id.stream_content, R.id.switch_container};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The lookup stops at the first missing id, and the exception names that id's
            // resource.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root must be a ConstraintLayout, and each view must match its cast type. Otherwise
        // ClassCastException is thrown here.
        return new StreamBinding((ConstraintLayout) rootView, views[0], (FrameLayout) views[1], (ImageView) views[2], views[3],
                views[4], (FullScreenErrorView) views[5], views[6], (SolleVelLivePlayer) views[7], views[8],
                (VerticalGridView) views[9], (Group) views[10], views[11]);
    }
}
