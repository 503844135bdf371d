/*
 * Once a context becomes available, this listener takes the fragment host from the host activity's
 * fragment controller and attaches that host to its own fragment manager, passing the host as the
 * first two arguments and null as the third.
 */
package app.bundle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AttachListener implements OnContextAvailableListener {
    public final HostActivity activity;

    public AttachListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        FragmentHost host = this.activity.fragmentController.host;
        host.fragmentManager.attachController(host, host, null);
    }
}
