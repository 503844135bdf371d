/*
 * Holds typed references to the alert dialog layout's ConstraintLayout root, its title and
 * description texts, and its yes and no buttons. inflate builds the view tree from
 * fragment_alert_dialog and passes it to the private bind. bind looks each child up and throws
 * with the resource name of the first one that is missing.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentAlertDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView description;

    public final Button no;

    public final TextView title;

    public final Button yes;

    public FragmentAlertDialogBinding(ConstraintLayout rootView, TextView description, Button no, TextView title, Button yes) {
        this.rootView = rootView;
        this.description = description;
        this.no = no;
        this.title = title;
        this.yes = yes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no parent's layout params and is not attached
     * anywhere.
     */
    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the parent only supplies layout params;
        // attaching is done separately just below.
        View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
        // Only when attachToParent is true is parent used for addView, so it must be non-null in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private here, so a binding of this layout is only ever made through inflate.
     */
    private static FragmentAlertDialogBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the view being sought, so the error
        // names that view.
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast assumes the inflated root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new FragmentAlertDialogBinding((ConstraintLayout) rootView, description, no, title, yes);
        }
        // The message ends in the missing view's id name, for example id/title if the title lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
