/*
 * Holds the views of a categories block row: a title, a show-all button, popular and followed
 * labels each paired with an underline view, and the categories list. The constructor stores all
 * seven child references plus the root as given, without null checks, and getRoot returns the root
 * FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class CategoriesItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final MaterialButton showAll;

    public final TextView popular;

    public final TextView followed;

    public final RecyclerView list;

    public final TextView title;

    public final View popularUnderline;

    public final View followedUnderline;

    public CategoriesItemBinding(FrameLayout rootView, MaterialButton showAll, TextView popular, TextView followed, RecyclerView list, TextView title, View popularUnderline, View followedUnderline) {
        this.rootView = rootView;
        this.showAll = showAll;
        this.popular = popular;
        this.followed = followed;
        this.list = list;
        this.title = title;
        this.popularUnderline = popularUnderline;
        this.followedUnderline = followedUnderline;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
