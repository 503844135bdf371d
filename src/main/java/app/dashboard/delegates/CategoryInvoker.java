package app.dashboard.delegates;

import live.sollevel.models.domain.category.Category;

/**
 * Forwards a category to the receiver callback held in b. The name and signature strings describe
 * that receiver's invoke method.
 */
public final class CategoryInvoker extends rh.i_2 implements qh.l_2 {
    public CategoryInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object f(Object obj) {
        Category category = (Category) obj;
        rh.j_2.f(category, "p0");
        ((qh.l_2) b).f(category);
        return dh.q_2.a;
    }
}
