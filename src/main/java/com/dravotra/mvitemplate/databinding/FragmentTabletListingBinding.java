/*
 * Wraps an inflated LinearLayout root as a ViewBinding with no child views; bind does only the
 * cast, so any other root type throws ClassCastException and no ids are checked.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentTabletListingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentTabletListingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTabletListingBinding bind(View rootView) {
        return new FragmentTabletListingBinding((LinearLayout) rootView);
    }
}
