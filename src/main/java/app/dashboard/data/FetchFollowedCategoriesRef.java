package app.dashboard.data;

public final class FetchFollowedCategoriesRef extends rh.i_2 implements qh.l_2 {
    public FetchFollowedCategoriesRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object p1) {
        hh.d_2 continuation = (hh.d_2) p1;
        // The bound receiver is cast to CategoriesSourceImpl, so any other receiver type throws
        // ClassCastException.
        return CategoriesSourceImpl.fetchFollowedCategories2((CategoriesSourceImpl) this.b, continuation);
    }
}
