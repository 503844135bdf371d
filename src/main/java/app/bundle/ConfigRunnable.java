/*
 * Runnable that branches on kind to one of six deferred actions: passing an operation's state and
 * view to a helper, forwarding counters or a config to a dispatcher's listener, completing a task
 * from a source, or pushing an orientation intent to a subscriptions store. Target and extra are
 * cast inside each branch, so they must match the kind chosen at construction.
 */
package app.bundle;

import android.content.res.Configuration;
import android.view.View;

import live.sollevel.subscriptions.domain.store.SubscriptionsStore;
import subscriptions.tablet.SubscriptionsTabletFragment;

public final class ConfigRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ConfigRunnable(Object target, int kind, Object extra) {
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
                    androidx.fragment.app.k_2.b_2 operation = (androidx.fragment.app.k_2.a_2) this.extra;
                    // The state is applied only while the controller's b still contains the
                    // operation, so an operation removed before this runs is skipped.
                    if (controller.b.contains(operation)) {
                        int state = operation.a;
                        View view = operation.c.X;
                        androidx.datastore.preferences.protobuf.f_2.e(state, view);
                    }
                    return;
                }
            case 1:
                {
                    j2.j_2.a_2 dispatcher = (j2.j_2.a_2) this.target;
                    h2.f_2 counters = (h2.f_2) this.extra;
                    dispatcher.b.w(counters);
                    return;
                }
            case 2:
                {
                    j2.j_2.a_2 dispatcher = (j2.j_2.a_2) this.target;
                    j2.k_2.a_2 config = (j2.k_2.a_2) this.extra;
                    // Same dispatcher type as kind 1, but calls r with a config instead of w with
                    // counters.
                    dispatcher.b.r(config);
                    return;
                }
            case 3:
                {
                    d3.r_2.a_2 dispatcher = (d3.r_2.a_2) this.target;
                    h2.f_2 counters = (h2.f_2) this.extra;
                    // Takes and releases the counters' lock so their latest values are visible here.
                    synchronized (counters) {}
                    d3.r_2 listener = dispatcher.b;
                    listener.c(counters);
                    return;
                }
            case 4:
                {
                    he.p_2 source = (he.p_2) this.target;
                    jb.j_2 completion = (jb.j_2) this.extra;
                    try {
                        // source.a() runs on this thread; its result completes the task through b,
                        // and any exception it throws goes to a instead.
                        completion.b(source.a());
                    } catch (Exception e) {
                        completion.a(e);
                    }
                    return;
                }
            default:
                {
                    Configuration newConfig = (Configuration) this.target;
                    SubscriptionsTabletFragment fragment = (SubscriptionsTabletFragment) this.extra;
                    // Every orientation other than landscape, including undefined and square, maps
                    // to the portrait intent.
                    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        fragment.getStore().i(SubscriptionsStore.Intent.LandscapeOrientation.INSTANCE);
                    } else {
                        fragment.getStore().i(SubscriptionsStore.Intent.PortraitOrientation.INSTANCE);
                    }
                    return;
                }
        }
    }
}
