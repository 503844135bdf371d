/*
 * Re-evaluates download requirements when connectivity changes and pushes any change into the
 * DownloadController behind the listener adapter. checkRequirements compares the not-met bitmask
 * from Requirements with the last value it saw. Only when the value changes does it update the
 * controller, post a message to the controller's internal handler, and possibly notify that
 * waiting for requirements changed. NetworkStateCallback posts runnables to handler;
 * ConnectivityReceiver calls checkRequirements directly.
 */
package scheduler.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import androidx.activity.o_2;
import androidx.activity.q_2;
import androidx.media3.exoplayer.scheduler.Requirements;

import app.callback.CallbackAdapter;

import download.DownloadController;

import util.Handlers;

public final class NetworkRequirementsChecker {

    public final Context context;

    public final RequirementsListener listener;

    /**
     * The last not-met mask that was seen. It starts at 0, so a first check that also returns 0
     * does nothing.
     */
    public int currentRequirements;
    public NetworkStateCallback callback;
    public final Requirements requirements;
    public final Handler handler;

    public NetworkRequirementsChecker(Context context, CallbackAdapter requirementsListener) {
        Requirements defaultRequirements = DownloadController.DEFAULT_REQUIREMENTS;
        // Keeps the application context, so the checker does not hold on to a shorter-lived
        // context passed in by the caller.
        this.context = context.getApplicationContext();
        this.listener = requirementsListener;
        this.requirements = defaultRequirements;
        this.handler = Handlers.create(null);
    }

    public final void checkRequirements() {

        int currentRequirements = this.requirements.getNotMetRequirements(this.context);

        // Example: the previous mask is 0 and the new mask is non-zero, so the field and the
        // controller are updated. A repeat of the same mask returns at once.
        if (this.currentRequirements != currentRequirements) {
            this.currentRequirements = currentRequirements;

            // The listener must be a CallbackAdapter whose target is a DownloadController;
            // anything else throws ClassCastException here.
            DownloadController scheduler = (DownloadController) ((CallbackAdapter) this.listener).target;
            Requirements requirements = DownloadController.DEFAULT_REQUIREMENTS;

            // Throws NullPointerException if the adapter has no target.
            scheduler.getClass();

            // The controller keeps its own copy of the mask. The message carries the mask as arg1,
            // and pendingMessages counts it until it is handled.
            if (scheduler.notMetRequirements != currentRequirements) {
                scheduler.notMetRequirements = currentRequirements;
                scheduler.pendingMessages++;
                scheduler.internalHandler.obtainMessage(2, currentRequirements, 0).sendToTarget();
            }

            boolean schedulerStopped = scheduler.updateWaitingForRequirements();
            // The loop only null-checks each listener and calls nothing on it.
            for (DownloadController.Listener listener : scheduler.listeners) {
                listener.getClass();
            }

            // Notifies only when updateWaitingForRequirements returns true.
            if (schedulerStopped) {
                scheduler.notifyWaitingForRequirementsChanged();
            }
        }

    }

    public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        /**
         * Remember whether capabilities have been seen and whether capability 16 was present, so
         * repeated callbacks with no change post less work.
         */
        public boolean isCapable;
        public boolean hasValidated;

        @Override
        public final void onAvailable(Network network) {
            final Handler handler = NetworkRequirementsChecker.this.handler;

            q_2 runnable = new q_2(2, this);

            handler.post(runnable);
        }

        @Override
        public final void onBlockedStatusChanged(Network network, boolean blocked) {
            // Only a change to unblocked posts work; a network becoming blocked is ignored.
            if (blocked) return;

            final Handler handler = NetworkRequirementsChecker.this.handler;
            o_2 runnable = new o_2(3, this);

            handler.post(runnable);
        }

        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            boolean hasValidated = networkCapabilities.hasCapability(16);
            // The first callback, or a change in capability 16, records the new state and posts a
            // q_2 runnable. An unchanged state that still has the capability posts an o_2 runnable
            // instead, and an unchanged state without it posts nothing.
            if (!this.isCapable || this.hasValidated != hasValidated) {
                this.isCapable = true;
                this.hasValidated = hasValidated;

                final Handler handler = NetworkRequirementsChecker.this.handler;
                q_2 runnable = new q_2(2, this);

                handler.post(runnable);
            } else if (hasValidated) {
                final Handler handler = NetworkRequirementsChecker.this.handler;
                o_2 runnable = new o_2(3, this);

                handler.post(runnable);
            }
        }

        @Override
        public final void onLost(Network network) {
            final Handler handler = NetworkRequirementsChecker.this.handler;
            q_2 runnable = new q_2(2, this);

            handler.post(runnable);
        }
    }

    /**
     * Has no methods; checkRequirements casts the listener to CallbackAdapter to reach the
     * controller.
     */
    public interface RequirementsListener {
    }

    public final class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Skips the sticky broadcast delivered at registration, so only later connectivity
            // changes trigger a check.
            if (this.isInitialStickyBroadcast()) {
                return;
            }
            NetworkRequirementsChecker.this.checkRequirements();
        }
    }
}
