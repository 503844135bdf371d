package sidebar.delegates;

import java.util.List;

/**
 * Сайбар предикат списка
 */
public final class SideBarListPredicate extends rh.l_2 implements qh.q_2 {

    /**
     * Конструктор
     */
    public SideBarListPredicate(int arity) {
        super(arity);
    }

    /**
     * Claims any SideBarItem; the list and position arguments are ignored.
     */
    @Override
    public final Object v(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        rh.j_2.f(list, "$noName_1");
        return Boolean.valueOf(obj instanceof SideBarItem);
    }
}
