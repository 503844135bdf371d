/*
 * Holds a FrameLayout root with two plain views and a RecyclerView, all passed in by the caller;
 * getRoot returns the root. No lookup or null check happens here.
 */
package app.binding.items;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SideBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View appTextLogo;

    public final View alphaBackground;

    public final RecyclerView recycler;

    public SideBarBinding(FrameLayout rootView, View appTextLogo, View alphaBackground, RecyclerView recycler) {
        this.rootView = rootView;
        this.appTextLogo = appTextLogo;
        this.alphaBackground = alphaBackground;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
