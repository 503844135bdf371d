/*
 * Routes incoming Binder transactions, under the descriptor passed to the superclass, to
 * onBundleReceived. Only code 1 is handled, and it reads one Bundle from the data parcel using
 * Bundle.CREATOR.
 */
package app.cast;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleCallbackStub extends com.google.android.gms.internal.cast.v_2 implements BundleCallback {
    public BundleCallbackStub() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    @Override
    public final boolean A(int code, Parcel data, Parcel reply) {
        // Any other code returns false, so this stub does not handle that transaction.
        if (code != 1) {
            return false;
        }
        Bundle bundle = (Bundle) com.google.android.gms.internal.cast.h0_2.a(data, Bundle.CREATOR);
        com.google.android.gms.internal.cast.h0_2.b(data);
        onBundleReceived(bundle);
        return true;
    }
}
