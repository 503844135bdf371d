/*
 * Forwards a clicked SideBarItem to a SideBarItemClickHandler, which is held here as a plain
 * Function1. The argument is cast and null-checked here, so a non-item or null value fails before
 * the handler runs; SideBarItemDelegate reaches it from each row's click listener.
 */
package sidebar.delegates;

/**
 * Адаптер нажатия на элемент боковой панели навигации
 */
public final class SideBarItemClickAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Слушатель нажатия
     */
    public final kotlin.jvm.functions.Function1<SideBarItem, kotlin.Unit> onItemClick;

    /**
     * Конструктор
     */
    public SideBarItemClickAdapter(SideBarItemClickHandler sideBarItemClickHandler) {
        super(1);
        this.onItemClick = sideBarItemClickHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        SideBarItem sideBarItem = (SideBarItem) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideBarItem, "item");
        onItemClick.invoke(sideBarItem);
        return kotlin.Unit.INSTANCE;
    }
}
