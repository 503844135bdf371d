/*
 * Zero-argument action that passes the id of the smile it was built with to the onSmileClick
 * callback each time it runs. Its body is the same as SmileClickAction's.
 */
package app.chat.image;

import live.sollevel.models.domain.textblock.TextBlock;

public final class SmileTapAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> $onSmileClick;
    public final TextBlock.SmileMessage $smile;

    public SmileTapAction(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSmileClick, TextBlock.SmileMessage smileMessage) {
        super(0);
        this.$onSmileClick = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onSmileClick;
        this.$smile = smileMessage;
    }

    @Override
    public final Object invoke() {
        String id = this.$smile.getId();
        this.$onSmileClick.invoke(id);
        return kotlin.Unit.INSTANCE;
    }
}
