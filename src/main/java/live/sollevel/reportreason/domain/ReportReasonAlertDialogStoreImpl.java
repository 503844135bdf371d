/*
 * Adapts a generic store to the report-reason dialog store interface by forwarding each call to
 * the wrapped store. Both store fields hold the same object passed to the constructor, cast to the
 * dialog's action, state and effect types. Disposal also reaches into the factory so its state
 * keeper is unregistered along with the store.
 */
package live.sollevel.reportreason.domain;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

public final class ReportReasonAlertDialogStoreImpl implements ReportReasonAlertDialogStore {
    public final ReportReasonAlertDialogStoreFactory factory;
    public final Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> initialStore;
    public final Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> store;

    public ReportReasonAlertDialogStoreImpl(Store<? super ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ? extends ReportReasonAlertDialogStore.ReportReasonEffect> store, ReportReasonAlertDialogStoreFactory reportReasonAlertDialogStoreFactory) {
        this.initialStore = (Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect>) store;
        this.factory = reportReasonAlertDialogStoreFactory;
        this.store = (Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect>) store;
    }

    @Override
    public final void dispose() {
        // The store is disposed before the factory's state keeper is unregistered.
        this.initialStore.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final void accept(ReportReasonAlertDialogStore.ReportReasonAction intent) {
        ReportReasonAlertDialogStore.ReportReasonAction reportReasonAction = (ReportReasonAlertDialogStore.ReportReasonAction) intent;
        // A null action is rejected here before it reaches the wrapped store.
        Intrinsics.checkNotNullParameter(reportReasonAction, "intent");
        this.store.accept(reportReasonAction);
    }

    @Override
    public final ReportReasonAlertDialogStore.State getState() {
        return (ReportReasonAlertDialogStore.State) this.store.getState();
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The returned Disposable comes straight from the wrapped store, so the caller cancels the
        // subscription through it.
        return this.store.states(observer);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Labels are the dialog's effects, such as close and submit, delivered to the observer by
        // the wrapped store.
        return this.store.labels(observer);
    }
}
