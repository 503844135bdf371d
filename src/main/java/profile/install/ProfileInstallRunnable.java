package profile.install;

import java.io.Serializable;

import androidx.profileinstaller.b_2;

/**
 * Forwards a result code and its payload to the callback held by {@code profileInstaller}.
 */
public final class ProfileInstallRunnable implements Runnable {

    public final b_2 profileInstaller;

    public final int opcode;

    public final Object payload;

    public ProfileInstallRunnable(b_2 profileInstaller, int opcode,
            Serializable payload) {
        this.profileInstaller = profileInstaller;
        this.opcode = opcode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this runnable. The opcode and payload are passed on
        // unchanged.
        profileInstaller.b.b(opcode, payload);
    }
}
