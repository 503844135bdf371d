/*
 * Inflates the item_category layout, looks up its close, cover, title and viewers children, and
 * returns them with the ConstraintLayout root as one binding. The static inflate builds the view
 * detached from the parent and then checks each child in a fixed order. The first missing child
 * aborts with an exception naming its resource ID.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;

public final class ItemCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView close;
    public final ImageView cover;
    public final TextView title;
    public final ViewersCounter viewers;

    public ItemCategoryBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, ViewersCounter viewersCounter) {
        this.root = constraintLayout;
        this.close = imageView;
        this.cover = imageView2;
        this.title = textView;
        this.viewers = viewersCounter;
    }

    public static ItemCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // i always holds the ID currently being looked up, so when any lookup returns null the
        // exception below reports that ID; for example, if cover is missing, i is R.id.cover.
        int i = R.id.close;
        View inflate = layoutInflater.inflate(R.layout.item_category, viewGroup, false);
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
        if (imageView != null) {
            i = R.id.cover;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
            if (imageView2 != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                if (textView != null) {
                    i = R.id.viewers;
                    ViewersCounter viewersCounter = (ViewersCounter) ViewBindings.findChildViewById(inflate, R.id.viewers);
                    if (viewersCounter != null) {
                        return new ItemCategoryBinding((ConstraintLayout) inflate, imageView, imageView2, textView, viewersCounter);
                    }
                }
            }
        }
        // Reached only when a lookup fails; getResourceName turns the numeric ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
