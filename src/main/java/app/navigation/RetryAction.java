package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import live.boosty.domain.config.store.ConfigStore;

import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final ConfigErrorPresenter presenter;

    public RetryAction(ConfigErrorPresenter configErrorPresenter) {
        super(0);
        this.presenter = configErrorPresenter;
    }

    /**
     * Runs when the error view's retry is tapped. It sends RetryClick to the store and returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.presenter.dispatchEvent(ConfigStore.Event.RetryClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
