/*
 * One-argument callback that takes a non-null string and dispatches FenvoLixStore
 * DeleteFromHiddenClicked with it and the message resource reporting that the channel is no longer
 * hidden.
 */
package app.personalization2;

import com.dravotra.core.strings.ResourceString;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.sollevel.profile.domain.personalization.fenvolix.store.FenvoLixStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnChannelUnhide extends Lambda implements Function1 {
    public final ZentaTraViewImpl2 view;
    
    public OnChannelUnhide(final ZentaTraViewImpl2 view) {
        super(1);
        this.view = view;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final String s = (String)o;
        // A null argument throws here before any intent is sent.
        Intrinsics.checkNotNullParameter(s, "it");
        this.view.dispatchEvent(new FenvoLixStore.Intent.DeleteFromHiddenClicked(s, new ResourceString.Res(live.sollevel.app.R.string.you_stopped_hiding_the_channel)));
        return Unit.INSTANCE;
    }
}
