package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiProgressBar;
import one.video.controls.view.ErrorView;
import one.video.controls.view.PlayPauseButtonView;
import one.video.controls.view.ScaleButton;
import one.video.controls.view.SettingsButton;
import one.video.controls.view.VKLogoButton;
import one.video.controls.view.seekbar.SeekBarView;

public final class PlayerControlsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final VKLogoButton buttonVkLogo;

    public final ErrorView errorView;

    public final UiProgressBar progressView;

    public final MediaRouteButton mediaRouteButton;

    public final TextView currentPositionView;

    public final TextView durationView;

    public final SettingsButton buttonSettings;

    public final ScaleButton buttonVideoScale;

    public final SeekBarView seekBarView;

    public final PlayPauseButtonView buttonPlayPause;

    public final View telvaLorView;

    public final IconButton buttonFullscreen;

    public final TextView slash;

    public PlayerControlsBinding(FrameLayout rootView, VKLogoButton buttonVkLogo, ErrorView errorView, UiProgressBar progressView, MediaRouteButton mediaRouteButton, TextView currentPositionView, TextView durationView, SettingsButton buttonSettings, ScaleButton buttonVideoScale, SeekBarView seekBarView, PlayPauseButtonView buttonPlayPause, View telvaLorView, IconButton buttonFullscreen, TextView slash) {
        this.rootView = rootView;
        this.buttonVkLogo = buttonVkLogo;
        this.errorView = errorView;
        this.progressView = progressView;
        this.mediaRouteButton = mediaRouteButton;
        this.currentPositionView = currentPositionView;
        this.durationView = durationView;
        this.buttonSettings = buttonSettings;
        this.buttonVideoScale = buttonVideoScale;
        this.seekBarView = seekBarView;
        this.buttonPlayPause = buttonPlayPause;
        this.telvaLorView = telvaLorView;
        this.buttonFullscreen = buttonFullscreen;
        this.slash = slash;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
