/*
 * Adapts a one-argument function into a function reference: invoke casts its argument to
 * DashboardCategory, rejects null, passes it to the receiver, and returns Unit whatever the
 * receiver returns.
 */
package dashboard.delegates2;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.DashboardCategory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickFunction extends FunctionReferenceImpl implements Function1 {
    public CategoryClickFunction(int arity, Object receiver, Class owner, String name, String signature, int syntheticEventSite) {
        super(arity, receiver, owner, name, signature, syntheticEventSite);
    }

    @Override
    public final Object invoke(Object p0) {
        DashboardCategory category = (DashboardCategory) p0;
        // A non-category argument already fails at the cast above; a null argument passes the cast
        // and throws here, before the receiver is called.
        Intrinsics.checkNotNullParameter(category, "p0");
        ((Function1) receiver).invoke(category);
        return Unit.INSTANCE;
    }
}
