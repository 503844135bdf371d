package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.commonui.app.views.ProfileButton;
import live.sollevel.domain.store.DebugMenuStore;

/**
 * Button action that dispatches OpenDeepLinkSettings to the debug menu store; the button argument
 * is only null-checked.
 */
public final class ToggleClickHandler extends Lambda implements Function1 {

    public final DebugMenuPresenter viewModel;

    public ToggleClickHandler(DebugMenuPresenter debugMenuPresenter) {
        super(1);
        this.viewModel = debugMenuPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ProfileButton) obj, "it");
        this.viewModel.dispatchEvent(DebugMenuStore.Intent2.OpenDeepLinkSettings.INSTANCE);
        return Unit.INSTANCE;
    }
}
