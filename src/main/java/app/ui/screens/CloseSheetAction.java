/*
 * A no-argument Kotlin function object that sends the bottom sheet store's BackClick intent to the
 * view model it was built with, through dispatch, and then returns Unit.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.domain.RalvoVikBottomSheetStore;

public final class CloseSheetAction extends Lambda<Object> implements Function0<Object> {
    public final RalvoVikViewModel viewModel;

    public CloseSheetAction(RalvoVikViewModel ralvoVikViewModel) {
        super(0);
        viewModel = ralvoVikViewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.dispatch(RalvoVikBottomSheetStore.Intent.BackClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
