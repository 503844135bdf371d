/*
 * Binds the smiles bottom sheet's layout. bind looks up each of eight child views by id under a
 * root FrameLayout and builds the holder from them. All lookups share one id variable and one
 * labeled block. The first view not found breaks out with its id still set, and that id's resource
 * name goes into the exception.
 */
package smilebinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.commonui.views.InfoButton;

import live.vkplay.app.R;

public final class FragmentBottomSheetSmileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView avatar;

    public final InfoButton actionButton;

    public final TextView countSmiles;

    public final View back;

    public final View close;

    public final TextView title;

    public final TextView description;

    public final RecyclerView smilesList;

    /**
     * Stores the views as given, without null checks; the checks happen in bind.
     */
    public FragmentBottomSheetSmileBinding(FrameLayout rootView, ImageView avatar, InfoButton actionButton, TextView countSmiles, View back, View close, TextView title, TextView description, RecyclerView smilesList) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.actionButton = actionButton;
        this.countSmiles = countSmiles;
        this.back = back;
        this.close = close;
        this.title = title;
        this.description = description;
        this.smilesList = smilesList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentBottomSheetSmileBinding bind(View rootView) {
        // Holds the id of the lookup in progress, which is the id the failure message names.
        int id;
        // Breaking this labeled block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.action_button;
            InfoButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.count_smiles;
            TextView countSmiles = ViewBindings.findChildViewById(rootView, id);
            if (countSmiles == null) {
                break missingId;
            }

            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.smiles_list;
            RecyclerView smilesList = ViewBindings.findChildViewById(rootView, id);
            if (smilesList == null) {
                break missingId;
            }

            // Reached only when all eight views were found; the cast requires the root to be a
            // FrameLayout.
            return new FragmentBottomSheetSmileBinding((FrameLayout) rootView, avatar, actionButton, countSmiles, back, close, title, description, smilesList);
        }
        // getResourceName turns the failing id into its full name, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any of these views fails here at bind time rather than later, when
        // the view is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
