/*
 * Click handler for the follow InfoButton. It reads the localized you_follow text from the
 * component's context and sends it to the presenter inside an ActionClick intent.
 */
package elvovo;

import app.ui.loading.BriveRaComponent;
import bindingext.BindingExt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.views.InfoButton;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;

public final class OnFollowClick extends Lambda implements Function1 {
    public final BriveRaComponent component;
    public final ElvoVoPresenter viewModel;

    public OnFollowClick(ElvoVoPresenter viewModel, BriveRaComponent component) {
        super(1);
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((InfoButton) obj, "it");

        // Resolved at click time, so the label follows the current resources of the component's
        // context.
        String actionLabel = BindingExt.getContext(component).getString(R.string.you_follow);
        Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");

        var action = new ElvoVoStore.ElvoVoIntent.ActionClick(actionLabel);
        viewModel.accept(action);

        return Unit.INSTANCE;
    }
}
