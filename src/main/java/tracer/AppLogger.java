/*
 * Reports a throwable to the error client held by ErrorSink as an event, but only when reporting
 * is enabled, the options allow it, Guard does not block the category and this client is under its
 * report limit. The event is built from the client's config, a snapshot of its state items and its
 * history entries. It is then sent through the Dispatcher rather than on the calling thread.
 * logEvent only writes its arguments to the sink's log.
 */
package tracer;

import errors.Categories;
import errors.ErrorClient;
import errors.ErrorSink;
import errors.Event;
import errors.EventFactory;
import errors.Options;

import config.Config;
import config.Holder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import logging.ThrowableLogger;

import state.State;

import dispatch.Dispatcher;
import dispatch.Skip;

import keys.Category2;

import guard.Guard;

import java.util.List;
import java.util.Map;

public final class AppLogger implements ThrowableLogger {

    @Override
    public void logThrowable(Thread thread, Throwable throwable, boolean silent, String data) {
        // Every call is logged first, even when reporting is disabled; thread, silent and data are
        // used only in this line.
        ErrorSink.log("thread = " + thread + "; silent = " + silent + "; data = " + data);
        if (!ErrorSink.disabled) {
            ErrorClient client;
            try {
                client = ErrorSink.client;
                // A missing client ends the call quietly, because the exception is caught just
                // below and the method returns.
                if (client == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            } catch (IllegalStateException e) {
                return;
            }
            Holder holder = Holder.INSTANCE;
            Map map = Holder.getOptions();
            Category2 category = Categories.KEY;
            Object value = map.get(category);
            Options options;
            if (value instanceof Options) {
                options = (Options) value;
            } else {
                options = null;
            }
            // Options that are missing from the holder map, or are of another type, fall back to a
            // default built by Options.Builder.
            if (options == null) {
                Options.Builder builder = new Options.Builder();
                options = new Options(builder);
            }
            if (!options.enabled) {
                Skip skip = Skip.INSTANCE;
            } else if (Guard.isBlocked(category)) {
                Skip skip = Skip.INSTANCE;
            } else if (client.reportCount++ > 8) {
                // stop reporting after too many errors from this client
                Skip skip = Skip.INSTANCE;
            } else {
                EventFactory factory = client.eventFactory;
                Config config = client.configSource.getConfig();
                State state = client.state;
                List list;
                // Copies the items while holding their lock so the event gets a stable snapshot.
                synchronized (state.items) {
                    list = CollectionsKt.toList(state.items);
                }
                List historyList = CollectionsKt.toList(client.history.entries);
                Event event = factory.create(2, throwable, config, list, MapsKt.emptyMap(), historyList);
                // When the factory returns null, nothing is sent.
                if (event != null) {
                    Dispatcher.execute(() -> client.send(event));
                }
            }
        }
    }

    public void logEvent(double alpha, long duration, long size, String event, String value, String source) {
        ErrorSink.log("event = " + event + "; duration = " + duration + "; source = " + source +
                "; value = " + value + "; size = " + size + "; alpha = " + alpha);
    }
}
