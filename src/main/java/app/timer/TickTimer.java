/*
 * Repeating tick source built on an Android Handler: each handled message with what 1 reports a
 * time to every TickListener, then posts the next message intervalMillis later. The loop keeps
 * running once the first such message arrives. Listeners sit in a LinkedHashSet, so duplicates are
 * dropped and calls follow insertion order.
 */
package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class TickTimer {
    public final LinkedHashSet listeners;
    public final TickHandler handler;

    public TickTimer(long period, Looper looper) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.listeners = linkedHashSet;

        this.handler = new TickHandler(period, this, looper);
    }

    public interface TickListener {
        void onTick(long time);
    }

    public static final class TickHandler extends Handler {
        public final app.timer.TickTimer owner;
        public final long intervalMillis;
        public long accumulatedTime;
        public final int messageWhat;
        public long startTime;

        public TickHandler(long intervalMillis, TickTimer callback, Looper looper) {
            super(resolveLooper(looper));
            this.owner = callback;
            this.intervalMillis = intervalMillis;
            this.messageWhat = 1;
            // -1 marks startTime as unset; while startTime is not above zero, the elapsed part
            // counts as 0.
            this.startTime = -1L;
        }

        // Без явного Looper берётся Looper текущего потока, иначе главный
        private static Looper resolveLooper(Looper looper) {
            if (looper == null) {
                looper = Looper.myLooper();
                if (looper == null) {
                    looper = Looper.getMainLooper();
                }
            }
            return looper;
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg.what == messageWhat) {

                long time = accumulatedTime;
                // For accumulatedTime 5000 and a startTime 1200 ms ago, currentTime is 6200.
                long delta = (startTime > 0) ? (System.currentTimeMillis() - startTime) : 0;

                long currentTime = time + delta;

                Iterator it = owner.listeners.iterator();
                while (it.hasNext()) {
                    ((TickListener) it.next()).onTick(currentTime);
                }

                // Rescheduling happens only inside the what-1 branch, so other messages neither
                // tick nor restart the loop.
                sendMessageDelayed(obtainMessage(messageWhat), intervalMillis);
            }
        }
    }
}
