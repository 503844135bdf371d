package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import live.sollevel.commonui.app.views.ProfileButton;

/**
 * Two ProfileButtons under a LinearLayout root that getRoot() returns. Both share a type, so keep the
 * argument order.
 */
public final class ProfileButtonsBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout rootLayout;

  public final ProfileButton primaryButton;

  public final ProfileButton secondaryButton;

  public ProfileButtonsBinding(LinearLayout rootView,
      ProfileButton primaryButton, ProfileButton secondaryButton) {
    this.rootLayout = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
