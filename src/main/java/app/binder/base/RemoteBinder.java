/*
 * Holds the IBinder given at construction and returns that same object from asBinder, so it can
 * act as an IInterface.
 */
package app.binder.base;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteBinder implements IInterface {
    public final IBinder binder;

    public RemoteBinder(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
