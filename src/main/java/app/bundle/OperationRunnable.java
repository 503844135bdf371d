/*
 * Runnable taking three arguments whose run() branches on kind. The branches include ending a view
 * transition, handing a built list to a host, executing a command on a service's executor, and, in
 * the default branch, handling a token result for a client in state 3. Target, arg and extra are
 * cast inside each branch and must match the chosen kind.
 */
package app.bundle;

import android.view.View;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class OperationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final Object extra;

    public OperationRunnable(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                {
                    androidx.fragment.app.k_2 controller = (androidx.fragment.app.b_2) this.target;
                    View view = (View) this.arg;
                    androidx.fragment.app.b_2.b_3 animationInfo = (androidx.fragment.app.b_2.a_2) this.extra;
                    // The container's endViewTransition for the view runs before
                    // animationInfo.a().
                    controller.a.endViewTransition(view);
                    animationInfo.a();
                    return;
                }
            case 1:
                {
                    h2.w0_2 host = (h2.w0_2) this.target;
                    uc.s_2.a_2 builder = (uc.s_2.a_2) this.arg;
                    w2.w_2.b_2 key = (w2.w_2.b_2) this.extra;
                    uc.k0_2 list = builder.i();
                    host.c.g0(list, key);
                    return;
                }
            case 2:
                {
                    b5.e_2 query = (b5.e_2) this.arg;
                    query.b();
                    throw null;
                }
            case 3:
                {
                    fd.g_2 service = (fd.g_2) this.target;
                    Runnable command = (Runnable) this.arg;
                    fd.h_2.b_2 completer = (fd.h_2.b_2) this.extra;
                    // The command and completer are wrapped in an h2.g1_2 of kind 8 and run on the
                    // service's executor, not on this thread.
                    h2.g1_2 task = new h2.g1_2(command, 8, completer);
                    service.a.execute(task);
                    return;
                }
            default:
                {
                    mg.f_2 client = (mg.f_2) this.target;
                    Throwable error = (Throwable) this.arg;
                    String token = (String) this.extra;
                    // Results that arrive after the client has left state 3 are ignored.
                    if (client.v_3 == 3) {
                        // On error the listener's h() is called and an mg.a_2 retry is scheduled
                        // after u7.q_2.g(0, 10000) milliseconds; its future is kept in client.q.
                        if (error != null) {
                            ai.a_2 listener = client.e;
                            new mg.d0_2(error);
                            listener.h();
                            ScheduledExecutorService scheduler = client.m;
                            mg.a_2 retry = new mg.a_2(client, 1);
                            client.q = scheduler.schedule(retry, u7.q_2.g(0, 10000), TimeUnit.MILLISECONDS);
                        } else if (token != null && !token.equals("")) {
                            client.d = token;
                            ed.b_2 callback = new ed.b_2(8, client);
                            com.google.protobuf.v_2.a_2 requestBuilder = ng.z_2.y();
                            requestBuilder.q();
                            ng.z_2.x((ng.z_2) requestBuilder.b, token);
                            ng.z_2 request = (ng.z_2) requestBuilder.n();
                            ng.b_2.a_2 commandBuilder = ng.b_2.E();
                            commandBuilder.t(++client.u);
                            commandBuilder.q();
                            ng.b_2.B(commandBuilder.b, request);
                            ng.b_2 command = commandBuilder.n();
                            ah.e_2 future = new ah.e_2<>();
                            ah.e_2 timedFuture = future.j(new i2.t_2(client, command, callback));
                            // The derived future is given 5000 milliseconds and an i2.k_2 handler
                            // built from the same command and callback, before client.g receives
                            // the command with the original future.
                            timedFuture.f(5000, TimeUnit.MILLISECONDS);
                            timedFuture.d(new i2.k_2(client, command, callback, 3));
                            client.g(command, future);
                        } else {
                            // A null error together with a null or empty token lands here, so the
                            // client is updated through k(1, FALSE) and nothing is sent.
                            client.k(1, Boolean.FALSE);
                        }
                    }
                    return;
                }
        }
    }
}
