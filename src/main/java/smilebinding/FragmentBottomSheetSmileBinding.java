package smilebinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentBottomSheetSmileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView avatar;

    public final View actionButton;

    public final TextView countSmiles;

    public FragmentBottomSheetSmileBinding(FrameLayout rootView, ImageView avatar, View actionButton, TextView countSmiles) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.countSmiles = countSmiles;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetSmileBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.action_button;
            View actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.count_smiles;
            TextView countSmiles = ViewBindings.findChildViewById(rootView, id);
            if (countSmiles == null) {
                break missingId;
            }

            return new FragmentBottomSheetSmileBinding((FrameLayout) rootView, avatar, actionButton, countSmiles);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
