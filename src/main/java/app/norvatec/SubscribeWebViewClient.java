package app.norvatec;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import live.sollevel.norvatec.domain.store.NorvaTecStore;

public final class SubscribeWebViewClient extends WebViewClient {
    public final SubscribeWebView owner;

    public SubscribeWebViewClient(SubscribeWebView subscribeWebView) {
        this.owner = subscribeWebView;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload fires for subresources as well as the main page, and each non-null error
        // of the main frame is sent to the store. super runs in either case.
        if (error != null && request.isForMainFrame()) {
            NorvaTecStore.Event.UpdateError errorEvent = new NorvaTecStore.Event.UpdateError(error);
            this.owner.dispatchEvent(errorEvent);
        }
        super.onReceivedError(view, request, error);
    }
}
