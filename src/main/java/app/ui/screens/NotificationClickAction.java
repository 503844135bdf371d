/*
 * Zero-argument callback that dispatches the open-subscription-levels action through the
 * bottom-sheet view and returns Unit. The view hands it to the subscription/follow item binder.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.sollevel.domain.RalvoVikBottomSheetStore;

public final class NotificationClickAction extends Lambda implements Function0 {

    public final RalvoVikViewModel owner;

    public NotificationClickAction(RalvoVikViewModel ralvoVikViewModel) {
        super(0);
        this.owner = ralvoVikViewModel;
    }

    @Override
    public final Object invoke() {
        this.owner.dispatchEvent(RalvoVikBottomSheetStore.Action.OpenSubscriptionLevelsClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
