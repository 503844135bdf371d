/*
 * Holds a seek-bar extension layout's views: a checkbox text, a checkbox icon and a field named
 * recyclerView that is typed only as View. The constructor stores them unchecked, and getRoot
 * returns the root frame.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ExtendSeekBarBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final TextView checkBoxText;

    public final ImageView checkBoxIcon;

    public final View recyclerView;

    public ExtendSeekBarBinding(FrameLayout rootView, TextView checkBoxText, ImageView checkBoxIcon, View recyclerView) {
        this.rootView = rootView;
        this.checkBoxText = checkBoxText;
        this.checkBoxIcon = checkBoxIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
