/*
 * Intercept-touch callback for the raid view. It calls onItemClick from RaidParams when a touch
 * ends and ignores null events and every other action, such as down or move.
 */
package app.ui.viewholders;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RaidTouchListener extends Lambda<Unit> implements Function1<MotionEvent, Unit> {
    public final RaidParams $params;

    public RaidTouchListener(RaidParams raidParams) {
        super(1);
        this.$params = raidParams;
    }

    @Override
    public Unit invoke(MotionEvent motionEvent) {
        MotionEvent event = motionEvent;
        // Action 1 is ACTION_UP.
        if (event != null && event.getAction() == 1) {
            this.$params.onItemClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
