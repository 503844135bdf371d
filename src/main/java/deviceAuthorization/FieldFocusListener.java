/*
 * Focus listener whose behavior is picked by type. Type 0 treats target as a form binding and
 * clears a shown error when the field gains focus. Any other type treats target as a time bar and
 * dims it while unfocused.
 */
package deviceAuthorization;

import android.view.View;
import android.widget.EditText;

import androidx.media3.ui.DefaultTimeBar;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FormBinding;

import live.vkplay.app.R;

public final class FieldFocusListener implements View.OnFocusChangeListener {

    public final int type;
    public final Object target;

    public FieldFocusListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean value) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                FormBinding formBinding = (FormBinding) target;
                Intrinsics.checkNotNullParameter(formBinding, "$this_fillError");
                EditText editText = formBinding.input;
                // Gaining focus clears the error, the text and the red background; losing focus
                // then swaps in EmptyFocusListener, so later focus changes keep what the user
                // typed.
                if (value) {
                    formBinding.inputLayout.setError(null);
                    editText.setText("");
                    editText.setBackgroundResource(R.drawable.text_input_ui_background_gray);
                } else {
                    editText.setOnFocusChangeListener(new EmptyFocusListener());
                }
                break;
            }
            default: {
                View view2 = (DefaultTimeBar) target;
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                // Full opacity when focused, 0.7 when not.
                view2.setAlpha(value ? 1.0f : 0.7f);
                break;
            }
        }
    }
}
