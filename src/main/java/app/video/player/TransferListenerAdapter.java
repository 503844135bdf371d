/*
 * Adapts media3 transfer callbacks to a CompositeMediaSourceListener and tags each with the given
 * Player. Each callback forwards only the request URI, its start position and the network flag,
 * plus the byte count for progress; the DataSource object is dropped.
 */
package app.video.player;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import kotlin.jvm.internal.Intrinsics;

import player.CompositeMediaSourceListener;
import player.Player;

public final class TransferListenerAdapter implements TransferListener {
    public final Player player;
    public final CompositeMediaSourceListener transferListeners;

    public TransferListenerAdapter(Player player, CompositeMediaSourceListener compositeMediaSourceListener) {
        // Both collaborators are required, so a null fails construction instead of a later
        // callback.
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(compositeMediaSourceListener, "transferListeners");
        this.player = player;
        this.transferListeners = compositeMediaSourceListener;
    }

    @Override
    public final void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        CompositeMediaSourceListener compositeMediaSourceListener = this.transferListeners;
        Player player = this.player;
        Uri uri = dataSpec.uri;
        // A missing URI fails here in the adapter rather than inside a listener.
        Intrinsics.checkNotNullExpressionValue(uri, "dataSpec.uri");
        // dataSpec.position is where the requested range starts, not how far the transfer has got,
        // so all four callbacks of one transfer report the same value.
        compositeMediaSourceListener.onTransferInitializing(player, uri, dataSpec.position, isNetwork);
    }

    @Override
    public final void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        CompositeMediaSourceListener compositeMediaSourceListener = this.transferListeners;
        Player player = this.player;
        Uri uri = dataSpec.uri;
        Intrinsics.checkNotNullExpressionValue(uri, "dataSpec.uri");
        // Start follows initializing for the same dataSpec, once the source has been opened.
        compositeMediaSourceListener.onTransferStart(player, uri, dataSpec.position, isNetwork);
    }

    @Override
    public final void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        CompositeMediaSourceListener compositeMediaSourceListener = this.transferListeners;
        Player player = this.player;
        Uri uri = dataSpec.uri;
        Intrinsics.checkNotNullExpressionValue(uri, "dataSpec.uri");
        // bytesTransferred is the count for this one callback, not a running total, so listeners
        // that track progress must add the values up; for example, calls with 4096 and then 2048
        // mean 6144 bytes so far.
        compositeMediaSourceListener.onBytesTransferred(player, uri, dataSpec.position, isNetwork, bytesTransferred);
    }

    @Override
    public final void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dataSpec, "dataSpec");
        CompositeMediaSourceListener compositeMediaSourceListener = this.transferListeners;
        Player player = this.player;
        Uri uri = dataSpec.uri;
        Intrinsics.checkNotNullExpressionValue(uri, "dataSpec.uri");
        // End is the final callback for the transfer.
        compositeMediaSourceListener.onTransferEnd(player, uri, dataSpec.position, isNetwork);
    }
}
