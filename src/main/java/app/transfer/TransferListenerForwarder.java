/*
 * Presents a TransferManager as both an analytics source and a transfer listener. Each call checks
 * its non-null arguments and then passes straight to the manager, with one exception:
 * onTransferInitializing is checked and then dropped. getTransferListener returns the manager
 * itself, so a caller that gets the listener this way sends events to the manager directly, and
 * initialization events reach it too.
 */
package app.transfer;

import analytics.events.AnalyticsListener;

import android.os.Handler;

import bandwidth.AnalyticsSource;
import bandwidth.TransferManager;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import kotlin.jvm.internal.Intrinsics;

public final class TransferListenerForwarder implements AnalyticsSource, TransferListener {
    public final TransferManager delegate;

    public TransferListenerForwarder(TransferManager transferManager) {
        this.delegate = transferManager;
    }

    @Override // bandwidth.AnalyticsSource
    public void addEventListener(Handler handler, AnalyticsListener analyticsListener) {
        // Only the listener is null-checked here; the handler is passed on as given.
        Intrinsics.checkNotNullParameter(analyticsListener, "eventListener");
        this.delegate.addEventListener(handler, analyticsListener);
    }

    @Override // bandwidth.AnalyticsSource
    public void removeEventListener(AnalyticsListener analyticsListener) {
        Intrinsics.checkNotNullParameter(analyticsListener, "eventListener");
        this.delegate.removeEventListener(analyticsListener);
    }

    @Override // bandwidth.AnalyticsSource
    public TransferListener getTransferListener() {
        // The manager itself is returned, not this wrapper, so events sent to the result skip this
        // class's filtering.
        return this.delegate;
    }

    @Override // bandwidth.AnalyticsSource
    public long getBytesTransferred() {
        return this.delegate.getBytesTransferred();
    }

    @Override // datasource.TransferListener
    public void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean z, int i) {
        Intrinsics.checkNotNullParameter(dataSource, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        // Byte counts go to the manager unchanged, along with the network flag.
        this.delegate.onBytesTransferred(dataSource, dataSpec, z, i);
    }

    @Override // datasource.TransferListener
    public void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean z) {
        Intrinsics.checkNotNullParameter(dataSource, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        this.delegate.onTransferEnd(dataSource, dataSpec, z);
    }

    @Override // datasource.TransferListener
    public void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean z) {
        // These checks still throw on null arguments, even though the event goes no further.
        Intrinsics.checkNotNullParameter(dataSource, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        // Initialization events are not passed on to the delegate.
    }

    @Override // datasource.TransferListener
    public void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean z) {
        Intrinsics.checkNotNullParameter(dataSource, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        this.delegate.onTransferStart(dataSource, dataSpec, z);
    }
}
