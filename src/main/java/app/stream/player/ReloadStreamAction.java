/*
 * Retry action for the controller. Portal-based blog arguments send a portal reload event; any
 * other arguments publish a Retry action. In both cases the full-screen error is then cleared.
 */
package app.stream.player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.sollevel.stream.domain.stream.store.StreamStore;
import app.stream.state.StreamAction;

public final class ReloadStreamAction extends Lambda<Unit> implements Function0<Unit> {
    public final FullscreenPlayerController presenter;

    public ReloadStreamAction(FullscreenPlayerController view) {
        super(0);
        this.presenter = view;
    }

    @Override public final Unit invoke() {
        FullscreenPlayerController view = this.presenter;
        if (view.blogArgs instanceof ArgsCommon.BlogArgs.BlogArgsByPortal) {
            view.dispatchEvent(StreamStore.ViewEvent.RetryPortalLoadEvent.INSTANCE);
        } else {
            view.dispatchEvent(new StreamStore.ViewEvent.PublishEventInfo(StreamAction.Retry.INSTANCE));
        }

        // Sent after the retry event in either branch, so the store always receives the retry
        // first.
        view.dispatchEvent(StreamStore.ViewEvent.FullScreenErrorClearEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
