/*
 * Moves focus to the screen's focus holder view when a binding is available, and otherwise does
 * nothing. It returns Unit in both cases.
 */
package app.stream.player;

import app.stream.databinding.StreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestFocusAction extends Lambda implements Function0 {
    public final FullscreenPlayerController presenter;

    public RequestFocusAction(FullscreenPlayerController view) {
        super(0);
        this.presenter = view;
    }

    @Override
    public final Object invoke() {
        StreamBinding streamBinding = this.presenter.binding.invoke();
        if (streamBinding == null) {
            return Unit.INSTANCE;
        }
        streamBinding.focusView.requestFocus();
        return Unit.INSTANCE;
    }
}
