/*
 * Attaches window-insets listeners to views through ViewCompat. attachInsetsListener checks its
 * arguments, wraps view, type and sides in a ViewInsetsHolder and installs an InsetsListener over
 * it. applyInsetsFlags turns defaulted arguments into margin sides before calling it, and
 * proxyInsets installs a ProxyInsetsListener instead. Each install replaces any listener already
 * set on the view.
 */
package ui.insets;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.bundle.ProxyInsetsListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsKt {
    public static final Insets getImeInsets(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Root insets are null while the view is not attached; falling back to CONSUMED lets the
        // call still return an Insets value instead of failing.
        WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(view);
        if (rootWindowInsets == null) {
            rootWindowInsets = WindowInsetsCompat.CONSUMED;
        }
        Intrinsics.checkNotNull(rootWindowInsets);
        Insets insets = rootWindowInsets.getInsets(8);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        return insets;
    }

    public static final ViewInsetsHolder attachInsetsListener(View view, InsetsSides insetsSides, boolean z, int i, Function2<? super View, ? super WindowInsetsCompat, Unit> function2) {
        // Two requirements, each failing with IllegalArgumentException("Failed requirement."):
        // when z is true the view must be a ViewGroup, and at least one side must be set.
        if (!z || (view instanceof ViewGroup)) {
            if (insetsSides.isNotEmpty) {
                ViewInsetsHolder viewInsetsHolder = new ViewInsetsHolder(view, i, insetsSides);
                InsetsListener insetsListener = new InsetsListener(viewInsetsHolder, z, view, function2);
                ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
                return viewInsetsHolder;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    // Each set bit of mask replaces the matching argument by its default value.
    public static void applyInsetsFlags(View view, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int mask) {
        // insetsType stays 0 unless bit 0x20 is set, which gives 143; e.g. mask 0x21 clears the
        // left flag and picks type 143.
        int insetsType = 0;
        if ((mask & 1) != 0) {
            z = false;
        }
        if ((mask & 2) != 0) {
            z2 = false;
        }
        if ((mask & 4) != 0) {
            z3 = false;
        }
        if ((mask & 8) != 0) {
            z4 = false;
        }
        if ((mask & 0x10) != 0) {
            z5 = false;
        }
        if ((mask & 0x20) != 0) {
            insetsType = 143;
        }
        Intrinsics.checkNotNullParameter(view, "<this>");
        InsetsSides margin = new InsetsSides.Margin(z, z2, z3, z4);
        // Empty margin sides are rejected with a pointer to insetsProxying when z5 is set. With z5
        // false they reach attachInsetsListener, whose non-empty check throws instead.
        if (!z5 || !margin.isEmpty) {
            attachInsetsListener(view, margin, z5, insetsType, null);
            return;
        }
        throw new IllegalArgumentException("Use View.insetsProxying()");
    }

    /**
     * Installs a ProxyInsetsListener built on the view, replacing any insets listener set before,
     * including one from attachInsetsListener.
     */
    public static final void proxyInsets(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ProxyInsetsListener proxyInsetsListener = new ProxyInsetsListener(view);
        ViewCompat.setOnApplyWindowInsetsListener(view, proxyInsetsListener);
    }
}
