package app.dashboard.data;

import java.util.List;

public final class FollowedCategoriesMapper extends rh.l_2 implements qh.l_2 {
    /**
     * Has no fields, so this one shared instance can serve every call.
     */
    public static final FollowedCategoriesMapper instance = new FollowedCategoriesMapper(1);

    public FollowedCategoriesMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object p1) {
        List categories = (List) p1;
        rh.j_2.f(categories, "categories");
        return new k6.a_2.c_2<>(eh.v_2.e1((Iterable) categories, 10));
    }
}
