/*
 * Builds the list adapter delegate for error blocks from four parts: a view inflater, a match
 * test, a setup block carrying the retry callback, and a LayoutInflater supplier.
 */
package app.dashboard.ui3;

public final class RefreshErrorDelegate {

    @androidx.annotation.NonNull()
    public static final com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate createDelegate(@androidx.annotation.NonNull()
    kotlin.jvm.functions.Function0<kotlin.Unit> onRetry) {
        // The view inflater is the shared instance from app.ui.delegates.
        final app.ui.delegates.RefreshErrorInflater inflater = app.ui.delegates.RefreshErrorInflater.INSTANCE;
        final app.dashboard.ui3.RefreshErrorBinder binder = new app.dashboard.ui3.RefreshErrorBinder(onRetry);
        // The predicate takes three arguments, hence arity 3. It accepts only DashboardBlock.Error
        // items.
        final app.dashboard.ui3.ErrorBlockPredicate predicate = new app.dashboard.ui3.ErrorBlockPredicate(3);
        final app.dashboard.ui3.ParentContextInflater layoutInflater = app.dashboard.ui3.ParentContextInflater.INSTANCE;
        // The constructor takes the parts in the order inflater, predicate, binder, layout
        // inflater.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(inflater, predicate, binder, layoutInflater);
    }
}
