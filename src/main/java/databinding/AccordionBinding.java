/*
 * Holds the views of a timeline accordion layout: the root frame, a background strip, the
 * accordion frame, left and right thumb views and a center marker. The constructor stores each
 * reference as given with no null checks, and getRoot returns the root frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AccordionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LinearLayout timelineBackground;

    public final FrameLayout accordion;

    public final View leftThumb;

    public final View rightThumb;

    public final View centerMarker;

    public AccordionBinding(FrameLayout rootView, LinearLayout timelineBackground, FrameLayout accordion, View leftThumb, View rightThumb, View centerMarker) {
        this.rootView = rootView;
        this.timelineBackground = timelineBackground;
        this.accordion = accordion;
        this.leftThumb = leftThumb;
        this.rightThumb = rightThumb;
        this.centerMarker = centerMarker;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
