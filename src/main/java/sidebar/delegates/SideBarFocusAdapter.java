package sidebar.delegates;

/**
 * Адаптер фокусировки на сайбаре
 */
public final class SideBarFocusAdapter extends rh.l_2 implements qh.l_2 {

    /**
     * Слушатель фокусировки
     */
    public final qh.l_2<Boolean, dh.q_2> onFocusChanged;

    /**
     * Конструктор
     */
    public SideBarFocusAdapter(SideBarFocusHandler sideBarFocusHandler) {
        super(1);
        this.onFocusChanged = sideBarFocusHandler;
    }

    /**
     * Forwards the focus flag; a null argument fails on unboxing before the handler runs.
     */
    @Override
    public final Object f(Object obj) {
        onFocusChanged.f(Boolean.valueOf(((Boolean) obj).booleanValue()));
        return dh.q_2.a;
    }
}
