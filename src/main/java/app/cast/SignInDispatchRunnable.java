/*
 * A second multi-purpose Runnable whose kind picks the job in run. Kind 0 merges a zza application
 * status into an i0_2 client, and kind 1 turns a zak sign-in response into calls on an n0_2
 * coordinator's callbacks. Kind 2 passes an m4.r_2 to b2 on an a0_2. Every other kind sends a zzo
 * launch record through the w object of an s7_2 service. Two constructors fix kinds 2 and 0, and
 * the third takes the kind from its caller.
 */
package app.cast;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zak;

import app.cast.a_2;
import app.cast.i0_2;

import fb.b4_2;
import fb.s7_2;

import ja.m0_2;
import ja.n0_2;

import java.util.Set;

public final class SignInDispatchRunnable implements Runnable {
    /**
     * Fixes kind 2, which calls b2 on the payload with extra.
     */
    public SignInDispatchRunnable(com.google.android.gms.internal.cast.a0_2 payload, m4.r_2 extra) {
        this.kind = 2;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.internal.b_2 accessor = null;
        int kind = this.kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                i0_2 client = (i0_2) payload;
                zza applicationStatus = (zza) extra;
                Logger2 logger = i0_2.n0;
                String statusText = applicationStatus.a;
                boolean changed;
                // A different status text replaces b0. d0 forces the d notification on the first
                // update and is then cleared, so later updates notify only on a change.
                if (!a_2.e(statusText, client.b0)) {
                    client.b0 = statusText;
                    changed = true;
                } else {
                    changed = false;
                }
                Object[] args = {changed, client.d0};
                i0_2.n0.logDebug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", args);
                y9.a_2.c_2 listener = client.W;
                if (listener != null && (changed || client.d0)) {
                    listener.d();
                }
                client.d0 = false;
                return;
            }
            case 1: {
                n0_2 coordinator = (n0_2) extra;
                zak response = (zak) payload;
                gb.b_2 defaultBuilder = n0_2.m;
                ConnectionResult result = response.b;
                // The branch continues only when the outer result's b is 0; any other value goes
                // straight to l.b.
                if (result.b == 0) {
                    zav resolveResponse = response.c;
                    // resolveResponse goes through la.g_2.i before it is used.
                    la.g_2.i(resolveResponse);
                    ConnectionResult accountResult = resolveResponse.c;
                    // A nonzero b on the account result is reported to l.b and ends the branch.
                    // k.g is still called on this early exit, as it is on every other path in this
                    // case.
                    if (accountResult.b != 0) {
                        String description = String.valueOf(accountResult);
                        Exception trace = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                trace);
                        ((ja.b0_2) coordinator.l).b(accountResult);
                        coordinator.k.g();
                        return;
                    }
                    m0_2 callbacks = coordinator.l;
                    IBinder binder = resolveResponse.b;
                    // With no binder, accessor stays null. A same-process IAccountAccessor object
                    // is reused when it is a b_2; otherwise the binder is wrapped in a new c_2.
                    if (binder != null) {
                        int stubMarker = com.google.android.gms.common.internal.b_2.a_2.e;
                        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = localInterface instanceof com.google.android.gms.common.internal.b_2
                                ? (com.google.android.gms.common.internal.b_2) localInterface
                                : new com.google.android.gms.common.internal.c_2(binder,
                                "com.google.android.gms.common.internal.IAccountAccessor", 0);
                    }
                    ja.b0_2 connectionCallbacks = (ja.b0_2) callbacks;
                    Set scopes;
                    // Both an accessor and scopes are required. They are stored in c and d, and
                    // a.b receives them only when e is true. If either is missing, a
                    // ConnectionResult(4) is reported instead.
                    if (accessor != null && (scopes = coordinator.i) != null) {
                        connectionCallbacks.c = accessor;
                        connectionCallbacks.d = scopes;
                        if (connectionCallbacks.e) {
                            connectionCallbacks.a.b(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connectionCallbacks.b(new ConnectionResult(4));
                    }
                } else {
                    ((ja.b0_2) coordinator.l).b(result);
                }
                coordinator.k.g();
                return;
            }
            case 2:
                ((com.google.android.gms.internal.cast.a0_2) payload).b2((m4.r_2) extra);
                return;
            default: {
                s7_2 service = (s7_2) extra;
                b4_2 remote = service.w;
                // Without w the launch data is discarded with a log message, and nothing is
                // retried here.
                if (remote == null) {
                    service.x().y.c("Discarding data. Failed to send app launch");
                } else {
                    try {
                        // N0 declares no RemoteException; this keeps the catch clause legal
                        if (false) {
                            throw (RemoteException) null;
                        }
                        la.g_2.i((zzo) payload);
                        // After N0 returns, q().D(), B and K run in that order. A RemoteException
                        // skips the rest and is logged.
                        remote.N0((zzo) payload);
                        ((s7_2) extra).q().D();
                        ((s7_2) extra).B(remote, null, (zzo) payload);
                        ((s7_2) extra).K();
                    } catch (RemoteException e) {
                        service.x().y.b(e, "Failed to send app launch to the service");
                    }
                }
                return;
            }
        }
    }

    /**
     * Fixes kind 0, the application-status merge.
     */
    public SignInDispatchRunnable(i0_2 payload, zza extra) {
        this.kind = 0;
        this.payload = payload;
        this.extra = extra;
    }

    public SignInDispatchRunnable(Object extra, AbstractSafeParcelable payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    public final int kind;
    public final Object payload;
    public final Object extra;
}
