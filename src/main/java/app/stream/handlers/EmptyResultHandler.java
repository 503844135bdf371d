package app.stream.handlers;

import android.os.Bundle;

import app.ui.MiscUtilsKt;

/**
 * Ignores the key and the bundle entirely. Its only effect is the navigateBackToNonDialog call.
 */
public final class EmptyResultHandler extends rh.l_2 implements qh.p_2 {
    public final StreamFragment fragment;

    public EmptyResultHandler(StreamFragment streamFragment) {
        super(2);
        this.fragment = streamFragment;
    }

    @Override
    public final Object D(Object keyArg, Object bundleArg) {
        rh.j_2.f((String) keyArg, "<anonymous parameter 0>");
        rh.j_2.f((Bundle) bundleArg, "<anonymous parameter 1>");
        MiscUtilsKt.navigateBackToNonDialog(this.fragment.createBinder().navigator);
        return dh.q_2.a;
    }
}
