/*
 * Holds the fast-seek overlay's views under a frame root: six arrow views, left and right texts,
 * left and right seek views, and left and right arrow containers.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FastSeekBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View arrow1;

    public final View arrow2;

    public final View arrow3;

    public final AppCompatTextView leftText;

    public final View arrow4;

    public final View arrow5;

    public final View arrow6;

    public final AppCompatTextView rightText;

    public final View leftSeekView;

    public final View rightSeekView;

    public final ConstraintLayout leftArrows;

    public final ConstraintLayout rightArrows;

    /**
     * Thirteen arguments come in by position: the root, arrow1 to arrow3, leftText, arrow4 to
     * arrow6, rightText, then the two seek views and the two arrow containers. The six arrows and
     * two seek views are all plain View, so a shifted argument compiles unnoticed.
     */
    public FastSeekBinding(FrameLayout rootView, View arrow1, View arrow2, View arrow3, AppCompatTextView leftText, View arrow4, View arrow5, View arrow6, AppCompatTextView rightText, View leftSeekView, View rightSeekView, ConstraintLayout leftArrows, ConstraintLayout rightArrows) {
        this.rootView = rootView;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.arrow3 = arrow3;
        this.leftText = leftText;
        this.arrow4 = arrow4;
        this.arrow5 = arrow5;
        this.arrow6 = arrow6;
        this.rightText = rightText;
        this.leftSeekView = leftSeekView;
        this.rightSeekView = rightSeekView;
        this.leftArrows = leftArrows;
        this.rightArrows = rightArrows;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
