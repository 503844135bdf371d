/*
 * Holds a suggestion item's FrameLayout root and two ImageViews, one for the smile and one for its
 * annotation. inflate builds the view detached, attaches it if asked, and bind fills the fields.
 * Unlike the bindings here that throw on a missing view, this bind performs no check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSuggestLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView smileAnnotationImage;

    public final ImageView smileView;

    public ItemSuggestLayoutBinding(FrameLayout rootView, ImageView smileAnnotationImage, ImageView smileView) {
        this.rootView = rootView;
        this.smileAnnotationImage = smileAnnotationImage;
        this.smileView = smileView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSuggestLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_suggest_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSuggestLayoutBinding bind(View rootView) {
        // findViewById returns null for an id it cannot find, so either ImageView field may be
        // null and callers must allow for that.
        return new ItemSuggestLayoutBinding((FrameLayout) rootView, rootView.findViewById(R.id.smile_annotation_image), rootView.findViewById(R.id.smile_view));
    }
}
