/*
 * One-argument callback that takes a Number, converts it to int and dispatches a ZentaTraStore
 * LoadMore intent; ZentaTraViewImpl gives it to the list's scroll position listener.
 */
package app.personalization2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;

import kotlin.jvm.internal.Lambda;

public final class OnCategoryHide extends Lambda implements Function1 {
    public final ZentaTraViewImpl view;
    
    public OnCategoryHide(final ZentaTraViewImpl view) {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // intValue truncates wider numbers, and a non-Number argument throws ClassCastException.
        this.view.dispatchEvent(new ZentaTraStore.ZentaTraIntent.LoadMore(((Number)o).intValue()));
        return Unit.INSTANCE;
    }
}
