/*
 * Holds a search result row in a constraint root: an avatar, a name, a category and a viewers
 * counter.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravotra.commonui.views.ViewersCounter;

public final class SearchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * root aliases rootView; both fields name the same ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final ImageView avatar;

    public final ViewersCounter viewers;

    public final TextView name;

    public final TextView category;

    /**
     * Parameters are alphabetical (avatar, category, name, viewers), so category comes before
     * name. Both are TextViews, so a swap compiles and shows each text in the other's place.
     */
    public SearchItemBinding(ConstraintLayout rootView, ImageView avatar, TextView category, TextView name, ViewersCounter viewers) {
        this.rootView = rootView;
        this.root = rootView;
        this.avatar = avatar;
        this.viewers = viewers;
        this.name = name;
        this.category = category;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
