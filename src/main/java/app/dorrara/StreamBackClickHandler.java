/*
 * Menu button action that posts an empty stream_back fragment result on the activity's fragment
 * manager, for whatever listener is registered under that key.
 */
package app.dorrara;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;
import kotlin.Unit;

public final class StreamBackClickHandler extends Lambda implements Function1 {
    public final DorraRaFragment fragment;

    public StreamBackClickHandler(DorraRaFragment dorraRaFragment) {
        super(1);
        this.fragment = dorraRaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IconButton) obj, "it");
        // requireActivity throws if the fragment is detached when the click arrives.
        this.fragment.requireActivity().getSupportFragmentManager().setFragmentResult("stream_back", Bundle.EMPTY);
        return Unit.INSTANCE;
    }
}
