/*
 * Fragment result callback that ignores its key and bundle. It asks the controller returned by the
 * fragment's createView to refresh the player.
 */
package app.stream.player;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshResultHandler extends Lambda<Unit> implements Function2<String, Bundle, Unit> {

    public final TvStreamFragment fragment;

    public RefreshResultHandler(TvStreamFragment tvStreamFragment) {
        super(2);
        this.fragment = tvStreamFragment;
    }

    @Override
    public Unit invoke(String str, Bundle bundle) {
        // Both arguments are unused but must still be non-null, or these checks throw.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        this.fragment.createView().refreshPlayer();
        return Unit.INSTANCE;
    }
}
