/*
 * Runnable that holds two operands and a type code, and runs one of several unrelated jobs on
 * whatever thread executes it. Type 0 reads or creates the app set ID in shared preferences and
 * reports it to a jb.j_2 listener. Types 1 and 2 queue measurement work, type 3 answers a session
 * ID request, and type 4 queues a runnable on a v8_2. Types 5 and 6 continue or notify a jb task,
 * and any other type runs a Callable and feeds its outcome to a v_2.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.lc_2;
import com.google.android.gms.internal.measurement.mc_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzo;

import fb.b9_2;
import fb.c5_2;
import fb.h4_2;
import fb.h6_2;
import fb.h7_2;
import fb.m6_2;
import fb.q5_2;
import fb.s4_2;
import fb.s7_2;
import fb.v8_2;
import fb.y_2;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import jb.o_2;
import jb.t_2;
import jb.v_2;

import y7.x_2;

public final class AppSetTask implements Runnable {

    /**
     * Selects the branch in run; what item1 and item2 hold depends on this value.
     */
    public final int type;
    public final Object item1;
    public final Object item2;

    public AppSetTask(Object item1, int type, Object item2) {
        this.type = type;
        this.item1 = item1;
        this.item2 = item2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AppSetIdProvider provider = (AppSetIdProvider) this.item1;
                jb.j_2 listener = (jb.j_2) this.item2;

                Context application = provider.context;
                String appSetId = application.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long lastUsedTime = provider.context
                        .getSharedPreferences("app_set_id_storage", 0)
                        .getLong("app_set_id_last_used_time", -1L);
                // The ID expires 390 days after it was last used
                long expirationTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                // The ID is reused while now is at most last-used plus 33696000000 ms. A missing
                // timestamp gives an expiry of -1, so a stored ID without one is always replaced.
                if (appSetId != null && System.currentTimeMillis() <= expirationTime) {
                    try {
                        // Refreshing the last-used time slides the expiry window forward; on
                        // failure the listener gets the error and no ID.
                        AppSetIdProvider.updateLastUsedTime(application);
                    } catch (AppSetException exp) {
                        listener.a(exp);
                        return;
                    }
                } else {
                    appSetId = UUID.randomUUID().toString();

                    try {
                        // commit writes synchronously and returns false on failure, which is
                        // logged and turned into an AppSetException.
                        if (!application.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId)
                                .commit()) {
                            String strVal = String.valueOf(application.getPackageName());
                            Log.e("AppSet",
                                    strVal.length() != 0 ? "Failed to store app set ID generated for App ".concat(strVal)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        // The last-used time is written right after the new ID so the next run
                        // finds a valid expiry window.
                        AppSetIdProvider.updateLastUsedTime(application);
                        SharedPreferences preferences = application.getSharedPreferences("app_set_id_storage", 0);
                        long creationTime = System.currentTimeMillis();
                        if (!preferences.edit().putLong("app_set_id_creation_time", creationTime).commit()) {
                            String strVal = String.valueOf(application.getPackageName());
                            Log.e("AppSet",
                                    strVal.length() != 0 ? "Failed to store app set ID creation time for App ".concat(strVal)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException exp) {
                        listener.a(exp);
                        return;
                    }
                }
                // Both the reused and the new path report the ID wrapped with the value 1.
                listener.b(new v9.c_2(1, appSetId));
                return;
            }
            case 1: {
                s7_2 measurementService = ((AppMeasurementDynamiteService) this.item2).e.p();
                c1_2 callback = (c1_2) this.item1;

                measurementService.o();
                measurementService.v();
                // The metadata from M(false) is taken here and handed, with the callback, to the
                // c5_2 job passed to C.
                zzo metadata = measurementService.M(false);

                measurementService.C(new c5_2(measurementService, metadata, callback, 1));
                return;
            }
            case 2: {
                m6_2 source = (m6_2) this.item1;
                AtomicReference reference = (AtomicReference) this.item2;
                Bundle bundle = source.l().F.a();
                s7_2 s7 = source.t();
                // A missing bundle is replaced by an empty one, so h7_2 never receives null
                // params.
                Bundle params = bundle == null ? new Bundle() : bundle;

                s7.o();
                s7.v();
                zzo metadata = s7.M(false);

                s7.C(new h7_2(s7, reference, metadata, params, 1));
                return;
            }
            case 3: {
                x_2 u = ((m6_2) this.item2).u();
                ((lc_2) mc_2.b.get()).j();
                Long sessionId;
                // A session ID is looked up only when the y_2.v0 check passes and analytics
                // storage consent is granted; otherwise the reason is logged and the result is
                // null.
                if (u.h().A(null, y_2.v0)) {
                    if (!u.l().z().f(h6_2.a_2.ANALYTICS_STORAGE)) {
                        u.x().D.c("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        s4_2 storage = u.l();
                        // The stored value is used only when t returns false for the current time
                        // and the value is non-zero.
                        if (!storage.t(System.currentTimeMillis()) && u.l().I.a() != 0L) {
                            sessionId = u.l().I.a();
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    u.x().D.c("getSessionId has been disabled.");
                    sessionId = null;
                }

                // A found ID goes to b9.K; otherwise the callback gets null, and a RemoteException
                // from it is only logged.
                if (sessionId != null) {
                    b9_2 b9 = ((q5_2) ((m6_2) this.item2).a).E;
                    q5_2.d(b9);
                    b9.K((c1_2) this.item1, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((c1_2) this.item1).zza(null);
                    } catch (RemoteException e) {
                        h4_2 logger = ((q5_2) ((m6_2) this.item2).a).B;
                        q5_2.e(logger);
                        logger.y.b(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 4: {
                ((v8_2) this.item1).S();
                v8_2 service = (v8_2) this.item1;
                Runnable runnable = (Runnable) this.item2;
                service.w().o();
                // The list is created on first use, and S runs before it is touched while U runs
                // after the runnable is appended.
                if (service.I == null) {
                    service.I = new ArrayList<>();
                }
                service.I.add(runnable);
                ((v8_2) this.item1).U();
                return;
            }
            case 5: {
                jb.i_2 result;
                try {
                    // Applies the continuation held in item2's c to the task in item1, which must
                    // return another task.
                    result = (jb.i_2) ((jb.a_2) ((o_2) this.item2).c).h((jb.i_2) this.item1);
                } catch (jb.g_2 e) {
                    // A jb.g_2 is unwrapped to its cause when that cause is an Exception;
                    // otherwise it is reported whole.
                    if (e.getCause() instanceof Exception) {
                        ((v_2) ((o_2) this.item2).w).p((Exception) e.getCause());
                        return;
                    }
                    ((v_2) ((o_2) this.item2).w).p(e);
                    return;
                } catch (Exception e) {
                    ((v_2) ((o_2) this.item2).w).p(e);
                    return;
                }
                // A null task from the continuation fails the result with a NullPointerException.
                if (result == null) {
                    ((o_2) this.item2).r(new NullPointerException("Continuation returned null"));
                } else {
                    o_2 continuation = (o_2) this.item2;
                    t_2 executor = jb.k_2.b;
                    // item2 is registered on the returned task through d, c and a, all using the
                    // executor jb.k_2.b.
                    result.d(executor, continuation);
                    result.c(executor, (o_2) this.item2);
                    result.a(executor, (o_2) this.item2);
                }
                return;
            }
            case 6:
                // w is read under the lock on c, and nothing happens when it is null.
                synchronized (((o_2) this.item2).c) {
                    Object listener = ((o_2) this.item2).w;
                    if (listener != null) {
                        ((jb.f_2) listener).b(((jb.i_2) this.item1).h());
                    }
                }
                return;
            default:
                // The Callable's value goes to q and an Exception to p; any other Throwable is
                // wrapped in RuntimeException so p still receives an Exception.
                try {
                    ((v_2) this.item1).q(((Callable) this.item2).call());
                } catch (Exception e) {
                    ((v_2) this.item1).p(e);
                } catch (Throwable e) {
                    ((v_2) this.item1).p(new RuntimeException(e));
                }
                return;
        }
    }

    /**
     * Takes item2 before item1, the reverse of the first constructor, so callers must pass them in
     * that order.
     */
    public AppSetTask(Object item2, Object item1, int type) {
        this.type = type;
        this.item2 = item2;
        this.item1 = item1;
    }

    /**
     * Fixes type 4, the branch that appends the runnable to the v8_2 list.
     */
    public AppSetTask(v8_2 item1, Runnable item2) {
        this.type = 4;
        this.item1 = item1;
        this.item2 = item2;
    }
}
