package live.sollevel.reportreason.domain;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import live.vkplay.reportreason.domain.ReportReasonAlertDialogStore;

/**
 * Wraps an underlying store and forwards every call to it.
 */
public final class ReportReasonAlertDialogStoreImpl implements ReportReasonAlertDialogStore, Store {
    public final ReportReasonAlertDialogStoreFactory factory;
    public final Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> initialStore;
    public final Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> store;

    public ReportReasonAlertDialogStoreImpl(Store<? super ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ? extends ReportReasonAlertDialogStore.ReportReasonEffect> store, ReportReasonAlertDialogStoreFactory reportReasonAlertDialogStoreFactory) {
        // initialStore and store hold the same object.
        this.initialStore = (Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect>) store;
        this.factory = reportReasonAlertDialogStoreFactory;
        this.store = (Store<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect>) store;
    }

    @Override
    public final void c() {
        // The wrapped store is disposed first, and only then is the factory's state keeper called.
        this.initialStore.c();
        this.factory.stateKeeper.a();
    }

    @Override
    public final boolean e() {
        return this.store.e();
    }

    @Override
    public final void b(Object intent) {
        // The intent is cast to ReportReasonAction, so passing any other type throws
        // ClassCastException.
        ReportReasonAlertDialogStore.ReportReasonAction reportReasonAction = (ReportReasonAlertDialogStore.ReportReasonAction) intent;
        Intrinsics.checkNotNullParameter(reportReasonAction, "intent");
        this.store.b(reportReasonAction);
    }

    @Override
    public final ReportReasonAlertDialogStore.State getState() {
        // The cast assumes the wrapped store's state is always a dialog State.
        return (ReportReasonAlertDialogStore.State) this.store.getState();
    }

    @Override
    public final Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }
}
