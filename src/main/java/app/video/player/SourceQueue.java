/*
 * Holds a media source list together with an optional ConcatSource playlist, a handler, a source
 * mapper and a FIFO of pending actions. SourceLoadAction and CompletionAction use these to apply
 * replacements one at a time.
 */
package app.video.player;

import android.os.Handler;
import android.os.Looper;

import collections.persistent.ReadOnlyList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.LinkedList;

import kotlin.Unit;

import media.MediaSource;
import media.SourceQueueBase;

import mediasource.ConcatSource;
import mediasource.PlaybackSource;

public final class SourceQueue extends SourceQueueBase {
    /**
     * Left null by the constructor; while it stays null, SourceLoadAction edits the inherited
     * items list directly.
     */
    public ConcatSource playlist;
    public final Handler handler;
    // Set while a queued action runs; pending ones start one at a time.
    public boolean isBusy;
    public final LinkedList<Function0<Unit>> pendingActions;
    public final Function1<MediaSource, PlaybackSource> sourceMapper;

    public SourceQueue(Function1 function1, ReadOnlyList list) {
        super(list);
        this.sourceMapper = function1;
        Looper looper = Looper.myLooper();
        // Binds to the constructing thread's Looper, falling back to the main Looper on threads
        // without one, so the handler is never null.
        this.handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        this.pendingActions = new LinkedList<>();
    }

    public static final class Callbacks {

        public final Function1<MediaSource, PlaybackSource> sourceMapper;

        public Callbacks(MediaSourceMapper mediaSourceMapper) {
            this.sourceMapper = mediaSourceMapper;
        }
    }
}
