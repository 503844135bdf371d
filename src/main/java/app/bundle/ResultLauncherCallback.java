/*
 * Launcher that forwards each launch to the launcher held in a shared reference, failing with
 * IllegalStateException while that reference is still empty.
 */
package app.bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultLauncherCallback extends d.b_2<Object> {
    public final AtomicReference reference;

    public ResultLauncherCallback(AtomicReference reference) {
        super();
        this.reference = reference;
    }

    @Override
    public final void a(Object input) {
        d.b_2 launcher = (d.b_2) this.reference.get();
        if(launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        // The reference is read again on every call, so a launcher set after construction is
        // picked up.
        launcher.a(input);
    }
}
