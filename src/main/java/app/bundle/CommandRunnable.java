/*
 * Runnable whose run() branches on kind to perform one of seven deferred actions, casting target
 * and extra to the types that branch expects. Because the casts happen only inside run(), a kind
 * paired with the wrong arguments fails with a ClassCastException when the task runs, not when it
 * is built. Any kind above five takes the default branch.
 */
package app.bundle;

import android.os.StrictMode;
import android.util.Pair;

import com.google.firebase.messaging.FirebaseMessaging;

import app.callback.h1_2;

public final class CommandRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CommandRunnable(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                {
                    androidx.fragment.app.k_2 controller = (androidx.fragment.app.k_2) this.target;
                    androidx.fragment.app.k_2.a_2 operation = (androidx.fragment.app.k_2.a_2) this.extra;
                    // The operation is taken out of both of the controller's collections, b and c,
                    // so neither still holds it afterwards.
                    controller.b.remove(operation);
                    controller.c.remove(operation);
                    return;
                }
            case 1:
                {
                    h1_2.a_2 forwarder = (h1_2.a_2) this.target;
                    Pair pair = (Pair) this.extra;
                    forwarder.this$0.h.I((Integer) pair.first, (w2.w_2.b_2) pair.second);
                    return;
                }
            case 2:
                {
                    j2.j_2.a_2 dispatcher = (j2.j_2.a_2) this.target;
                    j2.k_2.a_2 config = (j2.k_2.a_2) this.extra;
                    dispatcher.b.z(config);
                    return;
                }
            case 3:
                {
                    Runnable command = (Runnable) this.target;
                    x4.b0_2 executor = (x4.b0_2) this.extra;
                    // The finally block makes sure executor.a() is reached whether or not the
                    // command throws; any exception from the command still propagates after it.
                    try {
                        command.run();
                    } finally {
                        executor.a();
                    }
                    return;
                }
            case 4:
                {
                    fd.a_2 factory = (fd.a_2) this.target;
                    Runnable runnable = (Runnable) this.extra;
                    // The factory's thread priority and, when one is set, its StrictMode policy
                    // are applied to the current thread before the task starts, so both hold for
                    // the task's whole run.
                    android.os.Process.setThreadPriority(factory.c);
                    StrictMode.ThreadPolicy policy = factory.d;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    runnable.run();
                    return;
                }
            case 5:
                {
                    FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                    jb.j_2 completion = (jb.j_2) this.extra;
                    try {
                        // Any exception from these steps goes to completion.a instead of
                        // propagating, and completion.b(null) is reached only when every earlier
                        // step succeeds.
                        ae.a_2 instanceId = messaging.b;
                        he.r_2.b(messaging.a);
                        instanceId.b();
                        completion.b(null);
                    } catch (Exception e) {
                        completion.a(e);
                    }
                    return;
                }
            default:
                {
                    mg.f_2$a listener = (mg.f_2$a) this.target;
                    listener.this$0.e.h();
                    listener.this$0.k(1, Boolean.TRUE);
                    // f_2.c runs only while the client's v_3 equals 2, and only after the listener
                    // call and the k(1, TRUE) update have both run.
                    if (listener.this$0.v_3 == 2) {
                        mg.f_2.c(listener.this$0);
                    }
                    return;
                }
        }
    }
}
