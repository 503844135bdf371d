/*
 * Header click action for a records row: it passes the row block's id and title to the handler
 * given at construction.
 */
package app.dashboard.ui2;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class RecordsHeaderClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Records, TvListBinding> records;

    public RecordsHeaderClickAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder records, kotlin.jvm.functions.Function2 onClick) {
        super(0);
        this.onClick = onClick;
        this.records = records;
    }

    @Override
    public final Object invoke() {
        // The item is read at click time, so a rebound holder reports its new block; a null title
        // turns into the string "null" through String.valueOf.
        onClick.invoke(records.getItem().getId(), String.valueOf(records.getItem().getTitle()));
        return kotlin.Unit.INSTANCE;
    }
}
