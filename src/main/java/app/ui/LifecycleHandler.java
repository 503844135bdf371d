/*
 * A main-thread Handler that follows a LifecycleOwner. Messages are delivered only while the owner
 * is started. Messages that arrive while it is stopped are dropped, not kept, and everything still
 * queued is removed on stop.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleHandler extends Handler implements DefaultLifecycleObserver {
    // Сообщения обрабатываются только между onStart и onStop
    public boolean resumed = false;

    public LifecycleHandler(LifecycleOwner owner) {
        super(Looper.getMainLooper());
        // Adding the observer brings it up to the owner's current state, so an owner that has
        // already started triggers onStart right away.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        if (!resumed) {
            return;
        }

        super.dispatchMessage(msg);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        resumed = true;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        resumed = false;
        removeCallbacksAndMessages(null);
    }
}
