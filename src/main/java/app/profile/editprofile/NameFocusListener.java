/*
 * Focus listener for the name input that, when focus is gained, moves the cursor to the end of the
 * name field; losing focus does nothing.
 */
package app.profile.editprofile;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class NameFocusListener implements View.OnFocusChangeListener {
    public final EditText nameField;
    public final EditProfilePresenter owner;

    public NameFocusListener(EditProfilePresenter editProfilePresenter, EditText editText) {
        this.owner = editProfilePresenter;
        this.nameField = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditProfilePresenter editProfilePresenter = this.owner;
        Intrinsics.checkNotNullParameter(editProfilePresenter, "this$0");
        EditText editText = this.nameField;
        Intrinsics.checkNotNullParameter(editText, "$name");
        if (z) {
            // The move is posted, not run inline; for the name "Alex" the cursor lands at position
            // 4, after the last letter.
            editProfilePresenter.handler.post(() -> editText.setSelection(editText.getText().length()));
        }
    }
}
