/*
 * Function reference that passes a Category to the wrapped Function1 receiver and returns Unit;
 * GroupBlockDelegate builds it around its category-click handler.
 */
package dashboard4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import live.sollevel.models.domain.category.Category;

public final class CategoryClickReference extends FunctionReferenceImpl implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Category category = (Category) obj;
        // A null category fails here with an exception naming p0, before the receiver is called.
        Intrinsics.checkNotNullParameter(category, "p0");
        ((Function1) this.receiver).invoke(category);
        return Unit.INSTANCE;
    }

    /**
     * invoke casts receiver to Function1, so any receiver passed here must implement it.
     */
    public CategoryClickReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
