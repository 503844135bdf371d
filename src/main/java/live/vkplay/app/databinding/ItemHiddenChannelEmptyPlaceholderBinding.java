/*
 * Binds the hidden-channels empty placeholder, a FrameLayout root with no child views to look up.
 * inflate builds the view, adds it to parent when asked, and hands it to bind for wrapping.
 */
package live.vkplay.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemHiddenChannelEmptyPlaceholderBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemHiddenChannelEmptyPlaceholderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemHiddenChannelEmptyPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without adding it.
        // The call then returns the new root rather than the parent.
        View root = inflater.inflate(R.layout.item_hidden_channel_empty_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemHiddenChannelEmptyPlaceholderBinding bind(View rootView) {
        return new ItemHiddenChannelEmptyPlaceholderBinding((FrameLayout) rootView);
    }
}
