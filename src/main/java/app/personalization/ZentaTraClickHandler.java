/*
 * Handles a tap on a profile button by sending the OpenHideCategories intent through the stored
 * personalization view; the button must be non-null but is otherwise unused, and the call returns
 * Unit.
 */
package app.personalization;

import dh.Unit;
import live.vkplay.commonui.views.ProfileButton;
import live.vkplay.profile.domain.personalization.store.StreamPersonalizationStore;
import qh.Function1;
import rh.Intrinsics;
import rh.Lambda;

public final class ZentaTraClickHandler extends Lambda implements Function1<ProfileButton, Unit> {
    public final StreamPersonalizationView view;

    public ZentaTraClickHandler(StreamPersonalizationView streamPersonalizationView) {
        super(1);
        this.view = streamPersonalizationView;
    }

    @Override // qh.Function1
    public final Unit invoke(ProfileButton profileButton) {
        ProfileButton it = profileButton;
        Intrinsics.checkNotNullParameter(it, "it");
        this.view.dispatchEvent(StreamPersonalizationStore.Intent.OpenHideCategories.INSTANCE);
        return Unit.INSTANCE;
    }
}
