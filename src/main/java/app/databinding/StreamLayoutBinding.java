package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.sollevel.commonui.error.FullScreenErrorView;

public final class StreamLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View playerControls;

    public final View castClickArea;

    public final View background;

    public final View back;

    public final View moreButton;

    public final View share;

    public final ImageView chromecastPlayButton;

    public final View showOrHideChat;

    public final View playerPlaceholder;

    public final View streamPaused;

    public final FullScreenErrorView error;

    public final View stream;

    public final View chromecastPipControls;

    public final View chromecastControls;

    public final View topButtonsLayout;

    public final View switchContainer;

    public final View infoContainer;

    public final View playerBackground;

    public final View disclaimerContainer;

    public final TextView channelNameView;

    public final View avatar;

    public StreamLayoutBinding(FrameLayout rootView, View playerControls, View castClickArea, View background, View back, View moreButton, View share, ImageView chromecastPlayButton, View showOrHideChat, View playerPlaceholder, View streamPaused, FullScreenErrorView error, View stream, View chromecastPipControls, View chromecastControls, View topButtonsLayout, View switchContainer, View infoContainer, View playerBackground, View disclaimerContainer, TextView channelNameView, View avatar) {
        this.rootView = rootView;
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
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
