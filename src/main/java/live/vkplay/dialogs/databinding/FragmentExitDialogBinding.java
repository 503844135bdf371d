/*
 * Builds the exit dialog's view from fragment_exit_dialog and holds its cancel and exit views.
 * inflate is the only public way in: it inflates, optionally attaches, then binds. A caller
 * therefore never receives a binding with either button missing.
 */
package live.vkplay.dialogs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentExitDialogBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View cancelButton;

    public final View exitButton;

    public FragmentExitDialogBinding(LinearLayout rootView, View cancelButton, View exitButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.exitButton = exitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentExitDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params for the root
        // from parent without adding it. Attaching is done separately, and only when asked.
        View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentExitDialogBinding bind(View rootView) {
        int id;
        missingId: {
            // Cancel is looked up first, so if both ids are absent the exception names
            // cancel_button.
            id = R.id.cancel_button;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.exit_button;
            View exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            return new FragmentExitDialogBinding((LinearLayout) rootView, cancelButton, exitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
