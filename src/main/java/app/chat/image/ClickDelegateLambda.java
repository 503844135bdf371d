package app.chat.image;

import android.view.View;

/**
 * Passes clicks on a mention to the mention's clickListener.
 */
public final class ClickDelegateLambda extends rh.l_2 implements qh.l_2 {

    public final MentionData mentionData;

    public ClickDelegateLambda(MentionData mentionData) {
        super(1);
        this.mentionData = mentionData;
    }

    @Override
    public final Object f(Object obj) {
        View view = (View) obj;
        rh.j_2.f(view, "view");
        this.mentionData.clickListener.onClick(view);
        return dh.q_2.a;
    }
}
