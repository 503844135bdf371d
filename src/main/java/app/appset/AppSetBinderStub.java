/*
 * Binder base that registers itself under an interface descriptor and routes incoming transactions
 * by its kind. Kind 1 registers the descriptor it is given; every other kind registers the app set
 * ID callback descriptor. onTransact hands system codes to Binder and checks the interface token
 * on the rest. Kind 0 then goes to onStatusTransact and other kinds to onTransactWithReply, so a
 * subclass overrides the hook its kind reaches.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppSetBinderStub extends Binder implements IInterface {

    public final int kind;

    public AppSetBinderStub(int kind, String descriptor) {
        this.kind = kind;
        // Any kind other than 1 ignores the descriptor argument.
        if (kind != 1) {
            attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
            return;
        }
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Hook for kinds other than 0; this base version throws a NullPointerException through throw
     * null when a subclass does not override it.
     */
    public boolean onTransactWithReply(int code, Parcel data, Parcel reply) {
        throw null;
    }

    /**
     * Hook for kind 0; this base version throws a NullPointerException when a subclass does not
     * override it.
     */
    public boolean onStatusTransact(int code, Parcel data) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are system transactions handled by Binder itself
        switch (this.kind) {
            case 0:
                if (code > 16777215) {
                    // When Binder does not handle a system code, the call still falls through to
                    // the hook, with no interface check.
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Throws SecurityException when the caller wrote a different interface token,
                    // so the hook never sees a mismatched parcel.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return this.onStatusTransact(code, data);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return this.onTransactWithReply(code, data, reply);
        }
    }

}
