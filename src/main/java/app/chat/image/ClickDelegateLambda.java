/*
 * Forwards a clicked view to the click listener held by a MentionData, then returns Unit.
 */
package app.chat.image;

import android.view.View;

public final class ClickDelegateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final MentionData mentionData;

    public ClickDelegateLambda(MentionData mentionData) {
        super(1);
        this.mentionData = mentionData;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view throws before the listener is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.mentionData.clickListener.onClick(view);
        return kotlin.Unit.INSTANCE;
    }
}
