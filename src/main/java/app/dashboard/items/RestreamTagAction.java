/*
 * No-argument callback that hands the delegate's binding to AppUtils.runIfNotNull, together with a
 * RestreamTagBinder built over the same delegate.
 */
package app.dashboard.items;

import app.binding.items.ItemTvStreamBinding;
import app.evlario.BlogDelegate;
import app.util.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class RestreamTagAction extends Lambda implements Function0 {
    public final BlogDelegate<ItemTvStreamBinding> bindingRef;

    public RestreamTagAction(BlogDelegate<ItemTvStreamBinding> delegate) {
        super(0);
        this.bindingRef = delegate;
    }

    @Override
    public final Object invoke() {
        BlogDelegate<ItemTvStreamBinding> delegate = this.bindingRef;
        // The binding is read here rather than in the constructor, so each call uses whatever
        // binding the delegate holds at that moment.
        AppUtils.runIfNotNull(delegate.binding, new RestreamTagBinder(delegate));
        return Unit.INSTANCE;
    }
}
