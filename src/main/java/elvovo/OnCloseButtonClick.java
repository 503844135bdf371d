/*
 * Click handler for the close IconButton that sends the Back action singleton to the presenter.
 * The clicked button must be non-null and is otherwise unused.
 */
package elvovo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

public final class OnCloseButtonClick extends Lambda implements Function1 {
    public final ElvoVoPresenter viewModel;

    public OnCloseButtonClick(ElvoVoPresenter viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IconButton) obj, "it");
        viewModel.accept(ElvoVoStore.Action.Back.INSTANCE);
        return Unit.INSTANCE;
    }
}
