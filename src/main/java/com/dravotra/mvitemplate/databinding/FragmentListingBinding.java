/*
 * Wraps an already inflated LinearLayout root as a ViewBinding with no child views; bind performs
 * only the cast, so passing any other view type throws ClassCastException.
 */
package com.dravotra.mvitemplate.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FragmentListingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentListingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListingBinding bind(View rootView) {
        return new FragmentListingBinding((LinearLayout) rootView);
    }
}
