package app.moments.paging;

import app.model.ClipApi;

import kotlin.jvm.internal.Intrinsics;

import api.stream.ChatModerationApi;

import app.network.api.StreamApiService;

import scopes.ScopeFactory;

import app.streaminfo.delegate.LoadMomentInfoContinuation;

import streamservice.ErrorSink;

/**
 * Forwards moment calls to the clip service.
 */
public final class StreamDataSourceImpl implements ChatModerationApi {

    public final ClipApi service;

    public final StreamApiService evlaRioSource;

    /**
     * Both services must be non-null.
     */
    public StreamDataSourceImpl(ClipApi clipApi, StreamApiService streamApiService) {
        Intrinsics.checkNotNullParameter(clipApi, "service");
        Intrinsics.checkNotNullParameter(streamApiService, "evlaRioSource");
        this.service = clipApi;
        this.evlaRioSource = streamApiService;
    }

    @Override
    public final Object likeMoment(String str, String str2, ClipActionContinuation continuation) {
        // Liking a moment is a like on the clip with the same two arguments.
        return this.service.likeClip(str, str2, continuation);
    }

    @Override
    public final Object unbanUser(String str, String str2, ErrorSink errorSink) {
        return this.service.viewClip(str, str2, errorSink);
    }

    @Override
    public final Object unlikeMoment(String str, String str2, ClipActionContinuation continuation) {
        return this.service.unlikeClip(str, str2, continuation);
    }

    @Override
    public final Object reportUser(String str, String str2, LoadMomentInfoContinuation loadMomentInfoContinuation) {
        // Runs MomentStreamFetch inside ScopeFactory.withScope, passing null as its last
        // constructor argument.
        return ScopeFactory.withScope(new MomentStreamFetch(this, str, str2, null), loadMomentInfoContinuation);
    }
}
