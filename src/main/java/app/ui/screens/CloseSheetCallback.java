/*
 * A no-argument Kotlin function object that passes the store's BackClick action to the view
 * model's dispatchEvent and returns Unit. HeaderCloseTouchListener hands it on as the tap handler
 * for the header close button.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.domain.RalvoVikBottomSheetStore;

public final class CloseSheetCallback extends Lambda<Unit> implements Function0<Unit> {
    public final RalvoVikViewModel viewModel;

    public CloseSheetCallback(RalvoVikViewModel ralvoVikViewModel) {
        super(0);
        viewModel = ralvoVikViewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.dispatchEvent(RalvoVikBottomSheetStore.Action.BackClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
