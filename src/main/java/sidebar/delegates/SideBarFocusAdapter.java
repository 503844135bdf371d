/*
 * Passes focus changes on to a SideBarFocusHandler, which is held here only as a generic
 * Function1. The argument is unboxed and boxed again, so anything other than a non-null Boolean
 * fails with a cast or null error before the handler sees it.
 */
package sidebar.delegates;

/**
 * Адаптер фокусировки на сайбаре
 */
public final class SideBarFocusAdapter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Слушатель фокусировки
     */
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> onFocusChanged;

    /**
     * Конструктор
     */
    public SideBarFocusAdapter(SideBarFocusHandler sideBarFocusHandler) {
        super(1);
        this.onFocusChanged = sideBarFocusHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        onFocusChanged.invoke(Boolean.valueOf(((Boolean) obj).booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
