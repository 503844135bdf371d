/*
 * Pairs two untyped references with a selector and implements several unrelated callback
 * interfaces, each method casting first and second to the types its role needs. Its roles are
 * loading stored events for a transport context, removing a key from a pending store under its
 * lock, forwarding a tracker event, passing a state event to two listeners, and showing or hiding
 * a chat scroll button. accept only dereferences the AnalyticsEventListener for every kind.
 */
package analytics.events;

import android.view.View;

import com.my.tracker.obfuscated.z0_2;

import live.sollevel.commonui.StickyLinearLayoutManager;

public final class MultiActionHandler implements util.Listeners.SuccessListener, guard.CriticalGuard.Resolver,
        signals.StateSource.StateListener, tasks.TaskListener, tasks.ValueListener,
        StickyLinearLayoutManager.OnScrollListener {
    public final int switching_field;
    public final Object first;
    public final Object second;

    public MultiActionHandler(Object first, int kind, Object second) {
        this.switching_field = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 1:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 2:
                ((AnalyticsEventListener) obj).getClass();
                return;
            case 3:
                ((AnalyticsEventListener) obj).getClass();
                return;
            default:
                ((AnalyticsEventListener) obj).getClass();
                return;
        }
    }

    @Override
    public final Object resolveValue() {
        upload.Recorder recorder = (upload.Recorder) this.first;
        transport.TransportContext key = (transport.TransportContext) this.second;
        // first is the recorder and second the transport context whose events are loaded from its
        // event store.
        return recorder.eventStore.loadEvents(key);
    }

    @Override
    public final Object clearPending(tasks.TaskResult task) {
        notifications.PendingStore store = (notifications.PendingStore) this.first;
        String key = (String) this.second;
        // Locks on the store itself, so this removal is serialized with other code that
        // synchronizes on the same store; the task is returned unchanged so the chain continues.
        synchronized (store) {
            store.pending.remove(key);
            return task;
        }
    }

    @Override
    public final void onTrackerEvent(Object event) {
        com.my.tracker.obfuscated.f_2.a((com.my.tracker.obfuscated.f_2) this.first, (z0_2) this.second,
                (tracker.TrackerEvent) event);
    }

    @Override
    public final void forwardState(signals.StateEvent state) {
        signals.StateSource.StateListener listener1 = (signals.StateSource.StateListener) this.first;
        signals.StateSource.StateListener listener2 = (signals.StateSource.StateListener) this.second;
        // first always receives the event before second; if first throws, second is not called.
        listener1.forwardState(state);
        listener2.forwardState(state);
    }

    @Override
    public final void setScrollButtonVisible(boolean atEnd) {
        binding.ChatBinding binding = (binding.ChatBinding) this.first;
        chat.ChatController controller = (chat.ChatController) this.second;
        // Both references must be non-null before the binding is read.
        checks.NullChecks.checkParameter(binding, "$this_binding");
        checks.NullChecks.checkParameter(controller, "this$0");
        View buttonScroll = binding.buttonScroll;
        checks.NullChecks.checkValue(buttonScroll, "buttonScroll");
        // The button is VISIBLE (0) only when the list is not at its end, the message list is not
        // empty and the chat is not read-only; every other combination sets GONE (8). For example,
        // a non-empty writable chat scrolled to the end hides it.
        buttonScroll.setVisibility(!atEnd && !binding.messageList.empty && !controller.isReadOnly ? 0 : 8);
    }
}
