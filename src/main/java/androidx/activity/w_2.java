/*
 * Zero-argument function, taking no event object, that works on dispatcher z_2's deque c and its
 * field d.
 */
package androidx.activity;

import dh.Unit;

import eh.DequeList;

import java.util.ListIterator;

import qh.Function0;

import rh.Lambda;

// Looks up the last enabled callback, then clears the current one.
public final class w_2 extends Lambda implements Function0 {
    public final z_2 b;

    public w_2(z_2 dispatcher) {
        super(0);
        this.b = dispatcher;
    }

    @Override
    public final Object e() {
        DequeList<s_2> callbacks = b.c;
        // listIterator(size) begins past the tail, so on an empty deque hasPrevious is false at
        // once and the loop does nothing.
        ListIterator<s_2> iterator = callbacks.listIterator(callbacks.size());
        s_2 found = null;
        while (iterator.hasPrevious()) {
            s_2 callback = iterator.previous();
            if (callback.a) {
                found = callback;
                break;
            }
        }
        // d is cleared unconditionally, whether or not an enabled entry was found.
        b.d = null;
        return Unit.a;
    }
}
