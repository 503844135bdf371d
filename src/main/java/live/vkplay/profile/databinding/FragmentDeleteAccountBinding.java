package live.vkplay.profile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View deleteAccountClose;

    public final View cancelButton;

    public final View deleteAccountButton;

    public FragmentDeleteAccountBinding(FrameLayout rootView, View deleteAccountClose, View cancelButton, View deleteAccountButton) {
        this.rootView = rootView;
        this.deleteAccountClose = deleteAccountClose;
        this.cancelButton = cancelButton;
        this.deleteAccountButton = deleteAccountButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentDeleteAccountBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.delete_account_close;
            View deleteAccountClose = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountClose == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            View cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.delete_account_button;
            View deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountButton == null) {
                break missingId;
            }

            return new FragmentDeleteAccountBinding((FrameLayout) rootView, deleteAccountClose, cancelButton, deleteAccountButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
