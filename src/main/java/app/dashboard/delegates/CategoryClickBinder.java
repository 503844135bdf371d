package app.dashboard.delegates;

import live.sollevel.models.domain.category.Category;

/**
 * Adapts the click callback to the delegate's two-argument form. Only the category is forwarded;
 * the position is read and dropped.
 */
public final class CategoryClickBinder extends rh.l_2 implements qh.p_2 {

    public final qh.l_2<Category, dh.q_2> callback;

    public CategoryClickBinder(qh.l_2<? super Category, dh.q_2> callback) {
        super(2);
        this.callback = (qh.l_2<Category, dh.q_2>) callback;
    }

    @Override
    public final Object D(Object categoryObject, Object position) {
        Category category = (Category) categoryObject;
        ((Number) position).intValue();
        rh.j_2.f(category, "category");
        callback.f(category);
        return dh.q_2.a;
    }
}
