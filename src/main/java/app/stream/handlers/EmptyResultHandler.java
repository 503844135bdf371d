/*
 * Handles a dialog result for a StreamFragment: the key and Bundle are checked non-null but
 * otherwise unused, and the only effect is calling navigateBackToNonDialog before returning Unit.
 */
package app.stream.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import app.ui.MiscUtilsKt;

public final class EmptyResultHandler extends Lambda implements Function2 {
    public final StreamFragment fragment;

    public EmptyResultHandler(StreamFragment streamFragment) {
        super(2);
        this.fragment = streamFragment;
    }

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        Intrinsics.checkNotNullParameter((String) keyArg, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Bundle) bundleArg, "<anonymous parameter 1>");
        // The navigator comes from createBinder, which is called on every invocation; it is the
        // only part of the binder used here.
        MiscUtilsKt.navigateBackToNonDialog(this.fragment.createBinder().navigator);
        return Unit.INSTANCE;
    }
}
