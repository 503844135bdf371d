/*
 * Binds a Function1 as the receiver of a function reference and forwards each category to that
 * receiver's invoke. It always returns Unit.
 */
package dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.dashboard.DashboardCategory;

public final class CategoryClickReference extends FunctionReferenceImpl implements Function1 {
    public CategoryClickReference(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object dashboardCategory) {
        // The argument is cast to DashboardCategory, so any other type throws ClassCastException,
        // and null throws NullPointerException.
        DashboardCategory p0 = (DashboardCategory) dashboardCategory;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((Function1) this.receiver).invoke(p0);
        return Unit.INSTANCE;
    }
}
