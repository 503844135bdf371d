/*
 * Click callback that requires a non-null ImageButton, has the renderer dispatch
 * CopyKeyBroadcastIntent as copyKeyClick does, and returns Unit.
 */
package app.broadcast;

import android.widget.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.profile.domain.broadcast.store.BroadcastStore;

public final class ShareButtonClickLambda extends Lambda implements Function1 {
    public final BroadcastRenderer renderer;

    public ShareButtonClickLambda(final BroadcastRenderer renderer) {
        super(1);
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(final Object o) {
        // The cast runs first, so an argument that is not an ImageButton fails with
        // ClassCastException before the null check runs.
        Intrinsics.checkNotNullParameter((ImageButton)o, "it");
        this.renderer.dispatchEvent(BroadcastStore.Intent.CopyKeyBroadcastIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}
