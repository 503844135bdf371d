/*
 * Holds an executor, a callback function, a boolean flag d, a fresh plain Object and an empty
 * list. The constructor sets every field except d, which starts as false.
 */
package androidx.activity;

import dh.Unit;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import qh.Function0;

import rh.Intrinsics;

public final class r_2 {
    public Executor a;
    public Function0<Unit> b;
    public boolean d;
    public final Object c;
    public final ArrayList e;

    public r_2(l_2.i_2 executor, f_2 callback) {
        Intrinsics.f(executor, "executor");
        this.a = executor;
        this.b = callback;
        this.c = new Object();
        this.e = new ArrayList();
    }
}
