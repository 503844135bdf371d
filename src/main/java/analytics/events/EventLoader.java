/*
 * Holds three untyped references whose meaning depends on which interface method is called, each
 * method casting them to its own types. handleResponse processes the reply to a subscribe command:
 * on error it reports the failure and retries or stops the subscription; on success it marks it
 * subscribed, replays the included publications, completes pending calls and may schedule a
 * refresh. apply reads a cursor of stored events into StoredEvent objects, taking each payload
 * either from the row or from chunk rows. accept forwards a load-cancelled notification to an
 * AnalyticsEventListener.
 */
package analytics.events;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class EventLoader implements util.Listeners.SuccessListener, storage.EventStore.CursorFunction,
        callbacks.ResponseHandler {
    public final Object store;
    public final Object transportEvents;
    public final Object clock;

    public EventLoader(Object store, Object transportEvents, Object clock) {
        this.store = store;
        this.transportEvents = transportEvents;
        this.clock = clock;
    }

    @Override
    public final void handleResponse(Object obj) {
        // In this role store holds the connection, transportEvents the channel name and clock the
        // command the reply answers.
        task.Connection connection = (task.Connection) this.store;
        String channel = (String) this.transportEvents;
        app.realtime.Command command = (app.realtime.Command) this.clock;
        app.realtime.Reply reply = (app.realtime.Reply) obj;
        // The reply is acted on only while the connection is in state 3; otherwise it is ignored
        // entirely, including the callback removal at the end.
        if (connection.state == 3) {
            task.Subscription subscription = connection.getSubscription(channel);
            // A reply for a channel that has no subscription still reaches the command-callback
            // removal below.
            if (subscription != null) {
                // A non-zero error code means the subscribe failed; zero takes the success path.
                if (reply.getError().getCode() != 0) {
                    int code = reply.getError().getCode();
                    String message = reply.getError().getMessage();
                    boolean temporary = reply.getError().getTemporary();
                    task.ReplyError error = new task.ReplyError(message, temporary, code);
                    task.ErrorContext errorContext = new task.ErrorContext(error);
                    new task.SubscribeErrorEvent(errorContext);
                    subscription.listener.getClass();
                    // On code 109 the token is cleared before retrying, so the next attempt does
                    // not reuse it. The temporary check below still runs afterwards.
                    if (error.code == 109) {
                        subscription.token = "";
                        subscription.retry();
                    }
                    // A temporary error retries the subscription; any other error stops it with
                    // false.
                    if (error.temporary) {
                        subscription.retry();
                    } else {
                        subscription.stop(false);
                    }
                } else {
                    app.realtime.SubscribeResult2 subscribe = reply.getSubscribe();
                    // The subscribed state is set before the listener is notified.
                    subscription.state = 3;
                    // recoverable can only be switched on here; a non-recoverable reply leaves an
                    // earlier true value in place.
                    if (subscribe.isRecoverable()) {
                        subscription.recoverable = true;
                    }
                    subscription.epoch = subscribe.getEpoch();
                    if (subscribe.getData() != null) {
                        subscribe.getData().toByteArray();
                    }
                    subscription.listener.onSubscribed();
                    // When the reply carries publications, each is delivered in list order and
                    // offset follows the last one delivered. Otherwise offset comes straight from
                    // the reply. Example: publications at offsets 5, 6 and 7 leave offset at 7.
                    if (subscribe.getPublicationsCount() > 0) {
                        for (app.realtime.Publication publication
                                : (com.google.protobuf.x_2.c_2<app.realtime.Publication>) subscribe.getPublicationsList()) {
                            task.PublicationEvent event = new task.PublicationEvent();
                            event.data = publication.getData().toByteArray();
                            subscription.listener.onPublication(subscription, event);
                            subscription.offset = publication.getOffset();
                        }
                    } else {
                        subscription.offset = subscribe.getOffset();
                    }
                    // Each call queued during subscribing is marked completed through
                    // compareAndSet and then completed. The map is cleared afterwards so no entry
                    // is completed twice.
                    for (Map.Entry entry : (Set<Map.Entry>) subscription.pendingCalls.entrySet()) {
                        async.PendingResult pending = (async.PendingResult) entry.getValue();
                        pending.getClass();
                        async.PendingResult.Marker marker = async.PendingResult.COMPLETED;
                        async.AtomicOps.compareAndSet(async.PendingResult.ACCESS, pending,
                                async.PendingResult.VALUE_OFFSET, marker);
                        pending.complete();
                    }
                    subscription.pendingCalls.clear();
                    // For an expiring subscription a refresh task is scheduled ttl seconds later,
                    // for example 300 gives five minutes, and its future is kept in refreshFuture.
                    if (subscribe.isExpires()) {
                        subscription.refreshFuture = subscription.connection.scheduler.schedule(
                                new scheduling.DispatchRunnable(8, subscription), (long) subscribe.getTtl(),
                                TimeUnit.SECONDS);
                    }
                }
            }
            // Runs after success, after failure and when there is no subscription, as long as the
            // state check above passed.
            connection.commandCallbacks.remove(Integer.valueOf(command.getId()));
        }
    }

    @Override
    public final Object apply(Object obj) {
        // In this role store is the EventStore, transportEvents the output list and clock the
        // transport context attached to every loaded event.
        storage.EventStore eventStore = (storage.EventStore) this.store;
        List list = (List) this.transportEvents;
        transport.TransportContext context = (transport.TransportContext) this.clock;
        Cursor cursor = (Cursor) obj;
        encoding.Encoding defaultEncoding = storage.EventStore.DEFAULT_ENCODING;
        eventStore.getClass();
        // Each row becomes one StoredEvent appended to list in cursor order; the method returns
        // null, and the caller reads the results from the list.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Column 7 tells whether the payload bytes are in column 5 of this row or spread over
            // rows of event_payloads.
            boolean inlinePayload = cursor.getInt(7) != 0;
            transport.TransportEvent.Builder builder = new transport.TransportEvent.Builder();
            // Every builder starts with its own empty metadata map.
            builder.metadata = new HashMap();
            String string = cursor.getString(1);
            // A row with a null transport name aborts the load with NullPointerException; events
            // already appended to list stay there.
            if (string != null) {
                builder.transportName = string;
                builder.eventMillis = cursor.getLong(2);
                builder.uptimeMillis = cursor.getLong(3);
                if (inlinePayload) {
                    // A null encoding name falls back to the store's default encoding, in both the
                    // inline and the chunked branch.
                    String encodingName = cursor.getString(4);
                    builder.setPayload(new transport.EncodedPayload(encodingName == null
                            ? storage.EventStore.DEFAULT_ENCODING : new encoding.Encoding(encodingName),
                            cursor.getBlob(5)));
                } else {
                    String encodingName = cursor.getString(4);
                    encoding.Encoding payloadEncoding = encodingName == null
                            ? storage.EventStore.DEFAULT_ENCODING : new encoding.Encoding(encodingName);
                    // Payloads too large to inline are stored in chunks ordered by sequence number.
                    Cursor payloadCursor = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"},
                            "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                    byte[] bytes;
                    try {
                        encoding.Encoding fallbackEncoding = storage.EventStore.DEFAULT_ENCODING;
                        // Chunks are gathered first to learn the total size, then copied into one
                        // array. For example, chunks of 3 and 2 bytes give a 5-byte array, with
                        // the second chunk starting at offset 3.
                        ArrayList<byte[]> chunks = new ArrayList<>();
                        int totalLength = 0;
                        while (payloadCursor.moveToNext()) {
                            byte[] blob = payloadCursor.getBlob(0);
                            chunks.add(blob);
                            totalLength += blob.length;
                        }
                        // With no chunk rows the payload is an empty array, not null.
                        bytes = new byte[totalLength];
                        int offset = 0;
                        for (int index = 0; index < chunks.size(); index++) {
                            byte[] chunk = chunks.get(index);
                            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                            offset += chunk.length;
                        }
                    } finally {
                        // The chunk cursor is closed even if reading a blob throws.
                        payloadCursor.close();
                    }
                    builder.setPayload(new transport.EncodedPayload(payloadEncoding, bytes));
                }
                // Column 6 is optional, and code is set only when it holds a value.
                if (!cursor.isNull(6)) {
                    builder.code = Integer.valueOf(cursor.getInt(6));
                }
                list.add(new storage.StoredEvent(eventId, context, builder.build()));
            } else {
                throw new NullPointerException("Null transportName");
            }
        }
        return null;
    }

    @Override
    public final void accept(Object obj) {
        // In this role the three fields are the event time, load info and media load data handed
        // to onLoadCanceled.
        AnalyticsEventListener.EventTime eventTime = (AnalyticsEventListener.EventTime) this.store;
        source.LoadEventInfo loadEventInfo = (source.LoadEventInfo) this.transportEvents;
        source.MediaLoadData mediaLoadData = (source.MediaLoadData) this.clock;
        ((AnalyticsEventListener) obj).onLoadCanceled(eventTime, loadEventInfo, mediaLoadData);
    }
}
