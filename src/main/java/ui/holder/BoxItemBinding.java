package ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import live.sollevel.commonui.boxes.TvBoxIndicatorView;

/**
 * Holds the views of one box item. getRoot() returns the LinearLayout root, never one of the child
 * views.
 */
public final class BoxItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;

    public final ImageView icon;

    public final TvBoxIndicatorView indicator;

    public final TextView title;

    public BoxItemBinding(LinearLayout linearLayout, ImageView imageView, TvBoxIndicatorView boxIndicatorView, TextView textView) {
        this.root = linearLayout;
        this.icon = imageView;
        this.indicator = boxIndicatorView;
        this.title = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
