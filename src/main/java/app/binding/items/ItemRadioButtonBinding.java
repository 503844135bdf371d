/*
 * Inflates item_radio_button, whose root is a single UiRadioButton, and exposes it under two
 * names, root and button.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import live.vkplay.commonui.views.UiRadioButton;

public final class ItemRadioButtonBinding implements ViewBinding {
    public final UiRadioButton button;
    public final UiRadioButton root;

    public ItemRadioButtonBinding(UiRadioButton uiRadioButton, UiRadioButton uiRadioButton2) {
        this.root = uiRadioButton;
        this.button = uiRadioButton2;
    }

    public static ItemRadioButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_radio_button, viewGroup, false);
        if (inflate != null) {
            // The same instance is passed twice, so root and button always refer to one view. A
            // root that is not a UiRadioButton fails this cast.
            UiRadioButton uiRadioButton = (UiRadioButton) inflate;
            return new ItemRadioButtonBinding(uiRadioButton, uiRadioButton);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
