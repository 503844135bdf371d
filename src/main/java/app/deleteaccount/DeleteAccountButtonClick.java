package app.deleteaccount;

import deleteaccount.store.DeleteAccountStore;

import live.vkplay.commonui.views.UiButton;

public final class DeleteAccountButtonClick extends rh.l_2 implements qh.l_2 {
    public final DeleteAccountPresenter presenter;

    public DeleteAccountButtonClick(final DeleteAccountPresenter deleteAccountPresenter) {
        super(1);
        this.presenter = deleteAccountPresenter;
    }

    @Override
    public final Object f(final Object o) {
        final UiButton uiButton = (UiButton)o;
        rh.j_2.f(uiButton, "it");
        this.presenter.dispatchEvent(DeleteAccountStore.Intent.BackIntent.INSTANCE);
        return dh.q_2.a;
    }
}
