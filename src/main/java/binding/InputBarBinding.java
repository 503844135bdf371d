/*
 * Binds a layout of two icons, a title, a UiTextInput with a separate EditText and an action
 * button. bind looks each child up by id, and getRoot returns the ConstraintLayout root.
 */
package binding;

import androidx.core.view.ViewCompat;
import live.vkplay.app.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;

public final class InputBarBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final TextView titleView;

    public final UiTextInput inputField;

    public final EditText editText;

    public final ImageView sendIcon;

    public final ActionButton sendButton;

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

    /**
     * Binds the enter-bet sheet's layout (fragment_bottom_sheet_enter_bet). A missing child
     * throws.
     */
    public static InputBarBinding bind(View rootView) {
        // Arguments are matched by position: close becomes iconView, points titleView,
        // points_count_layout inputField, points_count_input editText, points_icon sendIcon and
        // set_bet sendButton. Both ImageView slots accept either icon id without complaint, and a
        // child of the wrong class fails with ClassCastException.
        return new InputBarBinding((ConstraintLayout) rootView,
                ViewCompat.requireViewById(rootView, R.id.close),
                ViewCompat.requireViewById(rootView, R.id.points),
                ViewCompat.requireViewById(rootView, R.id.points_count_layout),
                ViewCompat.requireViewById(rootView, R.id.points_count_input),
                ViewCompat.requireViewById(rootView, R.id.points_icon),
                ViewCompat.requireViewById(rootView, R.id.set_bet));
    }
}
