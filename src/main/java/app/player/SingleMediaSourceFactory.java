package app.player;

import dispatch.i_2;

import kotlin.jvm.internal.Intrinsics;

import w2.w_2;

import x1.t_2;

/**
 * Always returns the one source it was built with; DRM and load-error settings are accepted but
 * ignored.
 */
public final class SingleMediaSourceFactory implements w_2.a_2 {
    /**
     * contentType is not stored.
     */
    public SingleMediaSourceFactory(int contentType, w_2 mediaSource) {
        this.mediaSource = mediaSource;
    }
    
    public final w_2 mediaSource;

    @Override
    public final w_2 d(t_2 mediaItem) {
        return this.mediaSource;
    }

    @Override
    public final w_2.a_2 e(i_2 drmSessionManagerProvider) {
        Intrinsics.checkNotNullParameter(drmSessionManagerProvider, "drmSessionManagerProvider");

        return this;
    }

    @Override
    public final w_2.a_2 f(b3.j_2 loadErrorHandlingPolicy) {
        Intrinsics.checkNotNullParameter(loadErrorHandlingPolicy, "loadErrorHandlingPolicy");

        return this;
    }
}
