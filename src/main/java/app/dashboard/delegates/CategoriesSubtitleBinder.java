/*
 * Reports the bound categories block to a two-string callback as an (id, title) pair.
 * CategoryDashboardAdapter receives it as its ShowAll click action, and the item is read when the
 * action runs, not when it is built.
 */
package app.dashboard.delegates;

import app.binding.items.TvListBinding;
import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class CategoriesSubtitleBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> callback;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DashboardBlock.Categories, TvListBinding> delegate;

    public CategoriesSubtitleBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder, kotlin.jvm.functions.Function2 function2) {
        super(0);
        this.callback = function2;
        this.delegate = adapterViewHolder;
    }

    @Override
    public final Object invoke() {
        String id = delegate.getItem().getId();
        // String.valueOf turns a null title into the text "null" rather than passing null on.
        String title2 = String.valueOf(delegate.getItem().getTitle());
        callback.invoke(id, title2);
        return kotlin.Unit.INSTANCE;
    }
}
