/*
 * Builds the prediction screen's store and view model from PredictionArgs. One PredictionProvider
 * class, switched on an index, creates every object; the store and its two executors are cached
 * per component, while each view-model request builds a new PredictionEventsViewModel. When the
 * StateKeeper has no saved state, the initial state is derived from the args: the prediction's
 * resolved status, the first decision flagged by getPreviousDecision, and the owner flag decide
 * which decisions are selectable.
 */
package app.di4;

import statekeeper.StateKeeper;
import java.util.ArrayList;

import app.config2.ConfigProvider;
import com.dravotra.coroutines.DispatchersProvider;
import live.sollevel.chat.domain.prediction.PredictionArgs;
import live.sollevel.chat.domain.prediction.PredictionExecutor;
import live.sollevel.chat.domain.prediction.PredictionReducer;
import live.sollevel.chat.domain.prediction.PredictionStateSelector;
import live.sollevel.chat.domain.prediction.PredictionStatusResolver;
import live.sollevel.chat.domain.prediction.PredictionStore;
import live.sollevel.chat.domain.prediction.PredictionStoreComponent;
import live.sollevel.chat.domain.prediction.PredictionStoreImpl;
import live.sollevel.chat.domain.prediction.PredictionStoreLabelExecutor;
import com.github.terrakok.modo.Modo;
import app.chat.prediction.PredictionEffectHandler;
import app.chat.prediction.PredictionEventEffect;
import app.provider.PredictionEventBus;
import status.PredictionStatus;
import prediction.PredictionEventsViewModel;

public final class PredictionComponent extends BaseScreenComponent {
    public final AppComponent appComponent;

    public final CoreComponent activityComponent;

    public final PredictionProvider presenterProvider;

    /**
     * The only per-screen input; case 1 reads the prediction, owner flag, points data and blog URL
     * from it.
     */
    public final PredictionArgs args;

    /**
     * Index-1 provider, cached, shared by all view models from this component.
     */
    public final dagger.internal.Provider<PredictionStore> storeProvider;

    /**
     * Index-2 provider, cached, yielding PredictionEventEffect as the store's only executor.
     */
    public final dagger.internal.Provider<PredictionExecutor> decisionProvider;

    /**
     * Index-3 provider, cached, yielding PredictionEffectHandler as the store's only label
     * executor.
     */
    public final dagger.internal.Provider<PredictionStoreLabelExecutor> predictionProvider;

