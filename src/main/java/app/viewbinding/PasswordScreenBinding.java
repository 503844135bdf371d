/*
 * Looks up the password screen's five child views by ID and wraps them with the FrameLayout root:
 * cancel button, delete button, close image, password edit text and its input layout. The lookup
 * stops at the first absent view and raises NullPointerException naming that view's resource.
 * DeleteAccountPresenter and the click handlers read these fields once the binding is built.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

import live.vkplay.commonui.views.UiButton;
import live.vkplay.commonui.views.UiTextInput;

/**
 * Views of the password screen used by the delete-account flow. getRoot() returns the FrameLayout root.
 */
public final class PasswordScreenBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootLayout;

  /**
   * Bound to R.id.cancel_button by bind, so this field holds the cancel button.
   */
  public final UiButton primaryButton;

  public final UiButton deleteAccountButton;

  public final ImageView imageView;

  public final EditText editText;

  public final UiTextInput textInput;

  public PasswordScreenBinding(FrameLayout rootView, UiButton primaryButton,
      UiButton deleteAccountButton, ImageView imageView, EditText editText,
      UiTextInput textInput) {
    this.rootLayout = rootView;
    this.primaryButton = primaryButton;
    this.deleteAccountButton = deleteAccountButton;
    this.imageView = imageView;
    this.editText = editText;
    this.textInput = textInput;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static PasswordScreenBinding bind(View rootView) {
    int id;
    // The lookup order only decides the error message. If delete_account_close and
    // password_edit_text are both missing, the message names delete_account_close, since it is
    // checked first.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById is generic, so the assigned variable fixes the type. A view of another
      // class under this ID fails with ClassCastException rather than returning null.
      UiButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      UiButton deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account_close;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.password_text_input;
      UiTextInput textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new PasswordScreenBinding((FrameLayout) rootView, primaryButton, deleteAccountButton, imageView, editText, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
