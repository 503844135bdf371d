/*
 * Bind step for a viewer row: each time it runs with the row's root layout, it creates a fresh
 * ViewerClickForwarder for the holder and the click listener and hands both to
 * PlayerUtils.acceptIfPresent. The layout argument is only checked for null; all later work goes
 * through the holder.
 */
package chat.viewers.delegates;

import android.widget.LinearLayout;

import live.boosty.presentation.stream.viewers.ViewersItem;

import app.ui.holders.CardViewHolder;

import app.sollevel.support.PlayerUtils;

/**
 * Биндер элемента зрителей
 */
public final class ViewersItemBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<LinearLayout, kotlin.Unit> {

    /**
     * Холдер зрителя
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewersItem.Viewer, CardViewHolder> viewHolder;

    /**
     * Слушатель нажатия на просмотр
     */
    public final kotlin.jvm.functions.Function1<ViewersItem.Viewer, kotlin.Unit> onViewerClick;

    /**
     * Конструктор
     */
    public ViewersItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ViewersItem.Viewer, CardViewHolder> viewHolder, kotlin.jvm.functions.Function1<? super ViewersItem.Viewer, kotlin.Unit> onViewerClick) {
        super(1);
        this.viewHolder = viewHolder;
        // The wildcard function type is narrowed by cast so it can be passed on to
        // ViewerClickForwarder as a Function1 of Viewer; the listener only consumes viewers, so
        // narrowing does not change what it accepts.
        this.onViewerClick = (kotlin.jvm.functions.Function1<ViewersItem.Viewer, kotlin.Unit>) onViewerClick;
    }

    @Override
    public final kotlin.Unit invoke(LinearLayout linearLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linearLayout, "it");
        PlayerUtils.acceptIfPresent(viewHolder, new ViewerClickForwarder(viewHolder, onViewerClick));
        return kotlin.Unit.INSTANCE;
    }
}
