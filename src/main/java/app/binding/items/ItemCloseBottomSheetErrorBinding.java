/*
 * Inflates item_close_bottom_sheet_error and binds a close ImageView plus a nested error layout,
 * which is wrapped with ErrorViewBinding.bind. The close button is looked up first, then the error
 * layout, and the first one missing throws with its resource name.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemCloseBottomSheetErrorBinding implements ViewBinding {
    public final ImageView closeButton;
    public final ErrorViewBinding errorLayout;
    public final FrameLayout root;

    public ItemCloseBottomSheetErrorBinding(FrameLayout frameLayout, ImageView imageView, ErrorViewBinding errorViewBinding) {
        this.root = frameLayout;
        this.closeButton = imageView;
        this.errorLayout = errorViewBinding;
    }

    public static ItemCloseBottomSheetErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = R.id.viewer_info_error_close;
        View inflate = layoutInflater.inflate(R.layout.item_close_bottom_sheet_error, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.viewer_info_error_close);
        if (imageView != null) {
            i = R.id.viewer_info_error_layout;
            // Fetched as a plain View rather than cast to a concrete type, because it is handed
            // straight to ErrorViewBinding.bind.
            View find = ViewBindings.findChildViewById(inflate, R.id.viewer_info_error_layout);
            if (find != null) {
                // Field names differ from the layout IDs: viewer_info_error_close becomes
                // closeButton and viewer_info_error_layout becomes errorLayout.
                return new ItemCloseBottomSheetErrorBinding((FrameLayout) inflate, imageView, ErrorViewBinding.bind(find));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
