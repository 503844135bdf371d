/*
 * Handles a click on a side bar row by asking SideBar.selectItem to select it. The item is cast
 * and null-checked first. Items already marked selected are skipped, so clicking the current entry
 * again does nothing.
 */
package sidebar.delegates;

import live.vkplay.commonui.sidebar.SideBar;

/**
 * Обработчик нажатия на элемент боковой панели навигации
 */
public final class SideBarItemClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Вид боковой панели
     */
    public final SideBar sideBar;

    /**
     * Конструктор
     */
    public SideBarItemClickHandler(SideBar sideBar) {
        super(1);
        this.sideBar = sideBar;
    }

    @Override
    public final Object invoke(Object obj) {
        SideBarItem sideBarItem = (SideBarItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarItem, "item");
        if (!sideBarItem.selected) {
            SideBar.selectItem(sideBar, sideBarItem);
        }
        return kotlin.Unit.INSTANCE;
    }
}
