/*
 * Accepts a c_2 event and walks dispatcher z_2's deque c from newest to oldest without changing
 * any state.
 */
package androidx.activity;

import dh.Unit;

import eh.DequeList;

import java.util.ListIterator;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

// Looks up the last enabled callback; the result is not used.
public final class u_2 extends Lambda implements Function1 {
    public final z_2 b;

    public u_2(z_2 dispatcher) {
        super(1);
        this.b = dispatcher;
    }

    @Override
    public final Object f(Object obj) {
        c_2 backEvent = (c_2) obj;
        Intrinsics.f(backEvent, "backEvent");
        DequeList<s_2> callbacks = b.c;
        // Starting at size places the iterator after the final entry. The loop stops at the first
        // entry whose flag a is true, and it ends at once on an empty deque.
        ListIterator<s_2> iterator = callbacks.listIterator(callbacks.size());
        s_2 found = null;
        while (iterator.hasPrevious()) {
            s_2 callback = iterator.previous();
            if (callback.a) {
                found = callback;
                break;
            }
        }
        return Unit.a;
    }
}
