/*
 * Binder interface implemented by CastSessionProxy on the calling side and by BaseCastStub. Every
 * call may fail with RemoteException.
 */
package cast.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICastRouter extends IInterface {

    IBinder resolveService(Intent intent) throws RemoteException;

    int onServiceResult(int requestCode, int resultCode, Intent data) throws RemoteException;

    void disconnect() throws RemoteException;

    void reconnect() throws RemoteException;
}
