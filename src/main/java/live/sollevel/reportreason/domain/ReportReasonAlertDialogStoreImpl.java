package live.sollevel.reportreason.domain;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an underlying store and forwards every call to it.
 */
public final class ReportReasonAlertDialogStoreImpl implements ReportReasonAlertDialogStore, i7.e_2 {
    public final ReportReasonAlertDialogStoreFactory factory;
    public final i7.e_2<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> initialStore;
    public final i7.e_2<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect> store;

    public ReportReasonAlertDialogStoreImpl(i7.e_2<? super ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ? extends ReportReasonAlertDialogStore.ReportReasonEffect> store, ReportReasonAlertDialogStoreFactory reportReasonAlertDialogStoreFactory) {
        // initialStore and store hold the same object.
        this.initialStore = (i7.e_2<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect>) store;
        this.factory = reportReasonAlertDialogStoreFactory;
        this.store = (i7.e_2<ReportReasonAlertDialogStore.ReportReasonAction, ReportReasonAlertDialogStore.State, ReportReasonAlertDialogStore.ReportReasonEffect>) store;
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
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }
}
