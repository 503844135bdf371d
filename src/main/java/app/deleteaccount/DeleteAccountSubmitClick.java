/*
 * Submit handler: it reads the password field's current text from the captured binding and
 * dispatches it to the presenter in a CheckInputIntent.
 */
package app.deleteaccount;

import app.viewbinding.PasswordScreenBinding;

import deleteaccount.store.DeleteAccountStore;

import live.vkplay.commonui.views.UiButton;

public final class DeleteAccountSubmitClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PasswordScreenBinding binding;
    public final DeleteAccountPresenter presenter;

    public DeleteAccountSubmitClick(final DeleteAccountPresenter deleteAccountPresenter, final PasswordScreenBinding binding) {
        super(1);
        this.binding = binding;
        this.presenter = deleteAccountPresenter;
    }

    @Override
    public final Object invoke(final Object o) {
        final UiButton uiButton = (UiButton)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiButton, "it");
        // The text is read on each click, not when the handler is built, so it reflects what was
        // typed last. An empty field sends an empty string.
        this.presenter.dispatchEvent(new DeleteAccountStore.Intent.CheckInputIntent(this.binding.editText.getText().toString()));
        return kotlin.Unit.INSTANCE;
    }
}
