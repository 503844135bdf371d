/*
 * View binding for the stream screen: a FrameLayout root holding player controls, cast and
 * chromecast views, top buttons, placeholders, the video view and channel info. bind looks up 21
 * required children from an id array in a loop and throws on the first missing one. The
 * constructor then sets contentView to the root and looks up playerView itself, with no such
 * check.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;
import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.player.presentation.controls.PlayerView;
import live.vkplay.player.presentation.controls.SimpleControlsView;
import live.vkplay.player.presentation.player.PlayerPlaceholderView;
import one.video.vk.ui.views.VKVideoView;

public final class StreamLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    /** The screen's content, kept awake while the stream plays. */
    public final View contentView;

    public final SimpleControlsView playerControls;

    public final View castClickArea;

    public final View background;

    public final IconButton back;

    public final IconButton moreButton;

    public final IconButton share;

    public final ImageView chromecastPlayButton;

    public final IconButton showOrHideChat;

    public final PlayerPlaceholderView playerPlaceholder;

    public final ImageView streamPaused;

    public final FullScreenErrorView error;

    public final VKVideoView stream;

    public final View chromecastPipControls;

    public final View chromecastControls;

    public final View topButtonsLayout;

    public final View switchContainer;

    public final View infoContainer;

    public final View playerBackground;

    public final View disclaimerContainer;

    public final TextView channelNameView;

    public final ImageView avatar;

    /** The view that holds the stream's player (R.id.player_view, over the video view). */
    public final PlayerView playerView;

    /**
     * Takes the 21 children in the same order as the id array in bind.
     */
    public StreamLayoutBinding(FrameLayout rootView, SimpleControlsView playerControls, View castClickArea, View background, IconButton back, IconButton moreButton, IconButton share, ImageView chromecastPlayButton, IconButton showOrHideChat, PlayerPlaceholderView playerPlaceholder, ImageView streamPaused, FullScreenErrorView error, VKVideoView stream, View chromecastPipControls, View chromecastControls, View topButtonsLayout, View switchContainer, View infoContainer, View playerBackground, View disclaimerContainer, TextView channelNameView, ImageView avatar) {
        this.rootView = rootView;
        // contentView is the root itself, not a separate child view.
        this.contentView = rootView;
        this.playerControls = playerControls;
        this.castClickArea = castClickArea;
        this.background = background;
        this.back = back;
        this.moreButton = moreButton;
        this.share = share;
        this.chromecastPlayButton = chromecastPlayButton;
        this.showOrHideChat = showOrHideChat;
        this.playerPlaceholder = playerPlaceholder;
        this.streamPaused = streamPaused;
        this.error = error;
        this.stream = stream;
        this.chromecastPipControls = chromecastPipControls;
        this.chromecastControls = chromecastControls;
        this.topButtonsLayout = topButtonsLayout;
        this.switchContainer = switchContainer;
        this.infoContainer = infoContainer;
        this.playerBackground = playerBackground;
        this.disclaimerContainer = disclaimerContainer;
        this.channelNameView = channelNameView;
        this.avatar = avatar;
        // findViewById searches the whole tree under the root and returns null when
        // R.id.player_view is absent; bind does not require it, so playerView can be null.
        this.playerView = rootView.findViewById(R.id.player_view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Binds the stream screen's layout (R.layout.fragment_stream), failing like a generated binding on a missing view. */
    public static StreamLayoutBinding bind(View rootView) {
        // Order matters: ids[i] fills views[i], and the constructor call below reads the views by
        // these indices, so adding or moving an id means changing both.
        int[] ids = {R.id.player_controls, R.id.cast_click_area, R.id.background, R.id.back, R.id.more_button, R.id.share,
                R.id.chromecast_play_button, R.id.show_or_hide_chat, R.id.player_placeholder, R.id.stream_paused, R.id.error,
                R.id.stream, R.id.chromecast_pip_controls, R.id.chromecast_controls, R.id.top_buttons_layout, R.id.switch_container,
                R.id.info_container, R.id.player_background, R.id.disclaimer_container, R.id.channel_name_view, R.id.avatar};
        // Filled in id order; any slot after the first missing view is never filled, because the
        // loop throws there.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Example: if R.id.share, index 5, is missing, indices 0 to 4 are found and the
            // exception names share's resource before chromecast_play_button is tried.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast assumes the view under that id has the field's type, else ClassCastException;
        // indices 1, 2 and 12 to 18 stay plain Views.
        return new StreamLayoutBinding((FrameLayout) rootView, (SimpleControlsView) views[0], views[1], views[2],
                (IconButton) views[3], (IconButton) views[4], (IconButton) views[5], (ImageView) views[6], (IconButton) views[7],
                (PlayerPlaceholderView) views[8], (ImageView) views[9], (FullScreenErrorView) views[10], (VKVideoView) views[11],
                views[12], views[13], views[14], views[15], views[16], views[17], views[18], (TextView) views[19], (ImageView) views[20]);
    }
}
