/*
 * Hands out providers of the stream binder and its TV counterpart.
 */
package streamwatch;

import javax.inject.Provider;

import app.stream.handlers.StreamBinder;
import app.stream.player.TvStreamBinder;

public interface RetrySource {

    Provider<StreamBinder> streamBinderProvider();

    Provider<TvStreamBinder> tvStreamBinderProvider();
}
