/*
 * Listens to touches intercepted by the banner and reports each completed touch to onItemClick.
 */
package chat.banners.reactions;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TouchInterceptHandler extends Lambda<Unit> implements Function1<MotionEvent, Unit> {

    public final FixedMessageParams params;

    public TouchInterceptHandler(FixedMessageParams fixedMessageParams) {
        super(1);
        this.params = fixedMessageParams;
    }

    @Override
    public final Unit invoke(MotionEvent motionEvent) {
        MotionEvent motionEvent2 = motionEvent;
        // Action 1 is ACTION_UP, which ends a touch. Null events and down, move or cancel events
        // are ignored.
        if (motionEvent2 != null && motionEvent2.getAction() == 1) {
            this.params.onItemClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
