package one.video.controls.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for the player SDK's playback error view (the SDK is not served; it needs a renderer and a device):
 * a plain layout that layouts can name; no player reports errors to it.
 */
public class ErrorView extends ConstraintLayout {

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
