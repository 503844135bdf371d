/*
 * Reads the localized follow and unfollow messages from resources and dispatches a
 * ChangeFollowStatus action that carries both, so both texts travel with the action whichever way
 * the status changes.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.sollevel.domain.RalvoVikBottomSheetStore;

public final class FollowTextsAction extends Lambda implements Function0 {

    public final RalvoVikViewModel owner;

    public FollowTextsAction(RalvoVikViewModel ralvoVikViewModel) {
        super(0);
        this.owner = ralvoVikViewModel;
    }

    @Override
    public final Object invoke() {
        String string = this.owner.getContext().getString(R.string.you_follow);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.owner.getContext().getString(R.string.you_unfollow);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Order matters: the follow text is the first argument and the unfollow text the second.
        this.owner.dispatchEvent(new RalvoVikBottomSheetStore.Action.ChangeFollowStatus(string, string2));
        return Unit.INSTANCE;
    }
}