    public PredictionComponent(AppComponent appComponent, CoreComponent activityComponent,
            MainActivityComponent mainComponent, ScreenComponent screenComponent,
            PredictionArgs args) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.args = args;
        this.decisionProvider = dagger.internal.DoubleCheck.provider(new PredictionProvider<PredictionExecutor>(appComponent, this, 2));
        this.predictionProvider = dagger.internal.DoubleCheck.provider(new PredictionProvider<PredictionStoreLabelExecutor>(appComponent, this, 3));
        this.storeProvider = dagger.internal.DoubleCheck.provider(new PredictionProvider<PredictionStore>(appComponent, this, 1));
        // Left unwrapped, so predictionViewModel hands out a provider that builds a new view model
        // on every get().
        this.presenterProvider = new PredictionProvider<PredictionEventsViewModel>(appComponent, this, 0);
    }

    @Override
    public final javax.inject.Provider<PredictionEventsViewModel> predictionViewModel() {
        return presenterProvider;
    }

    public static final class PredictionProvider<T> implements dagger.internal.Provider<T> {
        public final AppComponent appComponent;

        public final PredictionComponent component;

        public final int index;

        public PredictionProvider(AppComponent appComponent, PredictionComponent component, int index) {
            this.appComponent = appComponent;
            this.component = component;
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            PredictionComponent component = this.component;
            AppComponent appComponent = this.appComponent;

            switch(index) {
                case 0: {
                    Modo router = appComponent.router.get();
                    PredictionStore store = component.storeProvider.get();
                    ConfigProvider config = appComponent.configProvider.get();
                    return (T) new PredictionEventsViewModel(router, store, config);
                }
                case 1: {
                    CoreComponent activityComponent = component.activityComponent;
                    com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory = activityComponent.storeFactoryProvider.get();
                    StateKeeper stateKeeper = activityComponent.stateKeeperProvider.get();
                    PredictionArgs args = component.args;
                    // The variable named config holds the dispatchers provider, handed on to the
                    // store component.
                    DispatchersProvider config = component.appComponent.dispatchersProvider.get();
                    PredictionExecutor executor = component.decisionProvider.get();
                    com.google.common.collect.ImmutableSet executors = com.google.common.collect.ImmutableSet.of(executor);
                    PredictionStoreLabelExecutor labelExecutor = component.predictionProvider.get();
                    com.google.common.collect.ImmutableSet labelExecutors = com.google.common.collect.ImmutableSet.of(labelExecutor);
                    PredictionStoreComponent factory = new PredictionStoreComponent(storeFactory, stateKeeper, args, config,
                            executors, labelExecutors);
                    String stateKey = factory.stateKey;
                    // null means nothing was saved under this key; the status, selection and
                    // decision list computed next feed only the initial state built in that case.
                    PredictionStore.State state = (PredictionStore.State) stateKeeper.get(stateKey);
                    // The status comes from the prediction alone and decides below whether any
                    // decision can be selectable.
                    PredictionStatus kind = PredictionStatusResolver.resolveStatus(args.getPrediction());
                    PredictionStore.Prediction prediction = args.getPrediction();
                    Iterable<PredictionStore.Decision> decisions = prediction.getDecisionsList();
                    // The id of the first selected decision, if any.
                    PredictionStore.Decision selected = null;
                    for (PredictionStore.Decision decision : decisions) {
                        if (decision.getPreviousDecision()) {
                            selected = decision;
                            break;
                        }
                    }
                    // Stays null when no decision is flagged, which makes every decision
                    // selectable in the allowed cases below.
                    Integer selectedId = null;
                    if (selected != null) {
                        selectedId = selected.getId();
                    }
                    if (state == null) {
                        // collectionSizeOrDefault uses the size when decisions is a Collection and
                        // 10 otherwise, only as the initial capacity.
                        ArrayList<PredictionStore.DecisionState> decisionStates = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(decisions, 10));
                        for (PredictionStore.Decision decision : decisions) {
                            // Decisions can only be picked in an open prediction, and only the selected one once a choice was made.
                            boolean selectable;
                            if ((kind == PredictionStatus.MORE_DECISIONS || kind == PredictionStatus.TWO_DECISIONS)
                                    && !args.isOwner()) {
                                // selectedId is null-checked first, so intValue never unboxes
                                // null. Example: ids 5 and 7 with 7 flagged, TWO_DECISIONS, not
                                // owner: 5 gets false and 7 gets true; with none flagged both get
                                // true; for the owner, or any other status, both get false.
                                selectable = selectedId == null || selectedId.intValue() == decision.getId();
                            } else {
                                selectable = false;
                            }
                            // One DecisionState per decision, in the order decisions iterates,
                            // each carrying the points icon URL.
                            decisionStates.add(new PredictionStore.DecisionState(decision, false, selectable, args.getPointsIconUrl()));
                        }
                        // The state combines values from args with the resolved status and the
                        // decision list just built.
                        state = new PredictionStore.State(args.getPointsIconUrl(), args.getPointsCount(), args.isOwner(), args.getBlogUrl(), prediction,
                                kind, decisionStates);
                    }
                    PredictionReducer reducer = new PredictionReducer();
                    // The store receives Close before Dismiss, in this array order.
                    PredictionStore.Signal[] actions = {PredictionStore.Signal.Close.INSTANCE,
                            PredictionStore.Signal.Dismiss.INSTANCE};
                    // Created with autoInit true, so the bootstrapper's two signals are dispatched
                    // as the store starts; the executor factory returns factory.executor on each
                    // call.
                    com.arkivanov.mvikotlin.core.store.Store store = storeFactory.create("PredictionStore", true, state, new com.arkivanov.mvikotlin.core.store.SimpleBootstrapper<>(actions), () -> factory.executor,
                            reducer);
                    PredictionStoreImpl storeImpl = new PredictionStoreImpl(store, factory);
                    // Registered under the same key read above, with PredictionStateSelector
                    // passed alongside.
                    stateKeeper.register(storeImpl, stateKey, PredictionStateSelector.INSTANCE);
                    return (T) storeImpl;
                }
                case 2: {
                    PredictionEventBus eventBus = appComponent.predictionEventBus.get();
                    return (T) new PredictionEventEffect(eventBus);
                }
                case 3:
                    // Has no dependencies; the DoubleCheck around predictionProvider keeps it to
                    // one instance.
                    return (T) new PredictionEffectHandler();
                default:
                    // Reached only by an index outside 0 to 3, which the constructor never passes.
                    throw new AssertionError(index);
            }
        }
    }
}
