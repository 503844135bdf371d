/*
 * A holder for ten views that the caller builds and passes in. There is no bind method, so nothing
 * here checks that the views exist.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import live.sollevel.commonui.error.FullScreenErrorView;
import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiTextInput;

/**
 * Holds the views of the account-editing form. getRoot() returns the LinearLayout root.
 */
public final class EditAccountBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final FullScreenErrorView errorView;

  public final EditText firstInput;

  public final UiTextInput firstInputLayout;

  public final ImageButton imageButton;

  public final ActionButton primaryButton;

  public final ScrollView scrollView;

  public final EditText secondInput;

  public final UiTextInput secondInputLayout;

  public final ImageButton secondImageButton;

  /**
   * Each argument goes to the field of the same name, with rootView stored in rootLayout. Two
   * EditTexts, two UiTextInputs and two ImageButtons share types, so a swapped pair still compiles
   * and only shows at runtime as the wrong view being changed.
   */
  public EditAccountBinding(LinearLayout rootView, FullScreenErrorView errorView,
      EditText firstInput, UiTextInput firstInputLayout,
      ImageButton imageButton, ActionButton primaryButton,
      ScrollView scrollView, EditText secondInput,
      UiTextInput secondInputLayout, ImageButton secondImageButton) {
    this.rootLayout = rootView;
    this.errorView = errorView;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.imageButton = imageButton;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.secondImageButton = secondImageButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
