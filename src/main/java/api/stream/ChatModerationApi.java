package api.stream;


import app.streamservice.ErrorSink;

/**
 * Moderation calls for one user in one channel. Each takes a continuation last, so the Object
 * result is either the value or a suspension marker.
 */
public interface ChatModerationApi {
    Object banUser(String channelId, String userId, RequestContinuation continuation);

    Object cancelTimeoutUser(String channelId, String userId, kotlin.coroutines.Continuation<Object> continuation);

    Object timeoutUser(String channelId, String userId, RequestContinuation continuation);

    Object unbanUser(String channelId, String userId, ErrorSink continuation);
}
