/*
 * Fragment result callback that ignores its request key and bundle. It pops the back stack through
 * the router of the fragment's view model, leaving the current screen.
 */
package app.stream.player;

import android.os.Bundle;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelOpenResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {

    public final TvStreamFragment fragment;

    public PanelOpenResultHandler(TvStreamFragment tvStreamFragment) {
        super(2);
        this.fragment = tvStreamFragment;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        // Both arguments are unused, but these Kotlin checks still throw if either is null.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        AppUtils.popBackStack(this.fragment.getViewModel().router);
        return Unit.INSTANCE;
    }
}
