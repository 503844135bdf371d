/*
 * Holds one bonus row of a how-to-get-points list, an icon, a name and an amount under a
 * ConstraintLayout root, all passed to the constructor with no lookup or null check.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHowGetPointsBonusBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView icon;

    public final TextView name;

    public final TextView amount;

    public ItemHowGetPointsBonusBinding(ConstraintLayout rootView, ImageView icon, TextView name, TextView amount) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
        this.amount = amount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
