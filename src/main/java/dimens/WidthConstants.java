package dimens;

import android.view.ViewGroup;

/**
 * Widths that the stream screen's panes take in their layout params.
 */
public final class WidthConstants {

    /**
     * The pane beside the player in landscape fills the width its container gives it; the
     * container's own width is set by the stream screen.
     */
    public static final int chatWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    private WidthConstants() {
    }
}
