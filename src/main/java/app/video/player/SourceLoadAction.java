/*
 * Swaps one entry of a SourceQueue for a new source. It works on the live ConcatSource when one is
 * attached and on the plain items list otherwise. Without a playlist, the slot is overwritten and
 * the completion runs at once.
 */
package app.video.player;

import android.os.Handler;

import androidx.media3.common.util.Assertions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import media.LoadedMediaSource;
import media.MediaSource;

import mediasource.ConcatSource;
import mediasource.MaskingSource;

import util.ListUtils;

/**
 * Replaces the source at {@code index}: the current entry is removed and
 * {@link DeliverTask} then adds the mapped source in its place.
 */
public final class SourceLoadAction extends Lambda implements Function0 {
    public final int index;
    public final Function0<Unit> onCompleteSync;
    public final MediaSource source;
    public final SourceQueue owner;

    /**
     * The completion is a CompletionAction, so running it frees the queue for its next pending
     * action.
     */
    public SourceLoadAction(SourceQueue context, int index, LoadedMediaSource mediaSource, CompletionAction onCompleteSync) {
        super(0);
        this.owner = context;
        this.index = index;
        this.source = mediaSource;
        this.onCompleteSync = onCompleteSync;
    }

    @Override
    public final Object invoke() {
        SourceQueue sourceQueue = this.owner;
        ConcatSource playlist = sourceQueue.playlist;
        if (playlist != null) {
            int index = this.index;
            MediaSource mediaSource = this.source;
            Function0<Unit> onCompleteSync = this.onCompleteSync;
            Handler handler = sourceQueue.handler;
            DeliverTask deliverTask = new DeliverTask(playlist, index, sourceQueue, mediaSource, onCompleteSync);
            synchronized (playlist) {
                int nextIndex;
                boolean validHandler;
                synchronized (playlist) {
                    ConcatSource.SourceHolder addPlaceholder = (ConcatSource.SourceHolder) playlist.holders.get(index);
                    MaskingSource placeHolder = addPlaceholder.source;
                    // The removed range is [index, index + 1), so exactly one holder goes; for
                    // index 2 the bounds are 2 and 3.
                    nextIndex = index + 1;
                    validHandler = handler != null;
                }
                // The queue's handler is created in its constructor and is never null, so this
                // check passes for any SourceQueue.
                Assertions.checkArgument(validHandler);
                Handler playbackHandler = playlist.playbackHandler;
                // The holder leaves the local list right away, whether or not a playback handler
                // exists.
                ListUtils.removeRange(index, nextIndex, playlist.holders);
                if (playbackHandler != null) {
                    ConcatSource.HandlerRunnable handlerAndRunnable;
                    if (handler != null) {
                        // The handler and DeliverTask pair is added to pendingCompletions and also
                        // attached to the removal message, instead of being posted directly.
                        handlerAndRunnable = new ConcatSource.HandlerRunnable(handler, deliverTask);
                        playlist.pendingCompletions.add(handlerAndRunnable);
                    } else {
                        handlerAndRunnable = null;
                    }
                    ConcatSource.SourceMessage removeMessage = new ConcatSource.SourceMessage(index, Integer.valueOf(nextIndex), handlerAndRunnable);
                    // Message code 1 carries the removed range to the playback handler, so the
                    // removal is also handled on that handler's thread.
                    playbackHandler.obtainMessage(1, removeMessage).sendToTarget();
                } else if (handler != null) {
                    // With no playback handler, the DeliverTask is posted to the queue's own
                    // handler, so the insert still runs later rather than inline.
                    handler.post(deliverTask);
                }
            }
        } else {
            int index = this.index;
            MediaSource mediaSource = this.source;
            Function0<Unit> onCompleteSync = this.onCompleteSync;
            Intrinsics.checkNotNullParameter(mediaSource, "source");
            sourceQueue.items.set(index, mediaSource);
            if (onCompleteSync != null) {
                // With no playlist there is nothing asynchronous to wait for, so the completion
                // runs before invoke returns.
                onCompleteSync.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
