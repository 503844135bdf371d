/*
 * Holds typed references to the player control views under a ConstraintLayout root: the buttons,
 * time texts, seek bar, progress and error views. There is no inflate or bind, so whoever builds
 * it must look up each view and pass it to the constructor in parameter order. Three extra fields
 * are filled from existing arguments rather than parameters of their own, so each of those names
 * shares a view instance with another field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiProgressBar;
import one.video.controls.view.ErrorView;
import one.video.controls.view.PlayPauseButtonView;
import one.video.controls.view.ScaleButton;
import one.video.controls.view.SettingsButton;
import one.video.controls.view.VKLogoButton;
import one.video.controls.view.faskseek.TelvaLorView;
import one.video.controls.view.seekbar.SeekBarView;

public final class PlayerControlsBinding implements ViewBinding {
    /**
     * Container returned by getRoot. The other views are expected to sit beneath it, but nothing
     * here checks that.
     */
    public final ConstraintLayout rootView;

    public final IconButton buttonFullscreen;

    public final PlayPauseButtonView buttonPlayPause;

    public final SettingsButton buttonSettings;

    public final ScaleButton buttonVideoScale;

    public final VKLogoButton buttonVkLogo;

    public final LinearLayout buttonsLayout;

    public final TextView currentIntervalTitleView;

    public final TextView currentPositionView;

    public final TextView durationView;

    public final ErrorView errorView;

    public final TelvaLorView telvaLorView;

    public final View gradient;

    public final MediaRouteButton mediaRouteButton;

    public final LinearLayout positionDurationLayout;

    public final UiProgressBar progressView;

    public final SeekBarView seekBarView;

    public final TextView slash;

    /** The play/pause button under the names the controls' listeners read it by. */
    public final PlayPauseButtonView bufferIndicator;

    /** The time texts under the names the seek-bar listener reads them by. */
    public final TextView positionText;

    public final TextView durationText;

    /**
     * Arguments are taken in a fixed order, and several share a type: four TextViews and two
     * LinearLayouts. Swapping two same-typed arguments still compiles but binds the wrong view. No
     * argument is checked for null.
     */
    public PlayerControlsBinding(ConstraintLayout rootView, IconButton buttonFullscreen, PlayPauseButtonView buttonPlayPause, SettingsButton buttonSettings, ScaleButton buttonVideoScale, VKLogoButton buttonVkLogo, LinearLayout buttonsLayout, TextView currentIntervalTitleView, TextView currentPositionView, TextView durationView, ErrorView errorView, TelvaLorView telvaLorView, View gradient, MediaRouteButton mediaRouteButton, LinearLayout positionDurationLayout, UiProgressBar progressView, SeekBarView seekBarView, TextView slash) {
        this.rootView = rootView;
        this.buttonFullscreen = buttonFullscreen;
        this.buttonPlayPause = buttonPlayPause;
        this.buttonSettings = buttonSettings;
        this.buttonVideoScale = buttonVideoScale;
        this.buttonVkLogo = buttonVkLogo;
        this.buttonsLayout = buttonsLayout;
        this.currentIntervalTitleView = currentIntervalTitleView;
        this.currentPositionView = currentPositionView;
        this.durationView = durationView;
        this.errorView = errorView;
        this.telvaLorView = telvaLorView;
        this.gradient = gradient;
        this.mediaRouteButton = mediaRouteButton;
        this.positionDurationLayout = positionDurationLayout;
        this.progressView = progressView;
        this.seekBarView = seekBarView;
        this.slash = slash;
        // Aliases are assigned from the same arguments, so bufferIndicator == buttonPlayPause,
        // positionText == currentPositionView and durationText == durationView. Any change made
        // through either name shows on the one shared view.
        this.bufferIndicator = buttonPlayPause;
        this.positionText = currentPositionView;
        this.durationText = durationView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
