/*
 * Connects DeleteAccountStore to navigation and UI effects: the base class receives the store and
 * dispatcher provider, and onLabel reacts to each label. BackLabel pops the router's back stack,
 * and ShowErrorLabel becomes a ShowError on the effects channel. ShowSuccessLabel emits
 * ShowSuccess and then goes back. Labels of any other kind are ignored.
 */
package app.deleteaccount;

import app.config2.ConfigProvider;
import events.ChannelEmitter;
import app.mvi.DefaultStoreBinder;
import app.util.AppUtils;
import deleteaccount.store.DeleteAccountStore;

public final class DeleteAccountViewModel extends DefaultStoreBinder {
    public final com.github.terrakok.modo.Modo router;

    public final ChannelEmitter<DeleteAccountEffect> effects;

    public DeleteAccountViewModel(final DeleteAccountStore deleteAccountStore, final ConfigProvider dispatchersProvider, final com.github.terrakok.modo.Modo modo) {
        super(deleteAccountStore, dispatchersProvider);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteAccountStore, "deleteAccountStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modo, "modo");
        this.router = modo;
        this.effects = new ChannelEmitter<DeleteAccountEffect>(0);
    }

    @Override
    public final void onLabel(final Object o) {
        final DeleteAccountStore.Label label = (DeleteAccountStore.Label) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        // BackLabel is matched by equality with its single instance. The two message labels are
        // matched by type because each carries its own description.
        if (kotlin.jvm.internal.Intrinsics.areEqual(label, DeleteAccountStore.Label.BackLabel.instance)) {
            AppUtils.popBackStack(this.router);
        }
        else if (label instanceof DeleteAccountStore.Label.ShowErrorLabel) {
            // Only the description is carried over; screens receive it by collecting effects.
            this.effects.emit(new DeleteAccountEffect.ShowError(((DeleteAccountStore.Label.ShowErrorLabel)label).description));
        }
        else if (label instanceof DeleteAccountStore.Label.ShowSuccessLabel) {
            // The success effect is emitted first, then the router goes back.
            this.effects.emit(new DeleteAccountEffect.ShowSuccess(((DeleteAccountStore.Label.ShowSuccessLabel)label).description));
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.router, "<this>");
            com.github.terrakok.modo.ModoExtensionsKt.back(this.router);
        }
    }
}
