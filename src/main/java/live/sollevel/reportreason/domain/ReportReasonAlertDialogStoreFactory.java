package live.sollevel.reportreason.domain;


import kotlin.Unit;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import java.util.Set;

import live.vkplay.reportreason.presentation.ReportReasonItem;

import p6.c_2$h;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.essenty.statekeeper.StateKeeper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportReasonAlertDialogStoreFactory {
    public final ReportReasonExecutor executor;
    public final StateKeeper stateKeeper;
    public final StoreFactory storeFactory;
    public final String storeName;

    public ReportReasonAlertDialogStoreFactory(StoreFactory storeFactory, StateKeeper stateKeeper, e6.a_2 dispatchersProvider) {
        Intrinsics.checkNotNullParameter(storeFactory, "storeFactory");
        Intrinsics.checkNotNullParameter(stateKeeper, "stateKeeper");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.storeFactory = storeFactory;
        this.stateKeeper = stateKeeper;
        // The store name ends with the current millisecond count, for example
        // "ReportReasonAlertDialogStoreFactory_42". Factories created in different milliseconds
        // therefore get different names.
        this.storeName = String.format("ReportReasonAlertDialogStoreFactory_%d", new Object[]{Long.valueOf(System.currentTimeMillis())});
        this.executor = new ReportReasonExecutor(dispatchersProvider, null, null, 6);
    }

    /**
     * Maps dialog actions onto results for the reducer or onto one-off effects.
     */
    public static final class ReportReasonExecutor extends p6.c_2<ReportReasonAlertDialogStore.ReportReasonAction, Object, ReportReasonAlertDialogStore.State, Result, ReportReasonAlertDialogStore.ReportReasonEffect> {
        @Override
        public final Object g(Object intent, c_2$h context, Continuation continuation) {
            ReportReasonAlertDialogStore.ReportReasonAction reportReasonAction = (ReportReasonAlertDialogStore.ReportReasonAction) intent;
            // Dismiss publishes CloseEffect. Select becomes Result.Select with the same item,
            // which the reducer turns into new state. Confirm publishes SubmitEffect. Any other
            // action does nothing. The suspended marker is passed back whenever the publishing
            // call suspends.
            return Intrinsics.areEqual(reportReasonAction, ReportReasonAlertDialogStore.ReportReasonAction.DismissAction.instance) ? i(ReportReasonAlertDialogStore.ReportReasonEffect.CloseEffect.instance, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE : reportReasonAction instanceof ReportReasonAlertDialogStore.ReportReasonAction.SelectAction ? e(new Result.Select(((ReportReasonAlertDialogStore.ReportReasonAction.SelectAction) reportReasonAction).item), continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE : Intrinsics.areEqual(reportReasonAction, ReportReasonAlertDialogStore.ReportReasonAction.ConfirmAction.instance) ? i(ReportReasonAlertDialogStore.ReportReasonEffect.SubmitEffect.instance, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE : Unit.INSTANCE;
        }

        public ReportReasonExecutor(e6.a_2 dispatchersProvider, Set coroutineContext, Set set, int defaultsMask) {
            super(dispatchersProvider, coroutineContext, set, defaultsMask);
        }
    }

    public abstract static class Result {

        /**
         * Equality and hash code depend only on the carried item.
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
