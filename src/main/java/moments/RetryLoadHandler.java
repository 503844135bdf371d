/*
 * Retry callback given to the error row delegate. Each call dispatches the RetryClicked singleton
 * event through the owning view and returns Unit, as Function0 requires.
 */
package moments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.sollevel.moments.domain.moments.store.MomentsStore;

public final class RetryLoadHandler extends Lambda implements Function0 {
    public final MomentsViewImpl this$0;

    public RetryLoadHandler(MomentsViewImpl momentsViewImpl) {
        super(0);
        this.this$0 = momentsViewImpl;
    }

    @Override
    public final Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.this$0.dispatchEvent(MomentsStore.ScreenEvent.RetryClicked.INSTANCE);
    }
}
