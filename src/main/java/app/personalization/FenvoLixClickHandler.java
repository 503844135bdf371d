package app.personalization;

import kotlin.Unit;
import live.sollevel.commonui.app.views.ProfileButton;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FenvoLixClickHandler extends Lambda<Unit> implements Function1<ProfileButton, Unit> {
    public final StreamPersonalizationView view;

    public FenvoLixClickHandler(StreamPersonalizationView streamPersonalizationView) {
        super(1);
        this.view = streamPersonalizationView;
    }

    @Override // Function1
    public final Unit invoke(ProfileButton profileButton) {
        ProfileButton it = profileButton;
        Intrinsics.checkNotNullParameter(it, "it");
        // The clicked button is only null-checked and otherwise unused. Every click dispatches the
        // OpenHideCategories intent through the view.
        this.view.dispatchEvent(StreamPersonalizationStore.Intent.OpenHideCategories.INSTANCE);
        return Unit.INSTANCE;
    }
}
