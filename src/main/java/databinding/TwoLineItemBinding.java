/*
 * Holds a ConstraintLayout row with an icon, a title and a value text. It has no inflate or bind,
 * so the caller passes in all four views through the constructor.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoLineItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final AppCompatTextView title;

    public final AppCompatTextView value;

    public TwoLineItemBinding(ConstraintLayout rootView, AppCompatImageView icon, AppCompatTextView title, AppCompatTextView value) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
