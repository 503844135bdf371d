package app.dashboard.adapters;

import java.util.List;

import live.sollevel.models.domain.dashboard.Blog;

public final class BlogItemMatcher extends rh.l_2 implements qh.q_2 {

    @Override
    public final Object v(Object obj, Object list, Object num) {
        List list2 = (List) list;
        ((Number) num).intValue();
        rh.j_2.f(list2, "$noName_1");
        // Matches only Blog items; the list and position do not affect the result.
        return Boolean.valueOf(obj instanceof Blog);
    }

    public BlogItemMatcher(int arity) {
        super(arity);
    }
}
