/*
 * Click callback that only null-checks the clicked view. It then passes the captured link's URL to
 * the supplied handler.
 */
package app.chat.image;

import android.view.View;

import live.sollevel.models.domain.textblock.TextBlock;

public final class LinkClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onLinkClick;

    public final TextBlock.Link link;

    public LinkClickLambda(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> function1, TextBlock.Link link) {
        super(1);
        // The unchecked cast only narrows the handler's wildcard type. It holds because the
        // handler is only ever given a String.
        this.onLinkClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) function1;
        this.link = link;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        this.onLinkClick.invoke(this.link.getUrl());
        return kotlin.Unit.INSTANCE;
    }
}
