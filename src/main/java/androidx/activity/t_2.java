/*
 * Receives a c_2 event and scans the dispatcher's callback deque c from tail to head. It stores
 * the first s_2 whose flag a is true into the dispatcher's d field, or null when none is enabled.
 */
package androidx.activity;

import dh.Unit;

import eh.DequeList;

import java.util.ListIterator;

import qh.Function1;

import rh.Intrinsics;
import rh.Lambda;

// Makes the last enabled callback the current one.
public final class t_2 extends Lambda implements Function1 {
    public final z_2 b;

    public t_2(z_2 dispatcher) {
        super(1);
        this.b = dispatcher;
    }

    @Override
    public final Object f(Object obj) {
        c_2 backEvent = (c_2) obj;
        Intrinsics.f(backEvent, "backEvent");
        DequeList<s_2> callbacks = this.b.c;
        // Starting at index size puts the iterator after the last element. For example, with [A
        // on, B on, C off], previous() yields C and then B, so B is chosen.
        ListIterator<s_2> iterator = callbacks.listIterator(callbacks.size());
        s_2 found;
        while (true) {
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            s_2 callback = iterator.previous();
            if (callback.a) {
                found = callback;
                break;
            }
        }
        this.b.d = found;
        return Unit.a;
    }
}
