/*
 * Rebuilds a zzab device status from a Parcel by reading tagged fields until the data position
 * reaches the end value from ma.a_2.q. Ids 2 and 8 carry doubles, 3 a boolean, and 4 and 6 ints.
 * Ids 5 and 7 are nested objects read with the ApplicationMetadata and zzav creators. Any other id
 * goes to ma.a_2.p, and the collected values reach the zzab constructor in field-id order.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;

public final class DeviceStatusCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ma.a_2.q(parcel);
        double volume = 0.0d;
        double volumeExtra = 0.0d;
        // Missing fields keep these defaults: both doubles 0.0, both ints 0, muted false, and null
        // for the two nested objects.
        ApplicationMetadata applicationMetadata = null;
        zzav deviceExtras = null;
        boolean muted = false;
        int activeInput = 0;
        int standbyState = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits, so a header of 0x12340005 selects case 5 and
            // fills applicationMetadata.
            switch ((char) header) {
                case 2:
                    volume = ma.a_2.k(parcel, header);
                    break;
                case 3:
                    muted = ma.a_2.j(parcel, header);
                    break;
                case 4:
                    activeInput = ma.a_2.m(parcel, header);
                    break;
                case 5:
                    applicationMetadata = ma.a_2.d(parcel, header, ApplicationMetadata.CREATOR);
                    break;
                case 6:
                    standbyState = ma.a_2.m(parcel, header);
                    break;
                case 7:
                    deviceExtras = ma.a_2.d(parcel, header, zzav.CREATOR);
                    break;
                case 8:
                    volumeExtra = ma.a_2.k(parcel, header);
                    break;
                default:
                    ma.a_2.p(parcel, header);
                    break;
            }
        }
        ma.a_2.i(parcel, end);
        return new zzab(volume, muted, activeInput, applicationMetadata, standbyState, deviceExtras, volumeExtra);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
