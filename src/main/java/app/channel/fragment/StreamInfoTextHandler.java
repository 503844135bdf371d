/*
 * Follow-button click callback. It reads the clicked button's current text and the you_follow and
 * you_unfollow strings from the presenter's context, and dispatches all three in one SetFollow
 * intent.
 */
package app.channel.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.views.InfoButton;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class StreamInfoTextHandler extends Lambda<Unit> implements Function1<InfoButton, Unit> {
    public StreamInfoTextHandler(StreamInfoPresenter streamInfoPresenter) {
        super(1);
        this.owner = streamInfoPresenter;
    }

    public final StreamInfoPresenter owner;

    @Override
    public final Unit invoke(InfoButton infoButton) {
        InfoButton infoButton2 = infoButton;
        Intrinsics.checkNotNullParameter(infoButton2, "it");
        // The text is read at click time, so the intent carries the label that the button shows at
        // that moment.
        String text = infoButton2.getText();
        StreamInfoPresenter presenter = this.owner;
        String string = presenter.getContext().getString(R.string.you_follow);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = presenter.getContext().getString(R.string.you_unfollow);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        presenter.dispatchEvent(new StreamInfoStore.StreamInfoIntent.SetFollow(text, string, string2));
        return Unit.INSTANCE;
    }
}
