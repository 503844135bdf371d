/*
 * Inflates item_tv_view_all, whose FrameLayout root is the only view bound; no children are looked
 * up.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemTvViewAllBinding implements ViewBinding {
    public final FrameLayout root;

    public ItemTvViewAllBinding(FrameLayout frameLayout) {
        this.root = frameLayout;
    }

    /**
     * Inflation is detached, so the caller decides when the root joins the parent; the root must
     * be a FrameLayout or the cast fails.
     */
    public static ItemTvViewAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_tv_view_all, viewGroup, false);
        if (inflate != null) {
            return new ItemTvViewAllBinding((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
