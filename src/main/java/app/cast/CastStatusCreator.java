/*
 * Rebuilds a zzz object from a Parcel by reading tagged fields until the data position reaches the
 * end value from ma.a_2.q. Field 2 supplies the int, fields 3 and 4 supply the two booleans, and
 * any other id goes to ma.a_2.p.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.zzz;

public final class CastStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ma.a_2.q(parcel);
        // Fields missing from the parcel keep these defaults, so a parcel with none of them yields
        // zzz(0, false, false).
        boolean firstFlag = false;
        int intValue = 0;
        boolean secondFlag = false;

        char fieldId;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            fieldId = (char) header;
            // Example: a header whose low bits are 4 sets secondFlag, while an id of 9 goes to
            // ma.a_2.p.
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        ma.a_2.p(parcel, header);
                    } else {
                        secondFlag = ma.a_2.j(parcel, header);
                    }
                } else {
                    firstFlag = ma.a_2.j(parcel, header);
                }
            } else {
                intValue = ma.a_2.m(parcel, header);
            }
        }
        ma.a_2.i(parcel, end);
        return new zzz(intValue, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}
