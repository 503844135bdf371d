/*
 * Inflates the item_block_loading layout and exposes its FrameLayout root as a ViewBinding; no
 * child views are looked up, so the root is the only field.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemBlockLoadingBinding implements ViewBinding {
    public final FrameLayout root;

    public ItemBlockLoadingBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    /**
     * Inflates detached (attachToRoot false), so the parent only supplies layout parameters and
     * the caller adds the root itself; a root that is not a FrameLayout fails the cast.
     */
    public static ItemBlockLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_block_loading, viewGroup, false);
        if (inflate != null) {
            return new ItemBlockLoadingBinding((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
