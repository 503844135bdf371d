/*
 * Decodes the reply to the app set ID request. For code 1 it reads an optional Status and an
 * optional zzc from the parcel. It then settles the completion source of the
 * AppSetIdResultCallback with either a v9.c_2 result or an error.
 */
package app.appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetStatusStub extends AppSetBinderStub {

    public AppSetStatusStub(int kind, String descriptor) {
        super(kind, descriptor);
    }

    @Override
    public final boolean onStatusTransact(int code, Parcel parcel) {
        if (code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            v9.c_2 appSetIdInfo = null;
            // Each parcelable is preceded by an int flag, where 0 means null and the object is
            // then not read.
            Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(parcel));
            Parcelable.Creator<zzc> infoCreator = zzc.CREATOR;
            zzc info = (zzc) (parcel.readInt() == 0 ? null : (Parcelable) infoCreator.createFromParcel(parcel));
            // The cast requires every subclass to be an AppSetIdResultCallback; any other subclass
            // fails with ClassCastException here.
            AppSetIdResultCallback client = (AppSetIdResultCallback) this;
            if (info != null) {
                appSetIdInfo = new v9.c_2(info.b, info.a);
            }
            jb.j_2 completionSource = client.completionSource;
            // A status code of 0 or below counts as success, and the result is null when no zzc
            // was sent.
            if (status.a <= 0) {
                completionSource.b(appSetIdInfo);
            } else {
                // A Status whose c is set becomes an ia.h_2; otherwise it becomes an ia.b_2.
                completionSource.a(status.c != null ? new ia.h_2(status) : new ia.b_2(status));
            }
            return true;
        }
        // Any other code returns false, marking the transaction as unhandled.
        return false;
    }
}
