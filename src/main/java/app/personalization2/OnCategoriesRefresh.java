/*
 * Zero-argument callback that dispatches the ZentaTraStore Retry intent through its view;
 * ZentaTraViewImpl hands it to the error block binder.
 */
package app.personalization2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

import kotlin.jvm.internal.Lambda;

public final class OnCategoriesRefresh extends Lambda implements Function0 {
    public final ZentaTraViewImpl view;
    
    public OnCategoriesRefresh(final ZentaTraViewImpl view) {
        super(0);
        this.view = view;
    }
    
    @Override
    public final Object invoke() {
        this.view.dispatchEvent(ZentaTraStore.ZentaTraIntent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
