package app.dashboard.data;

public final class FetchCategoriesRef extends rh.i_2 implements qh.l_2 {
    public FetchCategoriesRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object p1) {
        hh.d_2 continuation = (hh.d_2) p1;
        // The bound receiver is cast to CategoriesSourceImpl; any other type throws
        // ClassCastException.
        return CategoriesSourceImpl.fetchCategories2((CategoriesSourceImpl) this.b, continuation);
    }
}
