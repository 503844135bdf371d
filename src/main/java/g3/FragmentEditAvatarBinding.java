package g3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentEditAvatarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View notNullApply;

    public FragmentEditAvatarBinding(FrameLayout rootView, View notNullApply) {
        this.rootView = rootView;
        this.notNullApply = notNullApply;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentEditAvatarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.not_null_apply;
            View notNullApply = ViewBindings.findChildViewById(rootView, id);
            if (notNullApply == null) {
                break missingId;
            }

            return new FragmentEditAvatarBinding((FrameLayout) rootView, notNullApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
