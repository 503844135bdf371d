package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;

import live.vkplay.commonui.views.ProfileButton;

/**
 * Two ProfileButtons under a LinearLayout root that c() returns. Both share a type, so keep the
 * argument order.
 */
public final class ProfileButtonsBinding implements j5.a_2 {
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
  public View c() {
    return rootLayout;
  }
}
