/*
 * Binds the personalization state to its ProfileButtonsBinding layout through BaseBinder;
 * rendering only checks that the model is non-null and changes nothing on screen.
 */
package app.personalization;

import app.mvi.MviView;
import app.ui2.BaseBinder;
import app.viewbinding.ProfileButtonsBinding;
import live.sollevel.profile.domain.personalization.store.StreamPersonalizationStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StreamPersonalizationView extends BaseBinder implements MviView<ProfileButtonsBinding, StreamPersonalizationStore.State> {
    // Not meant to be called; always fails.
    public StreamPersonalizationView() {
        super(null);
        throw null;
    }

    /**
     * This is the usable constructor; its function argument is passed straight to BaseBinder.
     */
    public StreamPersonalizationView(Function0<? extends Object> alwaysCreate) {
        super(alwaysCreate);
    }

    @Override // app.mvi.MviView
    public final void render(ProfileButtonsBinding layout, StreamPersonalizationStore.State model) {
        Intrinsics.checkNotNullParameter(model, "model");
    }
}
