package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;

/**
 * Holds an input bar root with an icon, a title, a text input, an edit text, a send icon and a
 * send button.
 */
public final class InputBarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final TextView titleView;

    public final UiTextInput inputField;

    public final EditText editText;

    public final ImageView sendIcon;

    public final ActionButton sendButton;

    /**
     * The text input and the edit text are passed separately, and the binding keeps both
     * references.
     */
    public InputBarBinding(
            ConstraintLayout root,
            ImageView iconView,
            TextView titleView,
            UiTextInput inputField,
            EditText editText,
            ImageView sendIcon,
            ActionButton sendButton) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.inputField = inputField;
        this.editText = editText;
        this.sendIcon = sendIcon;
        this.sendButton = sendButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
