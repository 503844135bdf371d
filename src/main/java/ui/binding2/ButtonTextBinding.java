/*
 * Holds the views of a layout with a LinearLayout root, a material button and a text view, and
 * getRoot returns that root. The caller passes in all three views, and the constructor neither
 * looks them up nor checks them for null.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton actionButton;
    public final TextView textView;

    public ButtonTextBinding(LinearLayout rootView, MaterialButton actionButton, TextView textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
