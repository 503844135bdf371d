/*
 * Retry callback for the error row: invoking it dispatches the single Retry intent instance
 * through the presenter. ZentaTraPresenter passes it to ErrorDelegateBinder, which installs it on
 * the error view's retry listener.
 */
package zentatra;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

public final class ClearErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final ZentaTraPresenter $presenter;

    public ClearErrorAction(ZentaTraPresenter zentaTraPresenter) {
        super(0);
        $presenter = zentaTraPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        $presenter.dispatchEvent(ZentaTraStore.ZentaTraIntent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
