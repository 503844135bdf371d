/*
 * Builds the pieces of the report-reason dialog store: the constructor keeps the store factory and
 * state keeper, derives a store name, and creates one executor bound to the dispatchers provider.
 * The executor turns each dialog action into either a published effect or a dispatched Result, and
 * Result.Select is the only Result variant that ReportReasonReducer accepts. Other classes in the
 * package read the public fields directly, such as the store wrapper unregistering the state
 * keeper on dispose.
 */
package live.sollevel.reportreason.domain;


import kotlin.Unit;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Set;

import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;
import live.vkplay.reportreason.presentation.ReportReasonItem;


import kotlin.jvm.internal.Intrinsics;

import statekeeper.StateKeeper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportReasonAlertDialogStoreFactory {
    public final ReportReasonExecutor executor;
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;
    public final String storeName;

    public ReportReasonAlertDialogStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, app.config2.ConfigProvider dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // Appends the current epoch milliseconds, so a factory built at 1700 ms is named
        // ReportReasonAlertDialogStoreFactory_1700; factories built in the same millisecond share
        // a name.
        this.storeName = String.format("ReportReasonAlertDialogStoreFactory_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        // The executor is created once per factory, with null for both set arguments.
        this.executor = new ReportReasonExecutor(dispatchersProvider, null, null);
    }

    public static final class ReportReasonExecutor extends com.dravotra.mvi.common.SuspendDelegationExecutor<ReportReasonAlertDialogStore.ReportReasonAction, Object, ReportReasonAlertDialogStore.State, Result, ReportReasonAlertDialogStore.ReportReasonEffect> {
        @Override
        public final Object executeIntent(ReportReasonAlertDialogStore.ReportReasonAction intent, com.dravotra.mvi.common.SuspendDelegationExecutor.ExecutorContext context, Continuation continuation) {
            ReportReasonAlertDialogStore.ReportReasonAction reportReasonAction = (ReportReasonAlertDialogStore.ReportReasonAction) intent;
            if (Intrinsics.areEqual(reportReasonAction, ReportReasonAlertDialogStore.ReportReasonAction.DismissAction.INSTANCE)) {
                // Dismiss publishes CloseEffect; if publish suspends, its COROUTINE_SUSPENDED
                // marker is returned so the coroutine resumes later, otherwise Unit signals
                // completion.
                return publish(ReportReasonAlertDialogStore.ReportReasonEffect.CloseEffect.INSTANCE, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            }
            if (reportReasonAction instanceof ReportReasonAlertDialogStore.ReportReasonAction.Select) {
                // Select changes state rather than emitting an effect: the chosen item is wrapped
                // in Result.Select for the reducer to toggle.
                dispatch(new Result.Select(((ReportReasonAlertDialogStore.ReportReasonAction.Select) reportReasonAction).getItem()));
                return Unit.INSTANCE;
            }
            // Confirm publishes SubmitEffect with the same suspension handling as dismiss; any
            // other action does nothing and returns Unit.
            return Intrinsics.areEqual(reportReasonAction, ReportReasonAlertDialogStore.ReportReasonAction.ConfirmAction.INSTANCE) ? publish(ReportReasonAlertDialogStore.ReportReasonEffect.SubmitEffect.INSTANCE, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE : Unit.INSTANCE;
        }

        public ReportReasonExecutor(app.config2.ConfigProvider dispatchersProvider, Set coroutineContext, Set set) {
            super(dispatchersProvider, coroutineContext, set);
        }
    }

    public abstract static class Result {

        /**
         * Carries the tapped item; equality and hash come from the item alone, so two Selects for
         * equal items compare equal.
         */
        public static final class Select extends Result {
            public final ReportReasonItem item;

            public Select(ReportReasonItem reportReasonItem) {
                Intrinsics.checkNotNullParameter(reportReasonItem, "item");
                this.item = reportReasonItem;
            }

            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Select) || !Intrinsics.areEqual(this.item, ((Select) other).item)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.item.hashCode();
            }

            public final String toString() {
                return "Select(item=" + this.item + ")";
            }
        }
    }
}
