package chat.viewers.delegates;

import android.widget.LinearLayout;

import live.vkplay.chat.presentation.viewers.ViewersItem;

import app.ui.holders.CardViewHolder;

import app.sollevel.support.PlayerUtils;

/**
 * Биндер элемента зрителей
 */
public final class ViewersItemBinder extends rh.l_2 implements qh.l_2<LinearLayout, dh.q_2> {

    /**
     * Холдер зрителя
     */
    public final sf.a_2<ViewersItem.Viewer, CardViewHolder> viewHolder;

    /**
     * Слушатель нажатия на просмотр
     */
    public final qh.l_2<ViewersItem.Viewer, dh.q_2> onViewerClick;

    /**
     * Конструктор
     */
    public ViewersItemBinder(sf.a_2<ViewersItem.Viewer, CardViewHolder> viewHolder, qh.l_2<? super ViewersItem.Viewer, dh.q_2> onViewerClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.onViewerClick = (qh.l_2<ViewersItem.Viewer, dh.q_2>) onViewerClick;
    }

    /**
     * The layout argument is only passed to the check; a new forwarder is built on every call and
     * handed with viewHolder to acceptIfPresent.
     */
    @Override
    public final dh.q_2 f(LinearLayout linearLayout) {
        rh.j_2.f(linearLayout, "it");
        PlayerUtils.acceptIfPresent(viewHolder, new ViewerClickForwarder(viewHolder, onViewerClick));
        return dh.q_2.a;
    }
}
