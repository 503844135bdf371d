/*
 * Returns a LayoutInflater from the context of the parent a side bar row is created in, so
 * inflation follows that context's theme and resources; a single INSTANCE is shared because it
 * holds no state.
 */
package sidebar.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Поставщик LayoutInflater для родительского контейнера
 */
public final class SideBarItemFrameFactory extends kotlin.jvm.internal.Lambda<LayoutInflater> implements kotlin.jvm.functions.Function1<ViewGroup, LayoutInflater> {

    /**
     * Синглтон
     */
    public static final SideBarItemFrameFactory INSTANCE = new SideBarItemFrameFactory(1);

    /**
     * Конструктор
     */
    public SideBarItemFrameFactory(int arity) {
        super(arity);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }
}
