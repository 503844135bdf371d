/*
 * Performs the insert half of a source replacement. On run it maps the stored MediaSource through
 * the queue's sourceMapper and adds the result as a single entry at index in the ConcatSource,
 * with a SourceAddedTask on the queue's handler as the completion listener.
 */
package app.video.player;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import media.MediaSource;

import mediasource.ConcatSource;
import mediasource.PlaybackSource;

import tasks.SourceAddedTask;

public final class DeliverTask implements Runnable {
    public final ConcatSource playlist;
    public final int index;
    public final SourceQueue owner;
    public final MediaSource source;
    public final Function0 onCompleteSync;

    public DeliverTask(ConcatSource playlist, int index, SourceQueue sourceQueue, MediaSource mediaSource, Function0 onCompleteSync) {
        this.playlist = playlist;
        this.index = index;
        this.owner = sourceQueue;
        this.source = mediaSource;
        this.onCompleteSync = onCompleteSync;
    }

    @Override
    public final void run() {
        ConcatSource playlist = this.playlist;
        int index = this.index;
        SourceQueue sourceQueue = this.owner;
        MediaSource mediaSource = this.source;
        Function0 onCompleteSync = this.onCompleteSync;
        // Each captured value must be non-null; a null fails here, before the playlist is touched.
        Intrinsics.checkNotNullParameter(playlist, "$this_apply");
        Intrinsics.checkNotNullParameter(sourceQueue, "this$0");
        Intrinsics.checkNotNullParameter(mediaSource, "$source");
        Intrinsics.checkNotNullParameter(onCompleteSync, "$onCompleteSync");
        // The mapper runs outside the playlist lock; only the insertion is synchronized on the
        // playlist, the same monitor SourceLoadAction holds while removing.
        PlaybackSource playbackSource = sourceQueue.sourceMapper.invoke(mediaSource);
        Handler handler = sourceQueue.handler;
        SourceAddedTask listener = new SourceAddedTask(sourceQueue, index, mediaSource, onCompleteSync);
        synchronized (playlist) {
            playlist.addSources(index, Collections.singletonList(playbackSource), handler, listener);
        }
    }
}
