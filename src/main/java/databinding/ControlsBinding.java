/*
 * Holds the player controls overlay: the top, center, bottom and progress control groups, a dim
 * view, the error view, the play/pause button and one icon button. Only the last three have
 * specific widget types; the rest are plain View. The constructor stores every reference
 * unchecked, and getRoot returns the root FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;
import one.video.controls.view.ErrorView;
import one.video.controls.view.PlayPauseButtonView;

public final class ControlsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View topControls;

    public final View centerControls;

    public final View dimView;

    public final View bottomControls;

    public final View progressControls;

    public final ErrorView errorView;

    public final PlayPauseButtonView playPauseButton;

    public final IconButton button;

    public ControlsBinding(FrameLayout rootView, View topControls, View centerControls, View dimView, View bottomControls, View progressControls, ErrorView errorView, PlayPauseButtonView playPauseButton, IconButton button) {
        this.rootView = rootView;
        this.topControls = topControls;
        this.centerControls = centerControls;
        this.dimView = dimView;
        this.bottomControls = bottomControls;
        this.progressControls = progressControls;
        this.errorView = errorView;
        this.playPauseButton = playPauseButton;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
