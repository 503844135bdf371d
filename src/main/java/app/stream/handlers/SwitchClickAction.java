/*
 * Click handler that toggles the chat panel from the current layout binding: a visible switch
 * container leads to HideChatEvent, and every other case leads to ShowChatEvent.
 */
package app.stream.handlers;

import android.view.View;

import app.databinding.StreamLayoutBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.IconButton;
import live.sollevel.stream.domain.stream.store.StreamStore;

public final class SwitchClickAction extends Lambda implements Function1 {

    public final StreamPresenter owner;

    /**
     * Queried on every click rather than cached, so the decision follows the binding at click
     * time, which may be null.
     */
    public final Function0<StreamLayoutBinding> playerProvider;

    public SwitchClickAction(Function0 bindingProvider, StreamPresenter streamPresenter) {
        super(1);
        this.playerProvider = bindingProvider;
        this.owner = streamPresenter;

    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IconButton) obj, "it");
        StreamLayoutBinding invoke = this.playerProvider.invoke();
        View switchContainer;
        // Visibility 0 is View.VISIBLE. A null binding, a null container, or an invisible or gone
        // container all fall through to ShowChatEvent.
        if (invoke != null && (switchContainer = invoke.switchContainer) != null && switchContainer.getVisibility() == 0) {
            this.owner.dispatchEvent(StreamStore.ViewEvent.HideChatEvent.INSTANCE);
        } else {
            this.owner.dispatchEvent(StreamStore.ViewEvent.ShowChatEvent.INSTANCE);
        }

        return Unit.INSTANCE;

    }
}
