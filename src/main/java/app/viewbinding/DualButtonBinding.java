package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Two MaterialButtons under a ConstraintLayout root that getRoot() returns. The buttons share a type, so
 * argument order matters.
 */
public final class DualButtonBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout rootLayout;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public DualButtonBinding(ConstraintLayout rootView,
      MaterialButton primaryButton, MaterialButton secondaryButton) {
    this.rootLayout = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
