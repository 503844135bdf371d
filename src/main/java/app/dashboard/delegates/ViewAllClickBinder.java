/*
 * Setup block for the ShowAll cell that makes a click anywhere on the cell's root run the given
 * action. CategoryDashboardAdapter builds it from its first constructor argument, which
 * TvCategoriesDelegate fills with a CategoriesSubtitleBinder.
 */
package app.dashboard.delegates;

import ui.binding2.FrameBinding;

public final class ViewAllClickBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public ViewAllClickBinder(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        super(1);
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewHolder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        // The holder is checked before the listener is attached, so a null holder throws here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewHolder, "$this$adapterDelegateViewBinding");
        ((FrameBinding) adapterViewHolder.getBinding()).rootView.setOnClickListener(view -> onClick.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
