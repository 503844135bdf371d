/*
 * Wraps an already inflated ConstraintLayout root as a ViewBinding with no child fields; bind only
 * casts, so a root that is not a ConstraintLayout throws ClassCastException and nothing else is
 * checked.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentSubscriptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public FragmentSubscriptionsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSubscriptionsBinding bind(View rootView) {
        return new FragmentSubscriptionsBinding((ConstraintLayout) rootView);
    }
}
