/*
 * Implements the moderation API on top of a clip API and a stream API service. Three of the calls
 * pass their two string arguments unchanged to the clip API and return its result. reportUser
 * builds a MomentStreamFetch from this instance and the two strings and runs it in a child
 * coroutine scope. The ban and timeout calls answer at once with a failure and touch neither
 * service.
 */
package app.moments.paging;

import app.model.ClipApi;

import com.dravotra.netutils.ServiceError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

import api.stream.ChatModerationApi;

import app.network.api.StreamApiService;

import live.sollevel.models.domain.moment.MomentWithBlog;

import result.Result;

public final class StreamDataSourceImpl implements ChatModerationApi {

    public final ClipApi service;

    public final StreamApiService evlaRioSource;

    public StreamDataSourceImpl(ClipApi clipApi, StreamApiService streamApiService) {
        Intrinsics.checkNotNullParameter(clipApi, "service");
        // Both services must be non-null; each failed check throws with the name given here.
        Intrinsics.checkNotNullParameter(streamApiService, "evlaRioSource");
        this.service = clipApi;
        this.evlaRioSource = streamApiService;
    }

    @Override
    public final Object likeMoment(String str, String str2, Continuation<? super Result<Unit, Unit>> continuation) {
        // The stream info block calls this when the moment is liked: it takes the like off the clip.
        return this.service.unlikeClip(str, str2, continuation);
    }

    @Override
    public final Object unbanUser(String str, String str2, Continuation<? super Result<Unit, Unit>> continuation) {
        return this.service.viewClip(str, str2, continuation);
    }

    @Override
    public final Object unlikeMoment(String str, String str2, Continuation<? super Result<Unit, Unit>> continuation) {
        return this.service.likeClip(str, str2, continuation);
    }

    @Override
    public final Object reportUser(String str, String str2, Continuation<? super Result<MomentWithBlog, ServiceError<String>>> continuation) {
        // Runs MomentStreamFetch inside coroutineScope.
        MomentStreamFetch fetch = new MomentStreamFetch(this, str, str2);
        // coroutineScope suspends until the fetch and every coroutine it starts in that scope
        // finish; an exception inside cancels the scope and is rethrown to the caller. The result
        // holds either the moment with its blog or a ServiceError.
        return CoroutineScopeKt.coroutineScope((scope, cont) -> fetch.invoke(scope, cont), (Continuation) continuation);
    }

    // The clip API has no ban or timeout calls and nothing calls these three: each answers a failure.
    @Override
    public final Object banUser(String str, String str2, Continuation<? super Result<Unit, Unit>> continuation) {
        // Returns straight away without suspending, with Unit as the failure value.
        return new Result.Failure<>(Unit.INSTANCE);
    }

    @Override
    public final Object cancelTimeoutUser(String str, String str2, Continuation<? super Result<Unit, Unit>> continuation) {
        return new Result.Failure<>(Unit.INSTANCE);
    }

    @Override
    public final Object timeoutUser(String str, String str2, Continuation<? super Result<Unit, Unit>> continuation) {
        return new Result.Failure<>(Unit.INSTANCE);
    }
}
