/*
 * Pairs a FrameLayout root with a MaterialButton. Both are set once in the constructor, and
 * getRoot returns the frame while callers reach the button through its field.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonBinding implements ViewBinding {
    public final FrameLayout frame;

    public final MaterialButton button;

    public FrameButtonBinding(FrameLayout frame, MaterialButton button) {
        this.frame = frame;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return frame;
    }

}
