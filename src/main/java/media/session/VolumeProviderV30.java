/*
 * Provider for API 30 and later, built with a control id, that forwards adjust and set requests to
 * the owning SessionVolumeProvider through its handler.
 */
package media.session;

import android.media.VolumeProvider;

import app.ui.common.DelayedAction;
import session.SessionVolumeProvider;
import app.ui.common.TrackerAction;

public final class VolumeProviderV30 extends VolumeProvider {
    public final VolumeProviderHolder owner;

    public VolumeProviderV30(VolumeProviderHolder volumeProviderHolder, int i, int i2, int i3, String str) {
        super(i, i2, i3, str);
        this.owner = volumeProviderHolder;
    }

    @Override
    public final void onAdjustVolume(int i) {
        // Only a SessionVolumeProvider owner works; any other holder fails this cast.
        SessionVolumeProvider provider = (SessionVolumeProvider) this.owner;
        provider.inner.outer.handler.post(new DelayedAction(i, 0, provider));
    }

    @Override
    public final void onSetVolumeTo(int i) {
        SessionVolumeProvider provider = (SessionVolumeProvider) this.owner;
        // As with adjust, the target volume is queued on the handler rather than applied on the
        // caller's thread.
        provider.inner.outer.handler.post(new TrackerAction(i, 0, provider));
    }
}
