/*
 * Back-button click callback: whichever IconButton is clicked, it asks the presenter to navigate
 * back, which dispatches the back-to-stream TV intent.
 */
package app.channel.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;

public final class RefreshClickHandler extends Lambda<Unit> implements Function1<IconButton, Unit> {
    public RefreshClickHandler(StreamInfoPresenter streamInfoPresenter) {
        super(1);
        this.presenter = streamInfoPresenter;
    }

    public final StreamInfoPresenter presenter;

    @Override
    public final Unit invoke(IconButton iconButton) {
        Intrinsics.checkNotNullParameter(iconButton, "it");
        this.presenter.navigateBack();
        return Unit.INSTANCE;
    }
}
