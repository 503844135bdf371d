package app.chat.image;

import live.sollevel.models.domain.textblock.TextBlock;

/**
 * Tap action for static or preview smiles. It passes only the smile's id to the callback, the same
 * as SmileClickAction.
 */
public final class SmileTapAction extends rh.l_2 implements qh.a_2 {
    public final qh.l_2<String, dh.q_2> $onSmileClick;
    public final TextBlock.SmileMessage $smile;

    public SmileTapAction(qh.l_2<? super String, dh.q_2> onSmileClick, TextBlock.SmileMessage smileMessage) {
        super(0);
        this.$onSmileClick = (qh.l_2<String, dh.q_2>) onSmileClick;
        this.$smile = smileMessage;
    }

    @Override
    public final Object e() {
        String id = this.$smile.id;
        this.$onSmileClick.f(id);
        return dh.q_2.a;
    }
}
