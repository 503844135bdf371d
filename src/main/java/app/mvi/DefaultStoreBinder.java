/*
 * Specialises AbstractStoreBinder for views that use the store's own types, so view events are
 * intents and rendered models are states, with no mapping. Intents come from the view's event flow
 * and models from the store's state flow. The bootstrapper is the store's label flow, which
 * AbstractStoreBinder sends to onLabel.
 */
package app.mvi;

import app.config2.ConfigProvider;
import com.arkivanov.mvikotlin.extensions.coroutines.StoreExtKt;
import com.arkivanov.mvikotlin.extensions.coroutines.ViewExtKt;
import com.arkivanov.mvikotlin.core.store.Store;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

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
    public final Flow<Intent> intentFlow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ViewExtKt.getEvents(view);
    }

    /**
     * Every label the store publishes while the view is started reaches onLabel. This method is
     * final, so subclasses react to labels there.
     */
    @Override
    public final Flow<Label> bootstrapper() {
        Store<Intent, State, Label> store = super.store;
        Intrinsics.checkNotNullParameter(store, "<this>");
        return StoreExtKt.getLabels(store);
    }

    /**
     * Each bind collects states afresh, so a newly bound view receives what the store's state flow
     * emits to a new collector.
     */
    @Override
    public final Flow<State> modelFlow() {
        Store<Intent, State, Label> store = super.store;
        Intrinsics.checkNotNullParameter(store, "<this>");
        return StoreExtKt.getStates(store);
    }
}
