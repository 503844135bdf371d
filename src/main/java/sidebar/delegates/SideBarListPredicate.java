/*
 * View type check for the side bar delegate: returns true only when the item argument is a
 * SideBarItem. The list is only null-checked and the position is only unboxed.
 */
package sidebar.delegates;

import java.util.List;

/**
 * Сайбар предикат списка
 */
public final class SideBarListPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * Конструктор
     */
    public SideBarListPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof SideBarItem);
    }
}
