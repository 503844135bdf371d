/*
 * Renders DeleteAccountStore.State onto a PasswordScreenBinding and turns back navigation into a
 * store intent. The binding comes from the provider given to the constructor, which bind calls
 * again on every state.
 */
package app.deleteaccount;

import app.mvi2.MviView;
import app.ui.effects.TextSpanUtilsKt;
import app.ui2.BaseBinder;
import app.viewbinding.PasswordScreenBinding;

import deleteaccount.store.DeleteAccountStore;

import live.vkplay.commonui.views.UiButton;

public final class DeleteAccountPresenter extends BaseBinder implements MviView {
    @Override
    public final void bind(final androidx.viewbinding.ViewBinding viewBinding, final Object o) {
        final DeleteAccountStore.State state = (DeleteAccountStore.State)o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "model");
        // When the provider yields null, bind changes nothing, so a state that arrives with no
        // view is dropped rather than failing.
        final androidx.viewbinding.ViewBinding viewBinding2 = (androidx.viewbinding.ViewBinding)this.binding.invoke();
        if (viewBinding2 != null) {
            final PasswordScreenBinding passwordScreenBinding = (PasswordScreenBinding)viewBinding2;
            // hasError false clears the incorrect mark as well, so each state fully sets the
            // field's look instead of only adding an error.
            passwordScreenBinding.textInput.setIncorrect(state.hasError);
            final UiButton deleteAccountButton = passwordScreenBinding.deleteAccountButton;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deleteAccountButton, "deleteAccountButton");
            TextSpanUtilsKt.setTextSpanEnabled(deleteAccountButton, state.isLoading);
        }
    }
    
    @Override
    public final void navigateBack() {
        // Back navigation goes through the store as an intent, the same path the click handlers
        // use, rather than acting on a router here.
        this.dispatchEvent(DeleteAccountStore.Intent.BackIntent.instance);
    }

    public DeleteAccountPresenter(final kotlin.jvm.functions.Function0 bindingProvider) {
        super(bindingProvider);
    }
}
