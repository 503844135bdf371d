/*
 * Function object that, when invoked, posts an m_2 runnable built with 18 and the captured
 * SimpleControlsView onto that view. The work therefore runs later on the view's message queue
 * rather than inside the caller.
 */
package app.player.controls;

import androidx.activity.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.player.presentation.controls.SimpleControlsView;

public final class ControlsLayoutAction extends Lambda implements Function0<Unit> {
    public final SimpleControlsView $this_attachLayoutHack;

    public ControlsLayoutAction(SimpleControlsView simpleControlsView) {
        super(0);
        this.$this_attachLayoutHack = simpleControlsView;
    }

    @Override
    public final Unit invoke() {
        SimpleControlsView simpleControlsView = this.$this_attachLayoutHack;
        simpleControlsView.post(new m_2(18, simpleControlsView));
        return Unit.INSTANCE;
    }
}
