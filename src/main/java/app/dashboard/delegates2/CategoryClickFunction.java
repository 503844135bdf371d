/*
 * Wraps a one-argument function kept as the receiver so it can be used as a function reference:
 * invoke casts its argument to DashboardCategory, rejects null, forwards the category to the
 * receiver and returns Unit.
 */
package app.dashboard.delegates2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoryClickFunction
    extends FunctionReferenceImpl
    implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException before the null
        // check runs.
        DashboardCategory dashboardCategory = (DashboardCategory) obj;
        Intrinsics.checkNotNullParameter(dashboardCategory, "p0");
        ((Function1) this.receiver).invoke(dashboardCategory);
        return Unit.INSTANCE;
    }

    public CategoryClickFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
