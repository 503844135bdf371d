package app.network.api;

import kotlin.coroutines.Continuation;

import continuations.CallContinuation;

import kotlin.Unit;

import result.Result;

import live.sollevel.commonapi.responce.Response;
import live.vkplay.commonui.error.FullScreenError;
import live.sollevel.models.data.heartbeat.HeartbeatResponse;
import live.sollevel.models.domain.dashboard.Blog;

/**
 * Suspend-style calls: the continuation always comes last and receives the Result.
 */
public interface StreamApiService {

    Object fetchBlogStatus(String str, CallContinuation continuation);

    Object fetchBlog(String str, Continuation<? super Result<Blog, ? extends FullScreenError>> continuation);

    Object sendHeartbeat(String str, Continuation<? super Result<Response<HeartbeatResponse>, Unit>> continuation);

    /**
     * positionMillis is a playback position in milliseconds.
     */
    Object submitPlaybackState(String channel, String session, long positionMillis, Continuation<? super Result<Unit, Unit>> continuation);
}
