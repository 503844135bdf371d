/*
 * One Runnable type does several unrelated jobs; kind picks the job, and it acts on payload and
 * extra when run executes. Kind 0 merges a zzab device status into an i0_2 client and notifies the
 * client's W listener. Kind 1 completes a ga.m_2 connection from an IBinder, and kinds 2 to 5 act
 * on x0_2, m6_2 and v8_2 objects. Kind 6 and every other value pass an outcome to the w field of a
 * jb.n_2. Each branch casts payload and extra to its own types, so a kind paired with the wrong
 * objects fails with ClassCastException.
 */
package app.cast;

import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.internal.cast.v0_2;
import com.google.android.gms.internal.cast.x0_2;

import app.cast.a_2;
import app.cast.i0_2;

import fb.a5_2;
import fb.c4_2;
import fb.d5_2;
import fb.g8_2;
import fb.g9_2;
import fb.h4_2;
import fb.h6_2;
import fb.m6_2;
import fb.m7_2;
import fb.p8_2;
import fb.q4_2;
import fb.s3_2;
import fb.s4_2;
import fb.v8_2;
import fb.x4_2;

import java.util.List;

public final class DispatchRunnable implements Runnable {
    /**
     * Fixes kind 0, the device-status merge.
     */
    public DispatchRunnable(i0_2 client, zzab status) {
        this.kind = 0;
        this.payload = client;
        this.extra = status;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only two places read changed. In kind 0's standby step it is cleared when the standby
        // value is unchanged. In kind 3 it is the flag used when a previous value differs.
        boolean changed = true;
        switch (kind) {
            case 0:
                {
                    i0_2 client = (i0_2) payload;
                    zzab status = (zzab) extra;
                    Logger2 logger = i0_2.n0;
                    ApplicationMetadata metadata = status.w;
                    // When a_2.e returns false for the new metadata and the cached U, U takes the
                    // new metadata and listener.c receives it.
                    boolean sameMetadata = a_2.e(metadata, client.U);
                    y9.a_2.c_2 listener = client.W;
                    if (!sameMetadata) {
                        client.U = metadata;
                        listener.c(metadata);
                    }
                    double volume = status.a;
                    boolean volumeChanged;
                    // The volume is taken only when it is a number and it moves by more than
                    // 1e-07. With f0 at 0.5, a status of 0.50000001 is ignored, while 0.6 is
                    // stored. NaN never replaces f0.
                    if (!Double.isNaN(volume) && Math.abs(volume - client.f0) > 1e-07) {
                        client.f0 = volume;
                        volumeChanged = true;
                    } else {
                        volumeChanged = false;
                    }
                    // A change in mute state counts as a volume change, so the single g
                    // notification covers both.
                    boolean muted = client.c0;
                    boolean newMuted = status.b;
                    if (newMuted != muted) {
                        client.c0 = newMuted;
                        volumeChanged = true;
                    }
                    Double.isNaN(status.z);
                    Object[] args = {volumeChanged, client.e0};
                    Logger2 log = i0_2.n0;
                    log.logDebug("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", args);
                    // e0 forces every notification on the first status, even when nothing changed.
                    // It is cleared at the end of this branch, so later statuses notify only on a
                    // real change.
                    if (listener != null && (volumeChanged || client.e0)) {
                        listener.g();
                    }
                    int activeInput = client.h0;
                    int newActiveInput = status.c;
                    boolean inputChanged;
                    if (newActiveInput != activeInput) {
                        client.h0 = newActiveInput;
                        inputChanged = true;
                    } else {
                        inputChanged = false;
                    }
                    log.logDebug("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", inputChanged, client.e0);
                    if (listener != null && (inputChanged || client.e0)) {
                        listener.a(client.h0);
                    }
                    // changed stays true only when the standby value differs, for example 1
                    // becoming 0. Equal values clear it before the log call and the listener
                    // check.
                    int standbyState = client.i0;
                    int newStandbyState = status.x;
                    if (newStandbyState != standbyState) {
                        client.i0 = newStandbyState;
                    } else {
                        changed = false;
                    }
                    log.logDebug("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", changed, client.e0);
                    if (listener != null && (changed || client.e0)) {
                        listener.f(client.i0);
                    }
                    // New extras replace g0 when a_2.e returns false, but they trigger no listener
                    // call.
                    zzav currentExtras = client.g0;
                    zzav newExtras = status.y;
                    if (!a_2.e(currentExtras, newExtras)) {
                        client.g0 = newExtras;
                    }
                    client.e0 = false;
                    return;
                }
            case 1:
                {
                    ga.m_2 connection = (ga.m_2) payload;
                    IBinder binder = (IBinder) extra;
                    // The null report, the error report and the state update all run while holding
                    // the connection's monitor.
                    synchronized (connection) {
                        // A null binder and a RemoteException from building ga.n_2 both go to a(0,
                        // message). The exception path returns before a is set to 2, so the ba.n_2
                        // task is queued on y.b only after a successful build.
                        if (binder == null) {
                            connection.a(0, "Null service connection");
                        } else {
                            try {
                                connection.c = new ga.n_2(binder);
                            } catch (RemoteException e) {
                                connection.a(0, e.getMessage());
                                return;
                            }
                            connection.a = 2;
                            connection.y.b.execute(new ba.n_2(1, connection));
                        }
                    }
                    return;
                }
            case 2:
                {
                    x0_2 session = (x0_2) payload;
                    v0_2 callback = (v0_2) extra;
                    List callbacks = session.e;
                    if (callbacks != null) {
                        callbacks.isEmpty();
                    }
                    // Ends by calling j on the v0_2 taken from extra.
                    callback.j();
                    return;
                }
            case 3:
                {
                    s3_2 service = (m6_2) payload;
                    String value = (String) extra;
                    c4_2 settings = service.p();
                    String previous = settings.I;
                    // A change is flagged only when a previous value exists and differs. Null to
                    // "a" is stored silently, while "a" to "b" is stored and then C is called on
                    // p().
                    boolean valueChanged = previous == null || previous.equals(value) ? false : changed;
                    settings.I = value;
                    if (valueChanged) {
                        service.p().C();
                    }
                    return;
                }
            case 4:
                {
                    s4_2 preferences = ((m6_2) extra).l();
                    fb.p_2 proposed = (fb.p_2) payload;
                    preferences.o();
                    preferences.o();
                    // The stored consent string is parsed with fb.p_2.b, and the read gives null
                    // when the key is missing.
                    fb.p_2 stored = fb.p_2.b(preferences.v().getString("dma_consent_settings", null));
                    int proposedSource = proposed.a;
                    int storedSource = stored.a;
                    h6_2 defaultState = h6_2.c;
                    // The proposal is written only when its a value is no greater than the stored
                    // one. For example, 10 against 20 is saved and followed by t().E(false), while
                    // 30 against 20 is logged and dropped.
                    if (proposedSource <= storedSource) {
                        SharedPreferences.Editor editor = preferences.v().edit();
                        editor.putString("dma_consent_settings", proposed.b);
                        editor.apply();
                        ((m6_2) extra).t().E(false);
                    } else {
                        h4_2 logger = ((m6_2) extra).x();
                        Integer source = ((fb.p_2) payload).a;
                        logger.E.b(source, "Lower precedence consent source ignored, proposed source");
                    }
                    return;
                }
            case 5:
                {
                    v8_2 service = (v8_2) extra;
                    service.w().o();
                    // Components are created in a fixed order. Each one is initialized with t
                    // before it is assigned into service, and F is set true only after all of them
                    // exist.
                    service.D = new a5_2(service);
                    fb.k_2 storage = new fb.k_2(service);
                    storage.t();
                    service.c = storage;
                    fb.d_2 config = service.M();
                    d5_2 host = service.a;
                    la.g_2.i(host);
                    config.c = host;
                    g8_2 g8Component = new g8_2(service);
                    g8Component.t();
                    service.B = g8Component;
                    g9_2 g9Component = new g9_2(service);
                    g9Component.t();
                    service.y = g9Component;
                    m7_2 m7Component = new m7_2(service);
                    m7Component.t();
                    service.A = m7Component;
                    p8_2 p8Component = new p8_2(service);
                    p8Component.t();
                    service.x = p8Component;
                    service.w = new q4_2(service);
                    // A failed check of K against L is only logged, and setup continues.
                    if (service.K != service.L) {
                        h4_2 logger = service.x();
                        Integer initialized = service.K;
                        Integer expected = service.L;
                        logger.y.a(initialized, expected, "Not all upload components initialized");
                    }
                    service.F = true;
                    v8_2 current = (v8_2) extra;
                    current.w().o();
                    fb.k_2 currentStorage = current.c;
                    v8_2.p(currentStorage);
                    currentStorage.m0();
                    // The first-open time is written with the current millis only while z.a()
                    // still returns 0, so later runs keep the first value.
                    if (current.B.z.a() == 0L) {
                        x4_2 firstOpenTime = current.B.z;
                        firstOpenTime.b(System.currentTimeMillis());
                    }
                    current.A();
                    return;
                }
            case 6:
                // When j on the payload returns true, r is called on the target w and h never
                // runs.
                if (((jb.i_2) payload).j()) {
                    ((jb.v_2) ((jb.n_2) extra).w).r();
                } else {
                    Object result;
                    try {
                        // h on extra's c receives the payload. Its result goes to q, and a failure
                        // goes to p instead.
                        result = ((jb.a_2) ((jb.n_2) extra).c).h((jb.i_2) payload);
                    } catch (jb.g_2 e) {
                        // A jb.g_2 that wraps an Exception is unwrapped so p receives the cause. A
                        // jb.g_2 with a non-Exception cause, or any other exception, goes to p
                        // unchanged.
                        if (e.getCause() instanceof Exception) {
                            ((jb.v_2) ((jb.n_2) extra).w).p((Exception) e.getCause());
                            return;
                        }
                        ((jb.v_2) ((jb.n_2) extra).w).p(e);
                        return;
                    } catch (Exception e) {
                        ((jb.v_2) ((jb.n_2) extra).w).p(e);
                        return;
                    }
                    ((jb.v_2) ((jb.n_2) extra).w).q(result);
                }
                return;
            default:
                // Runs under the monitor of extra's c. When w is set, it receives the payload's
                // exception through r, after la.g_2.i is applied to that exception.
                synchronized (((jb.n_2) extra).c) {
                    Object listener = ((jb.n_2) extra).w;
                    if (listener != null) {
                        jb.e_2 failureListener = (jb.e_2) listener;
                        Exception e = ((jb.i_2) payload).g();
                        la.g_2.i(e);
                        failureListener.r(e);
                    }
                }
                return;
        }
    }

    /**
     * Sets the same fields as the next constructor, but with a different parameter order. Swapping
     * payload and extra at a call site breaks the casts in run.
     */
    public DispatchRunnable(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    public DispatchRunnable(Object extra, Object payload, int kind) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * kind selects the branch in run. payload and extra keep whatever objects the constructor
     * received.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;
}
