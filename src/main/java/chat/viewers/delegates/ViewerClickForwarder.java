package chat.viewers.delegates;

import live.vkplay.chat.presentation.viewers.ViewersItem;

import app.ui.holders.CardViewHolder;

/**
 * Перенаправитель нажатия просмотра
 */
public final class ViewerClickForwarder extends rh.l_2 implements qh.l_2<Integer, dh.q_2> {

    /**
     * Слушатель нажатия на просмотр
     */
    public final qh.l_2<ViewersItem.Viewer, dh.q_2> onViewerClick;

    /**
     * Холдер просмотра
     */
    public final sf.a_2<ViewersItem.Viewer, CardViewHolder> viewHolder;

    /**
     * Конструктор
     */
    public ViewerClickForwarder(sf.a_2 viewHolder, qh.l_2 onViewerClick) {
        super(1);
        this.onViewerClick = onViewerClick;
        this.viewHolder = viewHolder;
    }

    /**
     * The clicked position is ignored; the value handed to onViewerClick is read from viewHolder
     * at click time, not at construction.
     */
    @Override
    public dh.q_2 f(Integer invoke) {
        invoke.intValue();
        onViewerClick.f(viewHolder.v());
        return dh.q_2.a;
    }
}
