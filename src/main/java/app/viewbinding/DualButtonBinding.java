package app.viewbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Two MaterialButtons under a ConstraintLayout root that c() returns. The buttons share a type, so
 * argument order matters.
 */
public final class DualButtonBinding implements j5.a_2 {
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
  public View c() {
    return rootLayout;
  }
}
