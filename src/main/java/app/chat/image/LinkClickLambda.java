package app.chat.image;

import android.view.View;

import live.sollevel.models.domain.textblock.TextBlock;

/**
 * Click handler that passes the link URL to the callback.
 */
public final class LinkClickLambda extends rh.l_2 implements qh.l_2 {

    public final qh.l_2<String, dh.q_2> onLinkClick;

    public final TextBlock.Link link;

    public LinkClickLambda(qh.l_2<? super String, dh.q_2> function1, TextBlock.Link link) {
        super(1);
        this.onLinkClick = (qh.l_2<String, dh.q_2>) function1;
        this.link = link;
    }

    @Override
    public final Object f(Object obj) {
        rh.j_2.f((View) obj, "it");
        this.onLinkClick.f(this.link.url);
        return dh.q_2.a;
    }
}
