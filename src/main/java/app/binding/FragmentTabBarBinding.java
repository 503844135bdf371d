/*
 * A binding with one required child, the tab_bar frame: bind looks it up below the root and throws
 * if it is absent, naming the id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentTabBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout tabBar;

    public FragmentTabBarBinding(FrameLayout rootView, FrameLayout tabBar) {
        this.rootView = rootView;
        this.tabBar = tabBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTabBarBinding bind(View rootView) {
        // id is kept outside the labelled block so that the error message can name it after the
        // break.
        int id;
        missingId: {
            id = R.id.tab_bar;
            // Must be a FrameLayout; another view class under tab_bar fails the cast.
            FrameLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            return new FragmentTabBarBinding((FrameLayout) rootView, tabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
