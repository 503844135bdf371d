/*
 * Click handler for an ImageView that dispatches BackIntent to the presenter and returns Unit. It
 * matches DeleteAccountButtonClick except for the view type it accepts.
 */
package app.deleteaccount;

import android.widget.ImageView;

import deleteaccount.store.DeleteAccountStore;

public final class DeleteAccountImageClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DeleteAccountPresenter presenter;

    public DeleteAccountImageClick(final DeleteAccountPresenter deleteAccountPresenter) {
        super(1);
        this.presenter = deleteAccountPresenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final ImageView imageView = (ImageView)o;
        // A null argument throws here, before any intent is dispatched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "it");
        this.presenter.dispatchEvent(DeleteAccountStore.Intent.BackIntent.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
