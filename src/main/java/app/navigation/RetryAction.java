/*
 * Retry-button callback created by ConfigErrorPresenter. Each call of e() sends
 * ConfigStore.Event.RetryClick to that presenter's dispatchEvent and returns q_2.a.
 */
package app.navigation;

import dh.q_2;

import live.boosty.domain.config.store.ConfigStore;

import rh.l_2;

public final class RetryAction extends l_2 implements qh.a_2 {
    public final ConfigErrorPresenter presenter;

    public RetryAction(ConfigErrorPresenter configErrorPresenter) {
        this.presenter = configErrorPresenter;
        super(0);
    }

    @Override
    public final Object e() {
        this.presenter.dispatchEvent(ConfigStore.Event.RetryClick.instance);
        return q_2.a;
    }
}
