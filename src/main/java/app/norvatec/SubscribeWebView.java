/*
 * The MVI view of the subscribe web screen. bind shows either the progress indicator or the web
 * view based on the loading flag, and passes the full-screen error to the error view. navigateBack
 * and the bridge classes send their events to the store through dispatchEvent.
 */
package app.norvatec;

import android.annotation.SuppressLint;
import android.view.View;

import app.databinding.FragmentNorvaTecBinding;

import kotlin.jvm.functions.Function0;

import live.sollevel.norvatec.domain.store.NorvaTecStore;

import app.mvi2.MviView;

import app.ui2.BaseBinder;

import androidx.viewbinding.ViewBinding;

@SuppressLint("SetJavaScriptEnabled")

public final class SubscribeWebView extends BaseBinder implements MviView {
    @Override
    public final void navigateBack() {
        // Going back without a page result reports failure, the same as close when its JSON parses
        // to null.
        dispatchEvent(new NorvaTecStore.Event.BackToStream(false));
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object obj) {
        NorvaTecStore.State state = (NorvaTecStore.State)obj;

        // The binding comes from the BaseBinder supplier, not from the viewBinding argument. When
        // the supplier returns null, bind changes nothing.
        ViewBinding binding = (ViewBinding) this.binding.invoke();

        if (binding != null) {
            FragmentNorvaTecBinding norvaTecBinding = (FragmentNorvaTecBinding) binding;

            View progress = norvaTecBinding.progress;

            boolean isLoading = state.isLoading();

            // 0 is View.VISIBLE and 8 is View.GONE. Example: when isLoading is true, progress is
            // visible and the web view is gone. The next line makes them swap, so exactly one of
            // the two is visible.
            progress.setVisibility(isLoading ? 0 : 8);

            View viewParam = norvaTecBinding.webView;

            boolean isNotLoading = !isLoading;

            viewParam.setVisibility(isNotLoading ? 0 : 8);

            norvaTecBinding.error.setError(state.getFullScreenError());
        }
    }

    public SubscribeWebView() {
        super(null);
        throw null;
    }

    public SubscribeWebView(Function0 subscribeRetryAction) {
        // The Function0 is given to BaseBinder; SubscribeRetryAction has this shape and dispatches
        // ReloadWebView.
        super(subscribeRetryAction);
    }
}
