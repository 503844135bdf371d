/*
 * Holds the views of a single-input form: a ConstraintLayout root, an EditText with its
 * TextInputLayout, submit and cancel UiButtons, and a label. The constructor is the only way to
 * fill these fields and stores the views as given without checks; getRoot() returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.UiButton;

public final class FormBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final EditText input;

    public final TextInputLayout inputLayout;

    public final UiButton submitButton;

    public final UiButton cancelButton;

    public final TextView label;

    public FormBinding(
        ConstraintLayout root,
        EditText input,
        TextInputLayout inputLayout,
        UiButton submitButton,
        UiButton cancelButton,
        TextView label
    ) {
        this.root = root;
        this.input = input;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
