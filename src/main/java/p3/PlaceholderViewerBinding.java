/*
 * Holds a single TextView that is both the root and the only view, set by the constructor.
 */
package p3;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderViewerBinding implements ViewBinding {
    public final TextView rootView;

    public PlaceholderViewerBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
