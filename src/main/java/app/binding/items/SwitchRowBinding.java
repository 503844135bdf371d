/*
 * Holds an existing LinearLayout row with its SwitchMaterial toggle and TextView label, all
 * supplied by the caller rather than inflated here.
 */
package app.binding.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView text;
    public final SwitchMaterial toggle;

    /**
     * Constructor order is root, toggle, text, which differs from the field declaration order.
     */
    public SwitchRowBinding(LinearLayout linearLayout, SwitchMaterial switchMaterial, TextView textView) {
        this.root = linearLayout;
        this.toggle = switchMaterial;
        this.text = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
