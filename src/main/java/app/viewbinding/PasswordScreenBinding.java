package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import live.vkplay.commonui.views.UiButton;
import live.vkplay.commonui.views.UiTextInput;

/**
 * Views of the password screen used by the delete-account flow. getRoot() returns the FrameLayout root.
 */
public final class PasswordScreenBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootLayout;

  public final UiButton primaryButton;

  public final UiButton deleteAccountButton;

  public final ImageView imageView;

  public final EditText editText;

  public final UiTextInput textInput;

  /**
   * Both buttons are UiButtons, so passing them in swapped order still compiles.
   */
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
}
