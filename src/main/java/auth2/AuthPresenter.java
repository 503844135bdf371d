/*
 * Drives the web sign-in screen. It switches between a progress bar and the web view, and turns
 * web-view callbacks into SezamAuthStore intents sent through dispatchEvent. The binding comes
 * from a Function0 passed at construction and is fetched again on each call, so when the provider
 * yields null the visibility methods leave the UI alone. AuthWebViewClient calls these methods
 * from page events.
 */
package auth2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.ui2.BaseBinder;
import app.webview.ChatWebViewBinding;
import auth.sezam.SezamAuthStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("SetJavaScriptEnabled")
public final class AuthPresenter extends BaseBinder<ChatWebViewBinding, SezamAuthStore.State, SezamAuthStore.Intent> implements AuthView {

    /**
     * While a page loads, the progress bar is shown and the web view hidden; showContent does the
     * reverse once the page finishes.
     */
    @Override
    public final void showLoading() {
        ChatWebViewBinding binding = this.binding.invoke();
        if (binding != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showContent() {
        ChatWebViewBinding binding = this.binding.invoke();
        if (binding != null) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAuthCodeReceived(String code, String state) {
        // AuthWebViewClient passes empty strings in place of missing query parameters, so the
        // intent receives the values as they were extracted.
        dispatchEvent(new SezamAuthStore.Intent.AuthSuccess(code, state));
    }

    @Override
    public final void navigateBack() {
        dispatchEvent(SezamAuthStore.Intent.BackClick.instance);
    }

    @Override
    public final void showError(String mess) {
        Intrinsics.checkNotNullParameter(mess, "mess");
        dispatchEvent(new SezamAuthStore.Intent.AuthError(mess));
    }

    @Override
    public final void bind(ChatWebViewBinding viewBinding, SezamAuthStore.State viewModel) {
        ChatWebViewBinding webBinding = (ChatWebViewBinding) viewBinding;
        // Only checks that the state is non-null; nothing on screen is rendered from the state
        // here.
        Intrinsics.checkNotNullParameter((SezamAuthStore.State) viewModel, "model");
    }

    /**
     * The binding the fragment handed in, read anew on each call; null once the fragment's view
     * is gone.
     */
    public final Object bindingProvider() {
        Function0<?> provider = this.binding;
        return provider.invoke();
    }

    // Always throws NullPointerException.
    public AuthPresenter() {
        super(Objects.requireNonNull((Function0) null));
    }

    /**
     * callback becomes the binding provider that showLoading, showContent and bindingProvider
     * invoke.
     */
    public AuthPresenter(Function0 callback) {
        super(callback);
    }
}
