/*
 * Click handler for the portal UiButton that runs a no-argument callback; unlike the chip handlers
 * it passes no filter value.
 */
package topbuttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.commonui.views.UiButton;

/**
 * Runs the portal callback when the portal button is clicked.
 */
public final class PortalButtonClick extends Lambda implements Function1 {

    public final Function0<Unit> onClick;

    public PortalButtonClick(final Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object uiButton) {
        // The button is only cast and null-checked before the callback runs.
        Intrinsics.checkNotNullParameter((UiButton) uiButton, "it");
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
