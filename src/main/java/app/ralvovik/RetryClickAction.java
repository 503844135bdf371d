package app.ralvovik;

import dh.Unit;
import qh.Function0;
import qh.Function1;
import rh.Lambda;

/**
 * Runs onClick for any position. The value is unboxed but never used.
 */
public final class RetryClickAction extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    public RetryClickAction(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object position) {
        ((Number) position).intValue();
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
