package app.deleteaccount;

import android.widget.ImageView;

import deleteaccount.store.DeleteAccountStore;

public final class DeleteAccountImageClick extends rh.l_2 implements qh.l_2 {
    public final DeleteAccountPresenter presenter;

    public DeleteAccountImageClick(final DeleteAccountPresenter deleteAccountPresenter) {
        super(1);
        this.presenter = deleteAccountPresenter;
    }

    @Override
    public final Object f(final Object o) {
        final ImageView imageView = (ImageView)o;
        rh.j_2.f(imageView, "it");
        this.presenter.dispatchEvent(DeleteAccountStore.Intent.BackIntent.INSTANCE);
        return dh.q_2.a;
    }
}
