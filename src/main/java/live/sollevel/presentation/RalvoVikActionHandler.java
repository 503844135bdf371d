/*
 * A one-argument function that takes a clicked RalvoVikItem action, wraps the item's action value
 * in an ActionClick event and dispatches it to the view model, returning Unit.
 */
package live.sollevel.presentation;

import kotlin.Unit;

import live.sollevel.domain.RalvoVikBottomSheetStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.screens.RalvoVikViewModel;
import kotlin.jvm.functions.Function1;
import live.vkplay.presentation.RalvoVikItem;

public final class RalvoVikActionHandler extends Lambda implements Function1 {
    public final RalvoVikViewModel store;

    public RalvoVikActionHandler(RalvoVikViewModel ralvoVikViewModel) {
        super(1);
        this.store = ralvoVikViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails this cast, and a null argument fails the check below.
        RalvoVikItem.Action action = (RalvoVikItem.Action) obj;
        Intrinsics.checkNotNullParameter(action, "it");
        this.store.dispatchEvent(new RalvoVikBottomSheetStore.Action.ActionClick(action.getAction()));
        return Unit.INSTANCE;
    }
}
