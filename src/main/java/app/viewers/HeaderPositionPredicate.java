/*
 * Tells the sticky header decoration whether an adapter position holds a header item.
 */
package app.viewers;

import live.boosty.presentation.stream.viewers.ViewersItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class HeaderPositionPredicate extends Lambda implements Function1 {
    public final ViewersView presenter;

    public HeaderPositionPredicate(ViewersView viewersView) {
        super(1);
        this.presenter = viewersView;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // -1 stands for no position and gives false; any other value indexes the adapter's current
        // items directly, so it must be in range.
        return Boolean.valueOf(intValue == -1 ? false : this.presenter.adapter.getItems().get(intValue) instanceof ViewersItem.Header);
    }
}
