/*
 * Turns a callback that receives an integer into a call of onViewerClick with the viewer currently
 * bound to viewHolder. The integer is ignored. The item is read from the holder at call time
 * rather than captured when the forwarder is built, so a recycled holder reports the viewer it
 * shows now.
 */
package chat.viewers.delegates;

import live.boosty.presentation.stream.viewers.ViewersItem;

import app.ui.holders.CardViewHolder;

/**
 * Перенаправитель нажатия просмотра
 */
public final class ViewerClickForwarder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {

    /**
     * Слушатель нажатия на просмотр
     */
    public final kotlin.jvm.functions.Function1<ViewersItem.Viewer, kotlin.Unit> onViewerClick;

    /**
     * Холдер просмотра
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewersItem.Viewer, CardViewHolder> viewHolder;

    /**
     * Конструктор
     */
    public ViewerClickForwarder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder viewHolder, kotlin.jvm.functions.Function1 onViewerClick) {
        super(1);
        this.onViewerClick = onViewerClick;
        this.viewHolder = viewHolder;
    }

    @Override
    public kotlin.Unit invoke(Integer invoke) {
        // Unboxing makes a null argument fail here before the listener runs.
        invoke.intValue();
        onViewerClick.invoke(viewHolder.getItem());
        return kotlin.Unit.INSTANCE;
    }
}
