/*
 * Holds only the edit-profile layout's root frame, which the constructor stores and getRoot
 * returns unchanged.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class EditProfileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public EditProfileBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
