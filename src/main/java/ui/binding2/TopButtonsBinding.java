/*
 * Holds three chips and a portal button under a LinearLayout root. All are final and stored as
 * passed, with no null checks, and getRoot returns rootView. It has only a constructor and no
 * static factory, so the caller must already hold every view, and LayoutsInflateTest skips it.
 */
package ui.binding2;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import live.vkplay.commonui.views.UiButton;

public final class TopButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final Chip allStreams;

    public final Chip games;

    public final Chip lifestyle;

    public final UiButton portalButton;

    public TopButtonsBinding(LinearLayout rootView, Chip allStreams, Chip games, Chip lifestyle, UiButton portalButton) {
        this.rootView = rootView;
        this.allStreams = allStreams;
        this.games = games;
        this.lifestyle = lifestyle;
        this.portalButton = portalButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
