package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import live.vkplay.commonui.views.IconButton;
import live.vkplay.commonui.views.UiButton;
import live.vkplay.commonui.views.UiTextInput;

/**
 * The root is a ScrollView kept in scrollView. getRoot() returns it, and there is no separate rootLayout
 * field.
 */
public final class SettingsBinding implements androidx.viewbinding.ViewBinding {
  public final ScrollView scrollView;

  public final ImageView imageView;

  public final MaterialButton primaryButton;

  public final IconButton secondaryButton;

  public final EditText editText;

  public final UiButton button;

  public final MaterialButton secondButton;

  public final UiTextInput textInputLayout;

  public final EditText demo2InputView;

  public final UiTextInput demo2TextInputLayout;

  /**
   * The same views under the names the edit-profile presenter reads: the colour input, the name
   * field, the name input and the colour icon.
   */
  public final UiTextInput firstInput;

  public final EditText secondEditText;

  public final UiTextInput secondInput;

  public final IconButton iconButton;

  /**
   * Arguments are positional. The two MaterialButtons, two EditTexts and two UiTextInputs share
   * types, so swapping within a pair still compiles.
   */
  public SettingsBinding(ScrollView rootView, ImageView imageView,
      MaterialButton primaryButton, IconButton secondaryButton,
      EditText editText, UiButton button,
      MaterialButton secondButton, UiTextInput textInputLayout,
      EditText demo2InputView, UiTextInput demo2TextInputLayout) {
    this.scrollView = rootView;
    this.imageView = imageView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.editText = editText;
    this.button = button;
    this.secondButton = secondButton;
    this.textInputLayout = textInputLayout;
    this.demo2InputView = demo2InputView;
    this.demo2TextInputLayout = demo2TextInputLayout;
    this.firstInput = textInputLayout;
    this.secondEditText = demo2InputView;
    this.secondInput = demo2TextInputLayout;
    this.iconButton = secondaryButton;
  }

  @Override
  public View getRoot() {
    return scrollView;
  }
}
