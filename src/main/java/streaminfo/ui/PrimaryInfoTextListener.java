/*
 * A one-argument callback that takes a PrimaryInfoButtonView, reads its current text as a String,
 * and passes that text to onTextClick, returning Unit.
 */
package streaminfo.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import live.vkplay.streaminfo.presentation.views.PrimaryInfoButtonView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryInfoTextListener extends Lambda implements Function1 {

    public final Function1<String, Unit> onTextClick;

    public PrimaryInfoTextListener(Function1<? super String, Unit> onTextClick) {
        super(1);
        // The cast from a consumer of any supertype of String to Function1<String, Unit> is sound
        // because only Strings are passed to it.
        this.onTextClick = (Function1<String, Unit>) onTextClick;
    }

    @Override
    public final Object invoke(Object obj) {
        PrimaryInfoButtonView it = (PrimaryInfoButtonView) obj;
        // A null view fails here, before getText is called.
        Intrinsics.checkNotNullParameter(it, "it");
        String streamUrl = it.getText().toString();
        this.onTextClick.invoke(streamUrl);
        return Unit.INSTANCE;
    }
}
