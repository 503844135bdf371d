/*
 * Function object that, when invoked, posts a ViewPostRunnable built with 12 and the captured
 * SimpleControlsView onto that view. The work therefore runs later on the view's message queue
 * rather than inside the caller.
 */
package app.player.controls;

import app.io.ViewPostRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.player.presentation.controls.SimpleControlsView;

public final class ControlsHideAction extends Lambda implements Function0<Unit> {
    public final SimpleControlsView $this_attachLayoutHack;

    public ControlsHideAction(SimpleControlsView simpleControlsView) {
        super(0);
        this.$this_attachLayoutHack = simpleControlsView;
    }

    @Override
    public final Unit invoke() {
        SimpleControlsView simpleControlsView = this.$this_attachLayoutHack;
        simpleControlsView.post(new ViewPostRunnable(12, simpleControlsView));
        return Unit.INSTANCE;
    }
}
