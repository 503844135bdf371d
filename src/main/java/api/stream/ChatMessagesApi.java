package api.stream;

import kotlin.Unit;

import live.sollevel.models.domain.record.Record;


import app.streamservice.DeleteMessageCallback;

/**
 * Message operations scoped to a channel. Like Kotlin suspend functions, each takes its
 * continuation last and returns either the result or a suspension marker.
 */
public interface ChatMessagesApi {
    Object getMessages(String channelId, String streamId, long limit, kotlin.coroutines.Continuation<? super k6.a_2<Unit, Unit>> continuation);

    Object sendMessage(String channelId, Record record, RecordRequestContinuation continuation);

    Object pinMessage(String channelId, String messageId, kotlin.coroutines.Continuation<Object> continuation);

    Object reportMessage(String channelId, String messageId, RequestContinuation continuation);

    Object unpinMessage(String channelId, String messageId, RequestContinuation continuation);

    Object deleteMessage(String channelId, String messageId, DeleteMessageCallback continuation);
}
