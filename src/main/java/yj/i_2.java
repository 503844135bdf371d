/*
 * Formats a message for an error kind and exposes it through the b1_2 interface; its collection
 * members return empty lists.
 */
package yj;

import app.auth.ReportFormatter;

import kotlin.collections.CollectionsKt;

import gi.x0_2;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import wj.b1_2;
import wj.d0_2;

public final class i_2 implements b1_2 {
    public final j_2 a;
    public final String[] b;
    public final String c;

    public i_2(j_2 kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        // The caller's array is stored as is in b, while formatting works on a copy.
        a = kind;
        b = formatParams;
        Object[] args = new Object[1];
        Object[] paramsCopy = Arrays.copyOf(formatParams, formatParams.length);
        Object[] formatArgs = Arrays.copyOf(paramsCopy, paramsCopy.length);
        // kind.a is used as a String.format pattern with the params; for example, with a pattern
        // "%s missing" and the param "x", the first slot holds "x missing".
        Intrinsics.checkNotNullExpressionValue(args[0] = String.format(kind.a, formatArgs), "format(...)");
        // The one-element array is passed to ReportFormatter.format together with the pattern
        // "[Error type: %s]", and toString returns the stored result.
        c = ReportFormatter.format(args, 1, "[Error type: %s]", "format(...)");
    }

    @Override
    public final Collection<d0_2> c() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final List<x0_2> g() {
        return CollectionsKt.emptyList();
    }

    @Override
    public final gi.h_2 h() {
        // The getClass call fails if k_2.a is null, before the shared value k_2.c is returned.
        k_2.a.getClass();
        return k_2.c;
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final String toString() {
        return c;
    }

    @Override
    public final di.k_2 u() {
        // Each call reads the value of d_2.f; only the first read starts its lazy initialization.
        return (di.d_2) di.d_2.f.getValue();
    }
}
