/*
 * The click listener for a heading's action button. It holds the heading holder, the two-String
 * submit callback and the heading's binding. On click it hands a HeadingTextSubmitter built from
 * all three to PlayerUtils.acceptIfPresent.
 */
package app.dashboard.ui3;

public final class HeadingClickListener implements android.view.View.OnClickListener {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding> binding;

    public final kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit> onClick;

    public final ui.binding2.ButtonTextBinding viewHolder;

    public HeadingClickListener(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding> binding, kotlin.jvm.functions.Function2<? super java.lang.String, ? super java.lang.String, kotlin.Unit> onClick, ui.binding2.ButtonTextBinding viewHolder) {
        super();
        this.binding = binding;
        // The wildcard callback type is narrowed by an unchecked cast. This code only ever passes
        // two Strings to it.
        this.onClick = (kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit>) onClick;
        this.viewHolder = viewHolder;
    }

    @java.lang.Override()
    public void onClick(@androidx.annotation.NonNull()
    android.view.View it) {
        final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.Heading, ui.binding2.ButtonTextBinding> holder = this.binding;
        // Each captured value is null-checked under the name it had where the listener was built,
        // so a failure reports that name.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
        final kotlin.jvm.functions.Function2<java.lang.String, java.lang.String, kotlin.Unit> onClick = this.onClick;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "$onClick");
        final ui.binding2.ButtonTextBinding viewHolder = this.viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "$this_with");
        // A fresh submitter is built per click. It reads the heading id and the button text when
        // it runs, not when the listener was attached, so a recycled holder submits its current
        // item.
        app.sollevel.support.PlayerUtils.acceptIfPresent(holder, new app.dashboard.ui3.HeadingTextSubmitter(holder, onClick, viewHolder));
    }
}
