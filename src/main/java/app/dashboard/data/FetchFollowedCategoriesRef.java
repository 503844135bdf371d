/*
 * Function1 over a continuation that calls CategoriesSourceImpl.fetchFollowedCategories2 on the
 * bound receiver, so the followed-categories fetch can be handed around as a plain function value.
 */
package app.dashboard.data;

public final class FetchFollowedCategoriesRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public FetchFollowedCategoriesRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        // The receiver must be a CategoriesSourceImpl; any other type throws ClassCastException
        // here.
        return CategoriesSourceImpl.fetchFollowedCategories2((CategoriesSourceImpl) this.receiver, continuation);
    }
}
