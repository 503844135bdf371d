/*
 * Click handler that dispatches BackIntent to the presenter each time the bound UiButton is
 * clicked. Its invoke always returns Unit.
 */
package app.deleteaccount;

import deleteaccount.store.DeleteAccountStore;

import live.vkplay.commonui.views.UiButton;

public final class DeleteAccountButtonClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DeleteAccountPresenter presenter;

    public DeleteAccountButtonClick(final DeleteAccountPresenter deleteAccountPresenter) {
        super(1);
        this.presenter = deleteAccountPresenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final UiButton uiButton = (UiButton)o;
        // A null argument throws here, before any intent reaches the presenter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiButton, "it");
        this.presenter.dispatchEvent(DeleteAccountStore.Intent.BackIntent.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
