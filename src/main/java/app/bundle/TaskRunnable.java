/*
 * Runnable that branches on kind to one of fifteen single-argument tasks on its target, such as
 * restoring a fragment's saved state, persisting a queue to shared preferences, moving an edit
 * box's cursor, or posting to the app scheduler. Every Throwable from a branch, checked ones
 * included, is rethrown unchanged through sneakyThrow, so branches can call methods like close()
 * without wrapping their exceptions.
 */
package app.bundle;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.dash.DashMediaSource;

import action.PendingAction;
import com.my.tracker.obfuscated.n1_2;
import executors.AppExecutors;

import java.io.Closeable;
import java.util.Arrays;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch(this.kind) {
                case 0:
                    {
                        Fragment fragment = (Fragment) this.target;
                        FragmentViewLifecycleOwner owner = fragment.h0;
                        Bundle savedState = fragment.w;
                        // The saved bundle goes to the view owner's saved-state controller first;
                        // fragment.w is then cleared so the same bundle is not passed in a second
                        // time.
                        owner.savedStateController.b(savedState);
                        fragment.w = null;
                        return;
                    }
                case 1:
                    {
                        j2.s_2 sink = (j2.s_2) this.target;
                        // Once j0 reaches 300000 the outer k1 flag is set and j0 goes back to 0; a
                        // value of 299999 leaves both unchanged.
                        if (sink.j0 >= 300000L) {
                            ((j2.w_2.b_2) sink.s).this$0.k1 = true;
                            sink.j0 = 0L;
                        }
                        return;
                    }
                case 2:
                    {
                        DashMediaSource source = (DashMediaSource) this.target;
                        source.z();
                        return;
                    }
                case 3:
                    ((m4.a_2) this.target).k();
                    return;
                case 4:
                    ((m4.s_2.e_2) this.target).b();
                    return;
                case 5:
                    {
                        x4.k_2 tracker = (x4.k_2) this.target;
                        // Locks tracker.l and then the observed object, always in that order. It
                        // clears g, resets every flag in observed.b, sets d, and closes h when
                        // present. An IOException from close() leaves through sneakyThrow, and
                        // both locks are released.
                        synchronized (tracker.l) {
                            tracker.g = false;
                            x4.k_2.b_2 observed = tracker.i;
                            synchronized (observed) {
                                Arrays.fill(observed.b, false);
                                observed.d = true;
                            }
                            Closeable closeable = tracker.h;
                            if (closeable != null) {
                                closeable.close();
                            }
                        }
                        return;
                    }
                case 6:
                    throw null;
                case 7:
                    ((mc.g_2) this.target).t(true);
                    return;
                case 8:
                    {
                        he.z_2 queue = (he.z_2) this.target;
                        // Holding the queue's lock keeps d from changing while it is written out.
                        // Each entry is followed by the separator c, so entries x and y with
                        // separator "," are saved as "x,y,"; commit() writes on this thread.
                        synchronized (queue.d) {
                            SharedPreferences.Editor editor = queue.a.edit();
                            String key = queue.b;
                            StringBuilder builder = new StringBuilder();
                            for (String entry : queue.d) {
                                builder.append(entry);
                                builder.append(queue.c);
                            }
                            editor.putString(key, builder.toString()).commit();
                        }
                        return;
                    }
                case 9:
                    ((n1_2) this.target).c();
                    return;
                case 10:
                    {
                        mg.f_2 client = (mg.f_2) this.target;
                        // k(2, TRUE) runs only while the client is still in state 3.
                        if (client.v_3 == 3) {
                            client.k(2, Boolean.TRUE);
                        }
                        return;
                    }
                case 11:
                    {
                        EditText name = (EditText) this.target;
                        // Puts the cursor after the last character, for example at 5 for the text
                        // hello.
                        name.setSelection(name.getText().length());
                        return;
                    }
                case 12:
                    {
                        kotlin.jvm.functions.Function0 function = (kotlin.jvm.functions.Function0) this.target;
                        function.invoke();
                        return;
                    }
                case 13:
                    ((PendingAction) this.target).execute();
                    return;
                default:
                    {
                        Runnable runnable = (Runnable) this.target;
                        // The runnable goes to AppExecutors.scheduler instead of running on this
                        // thread.
                        AppExecutors.scheduler.execute(runnable);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw is never reached and only ends the
            // method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
