/*
 * Keeps the settings for a platform VolumeProvider and builds the provider once, on first request.
 * Where API 30 is available, it uses the constructor that takes an id.
 */
package media.session;

import android.media.VolumeProvider;
import android.os.Build;

public abstract class VolumeProviderHolder {
    public final int controlType;
    /**
     * Only the starting value for the provider; nothing here updates it after the provider is
     * built.
     */
    public int currentVolume;
    public final String id;
    public final int maxVolume;
    public VolumeProvider volumeProvider;

    public static final class VolumeSetter {
        public static void setCurrentVolume(VolumeProvider volumeProvider, int i) {
            volumeProvider.setCurrentVolume(i);
        }
    }

    public VolumeProviderHolder(int i, int i2, int i3, String str) {
        this.controlType = i;
        this.maxVolume = i2;
        this.currentVolume = i3;
        this.id = str;
    }

    public final VolumeProvider getVolumeProvider() {
        // Built once; later calls return the same provider whatever the fields hold by then.
        if (this.volumeProvider == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.volumeProvider = new VolumeProviderV30(this, this.controlType, this.maxVolume, this.currentVolume, this.id);
            } else {
                this.volumeProvider = new VolumeProviderLegacy(this, this.controlType, this.maxVolume, this.currentVolume);
            }
        }
        return this.volumeProvider;
    }
}
