/*
 * On a click, dispatches the OpenDeepLinkSettings intent through the debug menu view. The clicked
 * view is only null-checked and is not otherwise used.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import android.view.View;
import live.sollevel.domain.store.DebugMenuStore;

public final class ToggleClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final DebugMenuViewImpl viewModel;

    public ToggleClickHandler(DebugMenuViewImpl debugMenuPresenter) {
        super(1);
        this.viewModel = debugMenuPresenter;
    }

    @Override
    public final Unit invoke(View obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // When the store emits the matching OpenDeepLinkSettings label, DebugMenuViewModel turns
        // it into OpenSettingsLabel for the fragment.
        this.viewModel.dispatchEvent(DebugMenuStore.Intent.OpenDeepLinkSettings.INSTANCE);
        return Unit.INSTANCE;
    }
}
