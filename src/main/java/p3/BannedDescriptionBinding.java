/*
 * Holds a TextView root and a second TextView field, both set by the constructor; nothing here
 * checks whether they are the same view.
 */
package p3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class BannedDescriptionBinding implements ViewBinding {
    public final TextView rootView;

    public final TextView textView;

    public BannedDescriptionBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
