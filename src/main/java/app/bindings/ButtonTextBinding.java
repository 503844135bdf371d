/*
 * Bundles a LinearLayout root with a MaterialButton and a TextView given by the caller; nothing is
 * looked up here, and getRoot exposes only the root while the other two are public fields.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton button;
    public final TextView text;

    public ButtonTextBinding(LinearLayout root, MaterialButton button, TextView text) {
        this.root = root;
        this.button = button;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
