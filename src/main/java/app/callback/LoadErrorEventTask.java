/*
 * Delivers one load error, captured whole at construction, to the event listener of the owner's
 * outer object, so the report can be queued and run later as a Runnable. run unpacks the pair into
 * its two parts and forwards everything in one onLoadError call.
 */
package app.callback;

import android.util.Pair;

import java.io.IOException;

import source.LoadEventInfo;
import source.MediaLoadData;
import source.MediaSource;
import source.MediaSourceEventListener;

public final class LoadErrorEventTask implements Runnable {
    public final SourceList.ForwardingListener owner;
    public final Pair windowAndMediaPeriod;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public final IOException error;
    public final boolean wasCancelled;

    public LoadErrorEventTask(SourceList.ForwardingListener owner, Pair windowAndMediaPeriod, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCancelled) {
        this.owner = owner;
        this.windowAndMediaPeriod = windowAndMediaPeriod;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public final void run() {
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException error = this.error;
        boolean wasCancelled = this.wasCancelled;
        MediaSourceEventListener mediaSourceEventListener = owner.this$0.eventListener;
        Pair windowAndMediaPeriod = this.windowAndMediaPeriod;
        // The pair's first element must be an Integer and its second a MediaSource.PeriodId, or
        // the casts throw ClassCastException. The error and wasCancelled are passed on unchanged.
        mediaSourceEventListener.onLoadError((Integer) windowAndMediaPeriod.first, (MediaSource.PeriodId) windowAndMediaPeriod.second, loadEventInfo, mediaLoadData, error, wasCancelled);
    }
}
