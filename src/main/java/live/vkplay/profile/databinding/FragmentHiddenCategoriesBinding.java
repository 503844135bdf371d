/*
 * Wraps the ConstraintLayout root of the hidden categories layout and looks up no children. bind
 * casts the view it gets, so a root of another class throws ClassCastException, and getRoot
 * returns that view unchanged.
 */
package live.vkplay.profile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentHiddenCategoriesBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentHiddenCategoriesBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHiddenCategoriesBinding bind(View rootView) {
        return new FragmentHiddenCategoriesBinding((ConstraintLayout) rootView);
    }
}
