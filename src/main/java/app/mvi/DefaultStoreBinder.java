package app.mvi;

import app.config2.ConfigProvider;
import app.mvi.bind.StoreBootstrapFunction;
import app.mvi.bind.StoreModelFunction;
import app.mvi.bind.ViewIntentsFunction;
import com.arkivanov.mvikotlin.core.store.Store;
import app.view.ViewFinder;
import flow.operators.Bootstrapper;
import flow.operators.Outcome;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binder for views that render State and emit Intent directly. The model is the store state and
 * events are intents, with no mapping.
 */
public abstract class DefaultStoreBinder<Intent, State, Label, View extends MviView<? super State, ? extends Intent>>
        extends AbstractStoreBinder<Intent, State, Label, Intent, State, View> {

    public DefaultStoreBinder(
            final Store<? super Intent, ? extends State, ? extends Label> store,
            final ConfigProvider dispatchersProvider
    ) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
    }

    @Override
    public final Outcome<Intent> intentFlow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each call builds a new flow over this view's intents.
        return ViewFinder.buildFlow(new ViewIntentsFunction(view, null));
    }

    @Override
    public final Bootstrapper bootstrapper() {
        Store<Intent, State, Label> store = super.store;
        Intrinsics.checkNotNullParameter(store, "<this>");
        // Each call builds a new flow from the same store.
        return ViewFinder.buildFlow(new StoreBootstrapFunction(store, null));
    }

    @Override
    public final Outcome<State> modelFlow() {
        Store<Intent, State, Label> store = super.store;
        Intrinsics.checkNotNullParameter(store, "<this>");
        return ViewFinder.buildFlow(new StoreModelFunction(store, null));
    }
}
