/*
 * Inflates the fragment_logout_prompt layout and binds its two required children, no and yes,
 * under a FrameLayout root. inflate is the only entry point, since bind is private. It hands the
 * new root to bind, which throws a NullPointerException naming the first missing id.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentLogoutPromptBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View no;

    public final View yes;

    public FragmentLogoutPromptBinding(FrameLayout rootView, View no, View yes) {
        this.rootView = rootView;
        this.no = no;
        this.yes = yes;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLogoutPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply only layout params, and attaching
        // is then done by hand. parent must therefore be non-null when attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_logout_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FragmentLogoutPromptBinding bind(View rootView) {
        int id;
        missingId: {
            // no is checked before yes, so a layout lacking both reports no.
            id = R.id.no;
            View no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            View yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            return new FragmentLogoutPromptBinding((FrameLayout) rootView, no, yes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
