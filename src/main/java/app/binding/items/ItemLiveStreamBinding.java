/*
 * Gives typed access to an item layout with a ConstraintLayout root, two images, a ViewersCounter
 * and three text views. inflate builds the view tree, optionally adds it to a parent, and hands
 * the root to bind. bind finds every child and fails on the first one missing, so a returned
 * binding never holds a null view.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.app.R;

public final class ItemLiveStreamBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView preview;

    public final ViewersCounter viewers;

    public final ImageView avatar;

    public final TextView ownerName;

    public final TextView categoryTitle;

    public final TextView title;

    public ItemLiveStreamBinding(ConstraintLayout rootView, ImageView preview, ViewersCounter viewers, ImageView avatar, TextView ownerName, TextView categoryTitle, TextView title) {
        this.rootView = rootView;
        this.preview = preview;
        this.viewers = viewers;
        this.avatar = avatar;
        this.ownerName = ownerName;
        this.categoryTitle = categoryTitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemLiveStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than the parent. The root is then added by hand only when asked, so parent must be
        // non-null in that case.
        View root = inflater.inflate(R.layout.item_live_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the six children up in a fixed order and stops at the first one missing. id always
     * holds the id tried last, so the error names exactly that view.
     */
    private static ItemLiveStreamBinding bind(View rootView) {
        int id;
        // A break out of this labelled block skips the constructor and falls through to the throw
        // below, so the return is the only normal exit.
        missingId: {
            id = R.id.preview;
            ImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.viewers;
            ViewersCounter viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.owner_name;
            TextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.category_title;
            TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Unlike the children, the root is not checked; a root that is not a ConstraintLayout
            // fails this cast.
            return new ItemLiveStreamBinding((ConstraintLayout) rootView, preview, viewers, avatar, ownerName, categoryTitle, title);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view is missing rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
