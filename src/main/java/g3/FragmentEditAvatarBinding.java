/*
 * View binding for a FrameLayout root holding three TextViews: choose new, delete and cancel. bind
 * looks each one up by id in that order and builds the binding only when all three are found.
 */
package g3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentEditAvatarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView chooseNew;

    public final TextView delete;

    public final TextView cancel;

    public FragmentEditAvatarBinding(FrameLayout rootView, TextView chooseNew, TextView delete, TextView cancel) {
        this.rootView = rootView;
        this.chooseNew = chooseNew;
        this.delete = delete;
        this.cancel = cancel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEditAvatarBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break out of this labelled block leaves id
        // naming the first missing view. The code after the block then throws with that view's
        // resource name, and views after the missing one are never searched.
        missingId: {
            id = R.id.choose_new;
            TextView chooseNew = ViewBindings.findChildViewById(rootView, id);
            if (chooseNew == null) {
                break missingId;
            }

            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            return new FragmentEditAvatarBinding((FrameLayout) rootView, chooseNew, delete, cancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
