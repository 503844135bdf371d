/*
 * Provider for releases before API 30 that hands volume requests to the owning
 * SessionVolumeProvider by posting them on its handler.
 */
package media.session;

import android.media.VolumeProvider;

import app.ui.common.DelayedAction;
import session.SessionVolumeProvider;
import app.ui.common.TrackerAction;

public final class VolumeProviderLegacy extends VolumeProvider {
    public final VolumeProviderHolder owner;

    public VolumeProviderLegacy(VolumeProviderHolder volumeProviderHolder, int i, int i2, int i3) {
        super(i, i2, i3);
        this.owner = volumeProviderHolder;
    }

    @Override
    public final void onAdjustVolume(int i) {
        // The cast throws if the holder is any other VolumeProviderHolder subclass.
        SessionVolumeProvider provider = (SessionVolumeProvider) this.owner;
        // Posting rather than calling runs the work on the handler's thread instead of the
        // caller's.
        provider.inner.outer.handler.post(new DelayedAction(i, 0, provider));
    }

    @Override
    public final void onSetVolumeTo(int i) {
        SessionVolumeProvider provider = (SessionVolumeProvider) this.owner;
        provider.inner.outer.handler.post(new TrackerAction(i, 0, provider));
    }
}
