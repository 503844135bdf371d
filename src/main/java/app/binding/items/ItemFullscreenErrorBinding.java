/*
 * Inflates item_fullscreen_error, whose root is itself a FullScreenErrorView, and exposes it as
 * the binding's only view; no child lookups are made.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.sollevel.commonui.error.FullScreenErrorView;

public final class ItemFullscreenErrorBinding implements ViewBinding {
    public final FullScreenErrorView root;

    public ItemFullscreenErrorBinding(FullScreenErrorView fullScreenErrorView) {
        this.root = fullScreenErrorView;
    }

    public static ItemFullscreenErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_fullscreen_error, viewGroup, false);
        // A null inflate result throws with the message rootView; a root of another class fails
        // the cast with ClassCastException instead.
        if (inflate != null) {
            return new ItemFullscreenErrorBinding((FullScreenErrorView) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
