/*
 * Inflates item_category_search and binds its cover image and name text with the ConstraintLayout
 * root. A category text view must also exist but is not stored, so the layout needs all three IDs
 * or inflate throws.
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

public final class ItemCategorySearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView cover;
    public final TextView name;

    /**
     * Arguments come as image, text, root, which differs from the field order; because the three
     * types differ, a swapped call would not compile.
     */
    public ItemCategorySearchBinding(ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.cover = imageView;
        this.name = textView;
    }

    public static ItemCategorySearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_category_search, viewGroup, false);
        int i = R.id.category;
        // The category view is only checked for presence and its reference is then dropped, so the
        // binding has no field for it.
        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.category)) != null) {
            i = R.id.cover;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
            if (imageView != null) {
                i = R.id.name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.name);
                if (textView != null) {
                    return new ItemCategorySearchBinding(imageView, textView, (ConstraintLayout) inflate);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
