/*
 * Binding of the forward and rewind controls: two DebugView buttons and their texts inside a
 * FrameLayout, which getRoot returns. The constructor only stores the views it is given and
 * neither inflates nor looks up anything.
 */
package app.player.telvalor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.pelraro.toolkit.diagnostics.views.DebugView;

public final class TelvaLorBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final DebugView forwardButton;

    public final DebugView rewindButton;

    public final TextView forwardText;

    public final TextView rewindText;

    public TelvaLorBinding(FrameLayout rootView, DebugView forwardButton, DebugView rewindButton, TextView forwardText, TextView rewindText) {
        this.rootView = rootView;
        this.forwardButton = forwardButton;
        this.rewindButton = rewindButton;
        this.forwardText = forwardText;
        this.rewindText = rewindText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
