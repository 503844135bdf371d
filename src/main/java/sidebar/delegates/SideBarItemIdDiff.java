/*
 * Decides whether two side bar items stand for the same row by comparing only their types, by
 * reference. An item whose selection or name visibility changed therefore keeps its identity, so
 * the diff can update that row in place instead of removing and inserting it.
 */
package sidebar.delegates;

/**
 * Проверка совпадения пунктов элементов боковой панели
 */
public final class SideBarItemIdDiff extends kotlin.jvm.internal.Lambda<Boolean> implements kotlin.jvm.functions.Function2<SideBarItem, SideBarItem, Boolean> {

    /**
     * Синглтон
     */
    public static final SideBarItemIdDiff INSTANCE = new SideBarItemIdDiff(2);

    /**
     * Конструктор
     */
    public SideBarItemIdDiff(int arity) {
        super(arity);
    }

    @Override
    public Boolean invoke(SideBarItem sideBarItem, SideBarItem sideBarItem2) {
        SideBarItem sideBarItem3 = sideBarItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarItem3, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarItem2, "newItem");
        return Boolean.valueOf(sideBarItem3.sideBarItem == sideBarItem2.sideBarItem);
    }
}
