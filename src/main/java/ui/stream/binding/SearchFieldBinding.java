/*
 * Pairs a constraint-layout root with one EditText input. getRoot returns the root for the
 * ViewBinding contract, and the constructor stores both views as passed.
 */
package ui.stream.binding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText input;

    public SearchFieldBinding(ConstraintLayout rootView, EditText input) {
        this.rootView = rootView;
        this.input = input;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
