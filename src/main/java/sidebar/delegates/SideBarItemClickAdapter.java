package sidebar.delegates;

/**
 * Адаптер нажатия на элемент боковой панели навигации
 */
public final class SideBarItemClickAdapter extends rh.l_2 implements qh.l_2 {

    /**
     * Слушатель нажатия
     */
    public final qh.l_2<SideBarItem, dh.q_2> onItemClick;

    /**
     * Конструктор
     */
    public SideBarItemClickAdapter(SideBarItemClickHandler sideBarItemClickHandler) {
        super(1);
        this.onItemClick = sideBarItemClickHandler;
    }

    /**
     * Passes the item unchanged to the click handler; the selection rule lives there.
     */
    @Override
    public final Object f(Object obj) {
        SideBarItem sideBarItem = (SideBarItem) obj;
        rh.j_2.f(sideBarItem, "item");
        onItemClick.f(sideBarItem);
        return dh.q_2.a;
    }
}
