/*
 * Exposes methods to JavaScript in the page and turns page callbacks into NorvaTecStore events
 * sent to the host SubscribeWebView. close parses a JSON result into a BackToStream event, onReady
 * forwards readiness, and sendStat accepts an event string without acting on it.
 */
package app.norvatec;

import android.webkit.JavascriptInterface;

import com.squareup.moshi.Moshi;

import live.sollevel.norvatec.domain.SubscribeResult;
import live.sollevel.norvatec.domain.store.NorvaTecStore;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeJsBridge {
    public final SubscribeWebView host;

    public SubscribeJsBridge(SubscribeWebView host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void close(String result) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(result, "result");
        Moshi.Builder builder = new Moshi.Builder();
        Moshi moshi = builder.build();
        // If the JSON is the literal null, fromJson returns null and success stays false, so the
        // page still returns to the stream. Input that cannot be parsed throws before any event is
        // dispatched.
        SubscribeResult subscribeResult = (SubscribeResult) moshi.adapter(SubscribeResult.class).fromJson(result);
        boolean success = false;
        if (subscribeResult != null) {
            success = subscribeResult.getSuccess();
        }
        NorvaTecStore.Event.BackToStream event = new NorvaTecStore.Event.BackToStream(success);
        this.host.dispatchEvent(event);
    }

    @JavascriptInterface
    public final void onReady() {
        this.host.dispatchEvent(NorvaTecStore.Event.OnReady.INSTANCE);
    }



    @JavascriptInterface
    public final void sendStat(String event) {
        // Only rejects a null argument; the event text is not used.
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
