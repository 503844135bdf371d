/*
 * Hands out one transfer listener that fans each transfer event out to several receivers. Every
 * event goes first to a forwarder that wraps the TransferManager instance for the context. It then
 * goes to each listener in the listeners list, in list order. Adding and removing analytics
 * listeners, and reading the byte total, go through the forwarder to that manager. The forwarder
 * drops initialization events, so onTransferInitializing reaches only the extra listeners and not
 * the manager.
 */
package app.transfer;

import analytics.events.AnalyticsListener;

import android.content.Context;
import android.os.Handler;

import bandwidth.AnalyticsSource;
import bandwidth.TransferManager;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TransferEventHub implements TransferHub, AnalyticsSource {
    public final ListenerFanOut fanOutListener;
    public final TransferListenerForwarder forwarder;
    /**
     * Each dispatch iterates over a snapshot of this copy-on-write list. A listener added or
     * removed during a dispatch therefore causes no ConcurrentModificationException, and the
     * change takes effect from the next event.
     */
    public final CopyOnWriteArrayList<TransferListener> listeners;

    public static final class ListenerFanOut implements TransferListener {
        final TransferEventHub hub;

        ListenerFanOut(TransferEventHub transferEventHub) {
            this.hub = transferEventHub;
        }

        @Override // datasource.TransferListener
        public void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean z, int i) {
            Intrinsics.checkNotNullParameter(dataSource, "source");
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            // The forwarder is always called before the extra listeners, so an exception thrown
            // from it stops the event from reaching them.
            this.hub.forwarder.onBytesTransferred(dataSource, dataSpec, z, i);
            Iterator<TransferListener> it = this.hub.listeners.iterator();
            while (it.hasNext()) {
                it.next().onBytesTransferred(dataSource, dataSpec, z, i);
            }
        }

        @Override // datasource.TransferListener
        public void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean z) {
            Intrinsics.checkNotNullParameter(dataSource, "source");
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            this.hub.forwarder.onTransferEnd(dataSource, dataSpec, z);
            Iterator<TransferListener> it = this.hub.listeners.iterator();
            while (it.hasNext()) {
                it.next().onTransferEnd(dataSource, dataSpec, z);
            }
        }

        @Override // datasource.TransferListener
        public void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
            Intrinsics.checkNotNullParameter(dataSource, "source");
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            // The forwarder's onTransferInitializing only checks its arguments, so in practice
            // only the listeners in the list react to this event.
            this.hub.forwarder.onTransferInitializing(dataSource, dataSpec, z);
            Iterator<TransferListener> it = this.hub.listeners.iterator();
            while (it.hasNext()) {
                it.next().onTransferInitializing(dataSource, dataSpec, z);
            }
        }

        @Override // datasource.TransferListener
        public void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean z) {
            Intrinsics.checkNotNullParameter(dataSource, "source");
            Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
            this.hub.forwarder.onTransferStart(dataSource, dataSpec, z);
            Iterator<TransferListener> it = this.hub.listeners.iterator();
            while (it.hasNext()) {
                it.next().onTransferStart(dataSource, dataSpec, z);
            }
        }
    }

    public TransferEventHub(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The manager comes from TransferManager.getInstance for the given context, and the
        // forwarder wraps it.
        TransferManager instance = TransferManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "getSingletonInstance(context)");
        this.forwarder = new TransferListenerForwarder(instance);
        this.listeners = new CopyOnWriteArrayList<>();
        // The fan-out listener is created after both fields it reads are set. It reads
        // hub.forwarder and hub.listeners on each event, not at construction.
        this.fanOutListener = new ListenerFanOut(this);
    }

    @Override // bandwidth.AnalyticsSource
    public void addEventListener(Handler handler, AnalyticsListener analyticsListener) {
        Intrinsics.checkNotNullParameter(analyticsListener, "eventListener");
        this.forwarder.addEventListener(handler, analyticsListener);
    }

    @Override // bandwidth.AnalyticsSource
    public void removeEventListener(AnalyticsListener analyticsListener) {
        Intrinsics.checkNotNullParameter(analyticsListener, "eventListener");
        this.forwarder.removeEventListener(analyticsListener);
    }

    @Override // bandwidth.AnalyticsSource
    public TransferListener getTransferListener() {
        return this.fanOutListener;
    }

    @Override // bandwidth.AnalyticsSource
    public long getBytesTransferred() {
        // This reads straight from the forwarder's manager and returns the same total as
        // forwarder.getBytesTransferred.
        return this.forwarder.delegate.getBytesTransferred();
    }
}
